/*
 * Serializable request bean that groups the bills to process with merge and combine configuration
 * lists, exposed through plain hand-written setters and getters with no validation.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.CombineConfigParamAssembly;
import com.calnelor.receipt.vo.MergeConfigParamAssembly;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class MergeToolsRequest implements Serializable {

    /**
     * Java serialization compares this value on read; keeping it at 1L lets earlier serialized
     * forms still load.
     */
    private static final long serialVersionUID = 1L;

    private List<BillDetail> bills;
    private List<MergeConfigParamAssembly> mergeConfigs;
    private List<CombineConfigParamAssembly> combineConfigs;

    /**
     * Stores the caller's list reference as is, and the getter hands the same reference back.
     */
    public void setBills(List<BillDetail> bills) {
        this.bills = bills;
    }

    public void setMergeConfigs(List<MergeConfigParamAssembly> mergeConfigs) {
        this.mergeConfigs = mergeConfigs;
    }

    public void setCombineConfigs(List<CombineConfigParamAssembly> combineConfigs) {
        this.combineConfigs = combineConfigs;
    }

    public List<BillDetail> getBills() {
        return bills;
    }

    public List<MergeConfigParamAssembly> getMergeConfigs() {
        return mergeConfigs;
    }

    public List<CombineConfigParamAssembly> getCombineConfigs() {
        return combineConfigs;
    }
}
