/*
 * Request object holding a list of target bill ids and an integer relation type, with value-based
 * equality. It only stores values. equals, hashCode and toString read both fields through the
 * getters, so two requests are equal when their types match and their id lists are equal.
 */
package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <B>说明</B>
 * <pre>
 *    手动(拆分、合并)关系表查询入参对象
 * </pre>
 *
 *
 */
@ApiModel(value = "BillSourceQueryRequest", description = "手动拆分、合并关系表查询入参对象")
public class BillSourceRelQueryRequest {

    /**
     * Equality of this list uses List.equals, so order and duplicates matter: [1, 2] and [2, 1]
     * make two requests unequal.
     */
    @ApiModelProperty(value = "结果业务单主键")
    private List<Long> targetBillIds;

    @ApiModelProperty(value = "手动(拆分、合并)状态")
    private Integer relType;

    public List<Long> getTargetBillIds() {
        return targetBillIds;
    }

    public Integer getRelType() {
        return relType;
    }

    public void setTargetBillIds(List<Long> targetBillIds) {
        this.targetBillIds = targetBillIds;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillSourceRelQueryRequest)) return false;
        final BillSourceRelQueryRequest other = (BillSourceRelQueryRequest) o;
        // The canEqual check lets a subclass that overrides canEqual refuse equality with this
        // class, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$targetBillIds = this.getTargetBillIds();
        final Object other$targetBillIds = other.getTargetBillIds();
        if (this$targetBillIds == null ? other$targetBillIds != null : !this$targetBillIds.equals(other$targetBillIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillSourceRelQueryRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relType = this.getRelType();
        // A null field adds 43 instead of its hash. With both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $targetBillIds = this.getTargetBillIds();
        result = result * PRIME + ($targetBillIds == null ? 43 : $targetBillIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BillSourceRelQueryRequest(targetBillIds=" + this.getTargetBillIds() + ", relType=" + this.getRelType() + ")";
    }
}
