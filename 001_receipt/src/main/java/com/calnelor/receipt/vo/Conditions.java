/*
 * Carries the filter criteria for a bill search as a mutable JSON bean. It holds five single-value
 * string fields, a list of creation-time numbers, nested lists of SearchFilter objects and one
 * SearchSort. Because of NON_NULL inclusion, any field that is still null is left out of the
 * serialized JSON. Each field has both a plain setter and a fluent method that returns this, so
 * calls chain like new Conditions().billType(t).billStatus(s). equals, hashCode and toString all
 * cover the same eight fields.
 */
package com.calnelor.receipt.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calnelor.phoenix.esutils.bean.SearchFilter;
import com.calnelor.phoenix.esutils.bean.SearchSort;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 开票筛选条件
 */
@ApiModel(description = "开票筛选条件")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Conditions  {

  /**
   * Starts null, so it is omitted from JSON until assigned; the other null-initialized fields
   * behave the same way.
   */
  @JsonProperty("uploadSide")
  private String uploadSide = null;

  @JsonProperty("otherSideCompanyGroupId")
  private String otherSideCompanyGroupId = null;

  @JsonProperty("billType")
  private String billType = null;

  @JsonProperty("billStatus")
  private String billStatus = null;

  @JsonProperty("billForInvoice")
  private String billForInvoice = null;

  /**
   * Has no initializer, so it stays null and is omitted from JSON until set; no element count or
   * ordering is enforced here.
   */
  @JsonProperty("createTime")
  private List<Long> createTime;

  /**
   * Starts as an empty list, so addGroupsItem works without a prior setter call; because it is
   * non-null, it is serialized even when empty.
   */
  @JsonProperty("groups")
  private List<List<SearchFilter>> groups = new ArrayList<List<SearchFilter>>();

  @JsonProperty("sort")
  private SearchSort sort = null;

  /**
   * Assigns directly and returns this, so several fluent calls can be chained on one instance.
   */
  @JsonIgnore
  public Conditions uploadSide(String uploadSide) {
    this.uploadSide = uploadSide;
    return this;
  }

   /**
  * 获取上传方
  * @return uploadSide
  **/
  @ApiModelProperty("上传方")
  public String getUploadSide() {
    return uploadSide;
  }

  public void setUploadSide(String uploadSide) {
    this.uploadSide = uploadSide;
  }

  @JsonIgnore
  public Conditions otherSideCompanyGroupId(String otherSideCompanyGroupId) {
    this.otherSideCompanyGroupId = otherSideCompanyGroupId;
    return this;
  }

  public List<Long> getCreateTime() {
    return createTime;
  }

  public void setCreateTime(List<Long> createTime) {
    this.createTime = createTime;
  }

  /**
   * 获取对方集团
   *
   * @return otherSideCompanyGroupId
   **/
  @ApiModelProperty("对方集团")
  public String getOtherSideCompanyGroupId() {
    return otherSideCompanyGroupId;
  }

  public void setOtherSideCompanyGroupId(String otherSideCompanyGroupId) {
    this.otherSideCompanyGroupId = otherSideCompanyGroupId;
  }

  @JsonIgnore
  public Conditions billType(String billType) {
    this.billType = billType;
    return this;
  }

   /**
  * 获取业务单类型
  * @return billType
  **/
  @ApiModelProperty("业务单类型")
  public String getBillType() {
    return billType;
  }

  public void setBillType(String billType) {
    this.billType = billType;
  }

  @JsonIgnore
  public Conditions billStatus(String billStatus) {
    this.billStatus = billStatus;
    return this;
  }

   /**
  * 获取业务单状态
  * @return billStatus
  **/
  @ApiModelProperty("业务单状态")
  public String getBillStatus() {
    return billStatus;
  }

  public void setBillStatus(String billStatus) {
    this.billStatus = billStatus;
  }

  @JsonIgnore
  public Conditions billForInvoice(String billForInvoice) {
    this.billForInvoice = billForInvoice;
    return this;
  }

   /**
  * 是否为可开票单据
  * @return billForInvoice
  **/
  @ApiModelProperty("是否为可开票单据")
  public String getBillForInvoice() {
    return billForInvoice;
  }

  public void setBillForInvoice(String billForInvoice) {
    this.billForInvoice = billForInvoice;
  }

  @JsonIgnore
  public Conditions groups(List<List<SearchFilter>> groups) {
    // Stores the caller's list reference without copying, so later changes by the caller show
    // through here; passing null makes a later addGroupsItem throw NullPointerException.
    this.groups = groups;
    return this;
  }

  public Conditions addGroupsItem(List<SearchFilter> groupsItem) {
    // Appends one inner list to whatever list groups currently holds, including a list supplied
    // through groups or setGroups.
    this.groups.add(groupsItem);
    return this;
  }

   /**
  * 过滤器条件
  * @return groups
  **/
  @ApiModelProperty("过滤器条件")
  public List<List<SearchFilter>> getGroups() {
    return groups;
  }

  public void setGroups(List<List<SearchFilter>> groups) {
    this.groups = groups;
  }

  @JsonIgnore
  public Conditions sort(SearchSort sort) {
    this.sort = sort;
    return this;
  }

   /**
  * 排序条件
  * @return sort
  **/
  @ApiModelProperty("排序条件")
  public SearchSort getSort() {
    return sort;
  }

  public void setSort(SearchSort sort) {
    this.sort = sort;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a Conditions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Conditions conditions = (Conditions) o;
    // Objects.equals keeps each comparison null-safe; lists compare element by element, so groups
    // are equal only when every inner list matches in order.
    return Objects.equals(this.uploadSide, conditions.uploadSide) &&
        Objects.equals(this.otherSideCompanyGroupId, conditions.otherSideCompanyGroupId) &&
        Objects.equals(this.billType, conditions.billType) &&
        Objects.equals(this.billStatus, conditions.billStatus) &&
        Objects.equals(this.billForInvoice, conditions.billForInvoice) &&
        Objects.equals(this.createTime, conditions.createTime) &&
        Objects.equals(this.groups, conditions.groups) &&
        Objects.equals(this.sort, conditions.sort);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps the two consistent; changing
    // a field after the object is stored in a hash set changes its hash.
    return Objects.hash(uploadSide, otherSideCompanyGroupId, billType, billStatus, billForInvoice, createTime, groups, sort);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field, each indented four spaces, between a header line and a closing
    // brace.
    sb.append("class Conditions {\n");
    
    sb.append("    uploadSide: ").append(toIndentedString(uploadSide)).append("\n");
    sb.append("    otherSideCompanyGroupId: ").append(toIndentedString(otherSideCompanyGroupId)).append("\n");
    sb.append("    billType: ").append(toIndentedString(billType)).append("\n");
    sb.append("    billStatus: ").append(toIndentedString(billStatus)).append("\n");
    sb.append("    billForInvoice: ").append(toIndentedString(billForInvoice)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, so nested lines align under the
    // field; for example a\nb becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }
}
