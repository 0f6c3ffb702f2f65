/*
 * Gives its entities a mapped extend_json field; Lombok's equals, hashCode and toString include
 * the superclass state.
 */
package com.calnelor.receipt.repository.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.typehandler.BillExtendTypeHandler;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base of the entities whose table has an extend_json column.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class ExtJsonBaseEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The type handler turns the map into JSON text on write and back into a map on read, with an
     * empty or null column read as null.
     */
    @TableField(value = "extend_json", typeHandler = BillExtendTypeHandler.class)
    private BillExtendMap extendJson;
}
