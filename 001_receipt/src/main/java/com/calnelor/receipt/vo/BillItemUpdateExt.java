/*
 * A data holder of twenty nullable String values, exposed as a Swagger API model with no logic of
 * its own; Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BillItemUpdateExt",description = "业务单明细信息扩展字段")
public class BillItemUpdateExt {
    /**
     * Each property is documented under its own field name and has no default, so any value left
     * unset stays null.
     */
    @ApiModelProperty("ext1")
    private String ext1;
    @ApiModelProperty("ext2")
    private String ext2;
    @ApiModelProperty("ext3")
    private String ext3;
    @ApiModelProperty("ext4")
    private String ext4;
    @ApiModelProperty("ext5")
    private String ext5;
    @ApiModelProperty("ext6")
    private String ext6;
    @ApiModelProperty("ext7")
    private String ext7;
    @ApiModelProperty("ext8")
    private String ext8;
    @ApiModelProperty("ext9")
    private String ext9;
    @ApiModelProperty("ext10")
    private String ext10;
    @ApiModelProperty("ext11")
    private String ext11;
    @ApiModelProperty("ext12")
    private String ext12;
    @ApiModelProperty("ext13")
    private String ext13;
    @ApiModelProperty("ext14")
    private String ext14;
    @ApiModelProperty("ext15")
    private String ext15;
    @ApiModelProperty("ext16")
    private String ext16;
    @ApiModelProperty("ext17")
    private String ext17;
    @ApiModelProperty("ext18")
    private String ext18;
    @ApiModelProperty("ext19")
    private String ext19;
    @ApiModelProperty("ext20")
    private String ext20;
}
