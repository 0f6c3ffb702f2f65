/*
 * Carries one bill update request. A search model selects the bills, new main and item contents
 * sit beside old main and item contents of the same types, and maps hold display names and invoice
 * types, with user and push info alongside. The class holds state only, through plain getters and
 * setters. equals and hashCode cover all nine fields in the same order, so two requests are equal
 * only when every pair matches.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillUpdateItem;
import com.calnelor.receipt.vo.BillUpdateMain;
import com.calnelor.receipt.vo.BillUpdateSearchModel;
import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * <B>说明</B>
 * <pre>
 *    业务单修改入参对象
 * </pre>
 *
 */
@ApiModel(value = "billUpdateRequest", description = "业务单修改入参")
public class BillUpdateRequest {

    /**
     * 查询条件
     */
    @ApiModelProperty(value = "筛选器条件")
    private BillUpdateSearchModel searchModel;

    /**
     * 修改内容
     */
    @ApiModelProperty(value = "主信息修改内容")
    private BillUpdateMain billUpdateMain;

    /**
     * 修改明细
     */
    @ApiModelProperty(value = "明细信息修改内容")
    private BillUpdateItem billUpdateItem;

    /**
     * 修改前字段内容
     */
    @ApiModelProperty(value = "原主信息字段内容")
    private BillUpdateMain oldBillUpdateMain;

    /**
     * 修改前明细内容
     */
    @ApiModelProperty(value = "原明细字段内容")
    private BillUpdateItem oldBillUpdateItem;

    /**
     * 对外展示字段名与字段名集合的Map
     */
    @ApiModelProperty(value = "字段对外展示名称")
    private Map<String, Map<String, String>> convertDisplayName;

    /**
     * 系统中发票类型对应
     */
    @ApiModelProperty(value = "发票类型变更")
    public Map<Long, String> invoiceMap;

    /**
     * 用户信息
     */
    @ApiModelProperty(value = "用户信息")
    private UserInfo userInfo;

    /**
     * 推送信息
     */
    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;

    public BillUpdateSearchModel getSearchModel() {
        return searchModel;
    }

    public BillUpdateMain getBillUpdateMain() {
        return billUpdateMain;
    }

    public BillUpdateItem getBillUpdateItem() {
        return billUpdateItem;
    }

    /**
     * The old main content is an independent reference of the same type as billUpdateMain, so
     * setting one never changes the other.
     */
    public BillUpdateMain getOldBillUpdateMain() {
        return oldBillUpdateMain;
    }

    public BillUpdateItem getOldBillUpdateItem() {
        return oldBillUpdateItem;
    }

    /**
     * The stored map reference is returned, not a copy. Edits made through it change this request,
     * including its equals and hashCode results.
     */
    public Map<String, Map<String, String>> getConvertDisplayName() {
        return convertDisplayName;
    }

    /**
     * The invoiceMap field is public, so code can read or replace it directly without this getter
     * or setInvoiceMap. equals, hashCode and toString still reach it through this getter.
     */
    public Map<Long, String> getInvoiceMap() {
        return invoiceMap;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public void setSearchModel(final BillUpdateSearchModel searchModel) {
        this.searchModel = searchModel;
    }

    public void setBillUpdateMain(final BillUpdateMain billUpdateMain) {
        this.billUpdateMain = billUpdateMain;
    }

    public void setBillUpdateItem(final BillUpdateItem billUpdateItem) {
        this.billUpdateItem = billUpdateItem;
    }

    public void setOldBillUpdateMain(final BillUpdateMain oldBillUpdateMain) {
        this.oldBillUpdateMain = oldBillUpdateMain;
    }

    public void setOldBillUpdateItem(final BillUpdateItem oldBillUpdateItem) {
        this.oldBillUpdateItem = oldBillUpdateItem;
    }

    public void setConvertDisplayName(final Map<String, Map<String, String>> convertDisplayName) {
        this.convertDisplayName = convertDisplayName;
    }

    public void setInvoiceMap(final Map<Long, String> invoiceMap) {
        this.invoiceMap = invoiceMap;
    }

    public void setUserInfo(final UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setPushInfo(final PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    @Override
    public String toString() {
        // Each field is converted with its own toString, and a null field prints as "null". The
        // output grows with the size of the maps and nested objects.
        return "BillUpdateRequest(searchModel=" + this.getSearchModel() + ", billUpdateMain=" + this.getBillUpdateMain() + ", billUpdateItem=" + this.getBillUpdateItem() + ", oldBillUpdateMain=" + this.getOldBillUpdateMain() + ", oldBillUpdateItem=" + this.getOldBillUpdateItem() + ", convertDisplayName=" + this.getConvertDisplayName() + ", invoiceMap=" + this.getInvoiceMap() + ", userInfo=" + this.getUserInfo() + ", pushInfo=" + this.getPushInfo() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillUpdateRequest)) return false;
        final BillUpdateRequest other = (BillUpdateRequest) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual can refuse
        // equality even when all fields match.
        if (!other.canEqual(this)) return false;
        final Object this$searchModel = this.getSearchModel();
        final Object other$searchModel = other.getSearchModel();
        if (this$searchModel == null ? other$searchModel != null : !this$searchModel.equals(other$searchModel))
            return false;
        final Object this$billUpdateMain = this.getBillUpdateMain();
        final Object other$billUpdateMain = other.getBillUpdateMain();
        // Nested objects are compared with their own equals, so the result depends on how
        // BillUpdateMain and the other field types define equality.
        if (this$billUpdateMain == null ? other$billUpdateMain != null : !this$billUpdateMain.equals(other$billUpdateMain))
            return false;
        final Object this$billUpdateItem = this.getBillUpdateItem();
        final Object other$billUpdateItem = other.getBillUpdateItem();
        if (this$billUpdateItem == null ? other$billUpdateItem != null : !this$billUpdateItem.equals(other$billUpdateItem))
            return false;
        final Object this$oldBillUpdateMain = this.getOldBillUpdateMain();
        final Object other$oldBillUpdateMain = other.getOldBillUpdateMain();
        if (this$oldBillUpdateMain == null ? other$oldBillUpdateMain != null : !this$oldBillUpdateMain.equals(other$oldBillUpdateMain))
            return false;
        final Object this$oldBillUpdateItem = this.getOldBillUpdateItem();
        final Object other$oldBillUpdateItem = other.getOldBillUpdateItem();
        if (this$oldBillUpdateItem == null ? other$oldBillUpdateItem != null : !this$oldBillUpdateItem.equals(other$oldBillUpdateItem))
            return false;
        final Object this$convertDisplayName = this.getConvertDisplayName();
        final Object other$convertDisplayName = other.getConvertDisplayName();
        if (this$convertDisplayName == null ? other$convertDisplayName != null : !this$convertDisplayName.equals(other$convertDisplayName))
            return false;
        final Object this$invoiceMap = this.getInvoiceMap();
        final Object other$invoiceMap = other.getInvoiceMap();
        // Map.equals compares entry sets, so two maps with the same entries are equal whatever
        // their implementation or insertion order.
        if (this$invoiceMap == null ? other$invoiceMap != null : !this$invoiceMap.equals(other$invoiceMap))
            return false;
        final Object this$userInfo = this.getUserInfo();
        final Object other$userInfo = other.getUserInfo();
        if (this$userInfo == null ? other$userInfo != null : !this$userInfo.equals(other$userInfo)) return false;
        final Object this$pushInfo = this.getPushInfo();
        final Object other$pushInfo = other.getPushInfo();
        if (this$pushInfo == null ? other$pushInfo != null : !this$pushInfo.equals(other$pushInfo)) return false;
        // This is reached only when all nine field pairs matched, where both being null counts as
        // a match.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillUpdateRequest;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With searchModel null, the first step gives 1*59+43 = 102. Later steps may overflow int
        // and wrap silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $searchModel = this.getSearchModel();
        result = result * PRIME + ($searchModel == null ? 43 : $searchModel.hashCode());
        final Object $billUpdateMain = this.getBillUpdateMain();
        result = result * PRIME + ($billUpdateMain == null ? 43 : $billUpdateMain.hashCode());
        final Object $billUpdateItem = this.getBillUpdateItem();
        result = result * PRIME + ($billUpdateItem == null ? 43 : $billUpdateItem.hashCode());
        final Object $oldBillUpdateMain = this.getOldBillUpdateMain();
        result = result * PRIME + ($oldBillUpdateMain == null ? 43 : $oldBillUpdateMain.hashCode());
        final Object $oldBillUpdateItem = this.getOldBillUpdateItem();
        result = result * PRIME + ($oldBillUpdateItem == null ? 43 : $oldBillUpdateItem.hashCode());
        final Object $convertDisplayName = this.getConvertDisplayName();
        result = result * PRIME + ($convertDisplayName == null ? 43 : $convertDisplayName.hashCode());
        final Object $invoiceMap = this.getInvoiceMap();
        result = result * PRIME + ($invoiceMap == null ? 43 : $invoiceMap.hashCode());
        final Object $userInfo = this.getUserInfo();
        result = result * PRIME + ($userInfo == null ? 43 : $userInfo.hashCode());
        final Object $pushInfo = this.getPushInfo();
        // The hash uses the same fields as equals, so equal requests hash alike. Changing any
        // field after the request is placed in a hash-based collection changes its hash, and the
        // collection may no longer find it.
        result = result * PRIME + ($pushInfo == null ? 43 : $pushInfo.hashCode());
        return result;
    }
}
