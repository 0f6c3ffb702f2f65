/*
 * Holds one bill item's extension data as a plain mutable value: a lockFlag integer, a customerNo,
 * three category names and twenty free-form strings, ext1 to ext20. The Swagger annotations only
 * describe these fields for generated API documentation and do no checking at runtime. Every
 * accessor reads or writes its field directly. equals, hashCode and toString each walk all 25
 * fields in declaration order, so two instances count as the same value only when every field
 * matches.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The description strings here and on each field appear only in the API model documentation, so
 * editing them changes no behaviour.
 */
@ApiModel(value = "BillItemExt", description = "扩展字段内容")
public class BillItemExt {

    /**
     * Boxed Integer, so it can be null, and null is kept distinct from 0 everywhere: equals treats
     * null and 0 as different, and hashCode adds 43 for null but 0 for the value 0.
     */
    @ApiModelProperty("锁标记")
    private Integer lockFlag;
    @ApiModelProperty("客户编号")
    private String customerNo;
    @ApiModelProperty("大类名称")
    private String largeCategoryName;
    @ApiModelProperty("中类名称")
    private String medianCategoryName;
    @ApiModelProperty("小类名称")
    private String smallCategoryName;
    /**
     * The ext fields take any string, including null or empty, since no setter checks length,
     * content or format; any meaning they carry is given by code that reads them.
     */
    @ApiModelProperty("扩展字段1")
    private String ext1;
    @ApiModelProperty("扩展字段2")
    private String ext2;
    @ApiModelProperty("扩展字段3")
    private String ext3;
    @ApiModelProperty("扩展字段4")
    private String ext4;
    @ApiModelProperty("")
    private String ext5;
    @ApiModelProperty("扩展字段6")
    private String ext6;
    @ApiModelProperty("扩展字段7")
    private String ext7;
    @ApiModelProperty("扩展字段8")
    private String ext8;
    @ApiModelProperty("扩展字段9")
    private String ext9;
    @ApiModelProperty("扩展字段10")
    private String ext10;
    @ApiModelProperty("扩展字段11")
    private String ext11;
    @ApiModelProperty("扩展字段12")
    private String ext12;
    @ApiModelProperty("扩展字段13")
    private String ext13;
    @ApiModelProperty("扩展字段14")
    private String ext14;
    @ApiModelProperty("扩展字段15")
    private String ext15;
    @ApiModelProperty("扩展字段16")
    private String ext16;
    @ApiModelProperty("扩展字段17")
    private String ext17;
    @ApiModelProperty("扩展字段18")
    private String ext18;
    @ApiModelProperty("扩展字段19")
    private String ext19;
    @ApiModelProperty("扩展字段20")
    private String ext20;

    /**
     * Getters return the stored reference unchanged; equals, hashCode and toString read fields
     * only through these getters, so a subclass that overrides one also changes those three
     * results.
     */
    public Integer getLockFlag() {
        return lockFlag;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getLargeCategoryName() {
        return largeCategoryName;
    }

    public String getMedianCategoryName() {
        return medianCategoryName;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public String getExt9() {
        return ext9;
    }

    public String getExt10() {
        return ext10;
    }

    public String getExt11() {
        return ext11;
    }

    public String getExt12() {
        return ext12;
    }

    public String getExt13() {
        return ext13;
    }

    public String getExt14() {
        return ext14;
    }

    public String getExt15() {
        return ext15;
    }

    public String getExt16() {
        return ext16;
    }

    public String getExt17() {
        return ext17;
    }

    public String getExt18() {
        return ext18;
    }

    public String getExt19() {
        return ext19;
    }

    public String getExt20() {
        return ext20;
    }

    /**
     * Setters store the argument as given, with no null check or trimming, so setLockFlag(null)
     * clears the flag rather than leaving the old value.
     */
    public void setLockFlag(final Integer lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setCustomerNo(final String customerNo) {
        this.customerNo = customerNo;
    }

    public void setLargeCategoryName(final String largeCategoryName) {
        this.largeCategoryName = largeCategoryName;
    }

    public void setMedianCategoryName(final String medianCategoryName) {
        this.medianCategoryName = medianCategoryName;
    }

    public void setSmallCategoryName(final String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setExt6(final String ext6) {
        this.ext6 = ext6;
    }

    public void setExt7(final String ext7) {
        this.ext7 = ext7;
    }

    public void setExt8(final String ext8) {
        this.ext8 = ext8;
    }

    public void setExt9(final String ext9) {
        this.ext9 = ext9;
    }

    public void setExt10(final String ext10) {
        this.ext10 = ext10;
    }

    public void setExt11(final String ext11) {
        this.ext11 = ext11;
    }

    public void setExt12(final String ext12) {
        this.ext12 = ext12;
    }

    public void setExt13(final String ext13) {
        this.ext13 = ext13;
    }

    public void setExt14(final String ext14) {
        this.ext14 = ext14;
    }

    public void setExt15(final String ext15) {
        this.ext15 = ext15;
    }

    public void setExt16(final String ext16) {
        this.ext16 = ext16;
    }

    public void setExt17(final String ext17) {
        this.ext17 = ext17;
    }

    public void setExt18(final String ext18) {
        this.ext18 = ext18;
    }

    public void setExt19(final String ext19) {
        this.ext19 = ext19;
    }

    public void setExt20(final String ext20) {
        this.ext20 = ext20;
    }

    @Override
    public String toString() {
        // Prints all 25 fields in declaration order as name=value pairs, and a null field appears
        // as the text null. For example, an instance with only lockFlag=1 set starts
        // "BillItemExt(lockFlag=1, customerNo=null, ...".
        return "BillItemExt(lockFlag=" + this.getLockFlag() + ", customerNo=" + this.getCustomerNo() + ", largeCategoryName=" + this.getLargeCategoryName() + ", medianCategoryName=" + this.getMedianCategoryName() + ", smallCategoryName=" + this.getSmallCategoryName() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", ext6=" + this.getExt6() + ", ext7=" + this.getExt7() + ", ext8=" + this.getExt8() + ", ext9=" + this.getExt9() + ", ext10=" + this.getExt10() + ", ext11=" + this.getExt11() + ", ext12=" + this.getExt12() + ", ext13=" + this.getExt13() + ", ext14=" + this.getExt14() + ", ext15=" + this.getExt15() + ", ext16=" + this.getExt16() + ", ext17=" + this.getExt17() + ", ext18=" + this.getExt18() + ", ext19=" + this.getExt19() + ", ext20=" + this.getExt20() + ")";
    }

    /**
     * Checks run cheapest-first: same reference, then type, then canEqual, then each field in
     * turn, and the method returns false at the first field that differs, so later fields are
     * never read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null as well, because instanceof is false for null, so equals(null) returns
        // false without throwing.
        if (!(o instanceof BillItemExt)) return false;
        final BillItemExt other = (BillItemExt) o;
        // The check is made from the other side so that a subclass which narrows canEqual to its
        // own type makes the comparison fail in both directions, keeping a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$lockFlag = this.getLockFlag();
        final Object other$lockFlag = other.getLockFlag();
        // Null-safe comparison: two nulls are equal, one null against a value is not, and
        // otherwise the field's own equals decides, so "A" and "a" in customerNo differ.
        if (this$lockFlag == null ? other$lockFlag != null : !this$lockFlag.equals(other$lockFlag)) return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$largeCategoryName = this.getLargeCategoryName();
        final Object other$largeCategoryName = other.getLargeCategoryName();
        if (this$largeCategoryName == null ? other$largeCategoryName != null : !this$largeCategoryName.equals(other$largeCategoryName))
            return false;
        final Object this$medianCategoryName = this.getMedianCategoryName();
        final Object other$medianCategoryName = other.getMedianCategoryName();
        if (this$medianCategoryName == null ? other$medianCategoryName != null : !this$medianCategoryName.equals(other$medianCategoryName))
            return false;
        final Object this$smallCategoryName = this.getSmallCategoryName();
        final Object other$smallCategoryName = other.getSmallCategoryName();
        if (this$smallCategoryName == null ? other$smallCategoryName != null : !this$smallCategoryName.equals(other$smallCategoryName))
            return false;
        // The twenty ext fields follow the same pattern in numeric order; adding a field to the
        // class needs a matching block here and in hashCode, or two objects that differ only in
        // that field will compare equal.
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$ext6 = this.getExt6();
        final Object other$ext6 = other.getExt6();
        if (this$ext6 == null ? other$ext6 != null : !this$ext6.equals(other$ext6)) return false;
        final Object this$ext7 = this.getExt7();
        final Object other$ext7 = other.getExt7();
        if (this$ext7 == null ? other$ext7 != null : !this$ext7.equals(other$ext7)) return false;
        final Object this$ext8 = this.getExt8();
        final Object other$ext8 = other.getExt8();
        if (this$ext8 == null ? other$ext8 != null : !this$ext8.equals(other$ext8)) return false;
        final Object this$ext9 = this.getExt9();
        final Object other$ext9 = other.getExt9();
        if (this$ext9 == null ? other$ext9 != null : !this$ext9.equals(other$ext9)) return false;
        final Object this$ext10 = this.getExt10();
        final Object other$ext10 = other.getExt10();
        if (this$ext10 == null ? other$ext10 != null : !this$ext10.equals(other$ext10)) return false;
        final Object this$ext11 = this.getExt11();
        final Object other$ext11 = other.getExt11();
        if (this$ext11 == null ? other$ext11 != null : !this$ext11.equals(other$ext11)) return false;
        final Object this$ext12 = this.getExt12();
        final Object other$ext12 = other.getExt12();
        if (this$ext12 == null ? other$ext12 != null : !this$ext12.equals(other$ext12)) return false;
        final Object this$ext13 = this.getExt13();
        final Object other$ext13 = other.getExt13();
        if (this$ext13 == null ? other$ext13 != null : !this$ext13.equals(other$ext13)) return false;
        final Object this$ext14 = this.getExt14();
        final Object other$ext14 = other.getExt14();
        if (this$ext14 == null ? other$ext14 != null : !this$ext14.equals(other$ext14)) return false;
        final Object this$ext15 = this.getExt15();
        final Object other$ext15 = other.getExt15();
        if (this$ext15 == null ? other$ext15 != null : !this$ext15.equals(other$ext15)) return false;
        final Object this$ext16 = this.getExt16();
        final Object other$ext16 = other.getExt16();
        if (this$ext16 == null ? other$ext16 != null : !this$ext16.equals(other$ext16)) return false;
        final Object this$ext17 = this.getExt17();
        final Object other$ext17 = other.getExt17();
        if (this$ext17 == null ? other$ext17 != null : !this$ext17.equals(other$ext17)) return false;
        final Object this$ext18 = this.getExt18();
        final Object other$ext18 = other.getExt18();
        if (this$ext18 == null ? other$ext18 != null : !this$ext18.equals(other$ext18)) return false;
        final Object this$ext19 = this.getExt19();
        final Object other$ext19 = other.getExt19();
        if (this$ext19 == null ? other$ext19 != null : !this$ext19.equals(other$ext19)) return false;
        final Object this$ext20 = this.getExt20();
        final Object other$ext20 = other.getExt20();
        if (this$ext20 == null ? other$ext20 != null : !this$ext20.equals(other$ext20)) return false;
        return true;
    }

    /**
     * Any subclass that adds state must override this together with equals so that it returns true
     * only for its own type; otherwise a base instance and a subclass instance with equal shared
     * fields would compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillItemExt;
    }

    /**
     * Any two instances that equals accepts produce the same hash, because both methods use the
     * same 25 fields. Since every field is mutable, changing one after the object is placed in a
     * HashSet or used as a HashMap key changes its hash, and the collection can no longer find it.
     */
    @Override
    public int hashCode() {
        // Starting from 1, each field folds in as result = result * 59 + fieldHash. When every
        // field is null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $lockFlag = this.getLockFlag();
        // A null field adds 43 rather than 0, so a null lockFlag and a lockFlag of 0 give
        // different hashes. Integer overflow in the multiply simply wraps around, which is
        // harmless because only consistency with equals matters.
        result = result * PRIME + ($lockFlag == null ? 43 : $lockFlag.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $largeCategoryName = this.getLargeCategoryName();
        result = result * PRIME + ($largeCategoryName == null ? 43 : $largeCategoryName.hashCode());
        final Object $medianCategoryName = this.getMedianCategoryName();
        result = result * PRIME + ($medianCategoryName == null ? 43 : $medianCategoryName.hashCode());
        final Object $smallCategoryName = this.getSmallCategoryName();
        result = result * PRIME + ($smallCategoryName == null ? 43 : $smallCategoryName.hashCode());
        final Object $ext1 = this.getExt1();
        // Each field's position changes its weight, so the same strings placed in ext1 and ext2
        // hash differently than in ext2 and ext1. Reordering these lines changes every hash value
        // but not equality.
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $ext6 = this.getExt6();
        result = result * PRIME + ($ext6 == null ? 43 : $ext6.hashCode());
        final Object $ext7 = this.getExt7();
        result = result * PRIME + ($ext7 == null ? 43 : $ext7.hashCode());
        final Object $ext8 = this.getExt8();
        result = result * PRIME + ($ext8 == null ? 43 : $ext8.hashCode());
        final Object $ext9 = this.getExt9();
        result = result * PRIME + ($ext9 == null ? 43 : $ext9.hashCode());
        final Object $ext10 = this.getExt10();
        result = result * PRIME + ($ext10 == null ? 43 : $ext10.hashCode());
        final Object $ext11 = this.getExt11();
        result = result * PRIME + ($ext11 == null ? 43 : $ext11.hashCode());
        final Object $ext12 = this.getExt12();
        result = result * PRIME + ($ext12 == null ? 43 : $ext12.hashCode());
        final Object $ext13 = this.getExt13();
        result = result * PRIME + ($ext13 == null ? 43 : $ext13.hashCode());
        final Object $ext14 = this.getExt14();
        result = result * PRIME + ($ext14 == null ? 43 : $ext14.hashCode());
        final Object $ext15 = this.getExt15();
        result = result * PRIME + ($ext15 == null ? 43 : $ext15.hashCode());
        final Object $ext16 = this.getExt16();
        result = result * PRIME + ($ext16 == null ? 43 : $ext16.hashCode());
        final Object $ext17 = this.getExt17();
        result = result * PRIME + ($ext17 == null ? 43 : $ext17.hashCode());
        final Object $ext18 = this.getExt18();
        result = result * PRIME + ($ext18 == null ? 43 : $ext18.hashCode());
        final Object $ext19 = this.getExt19();
        result = result * PRIME + ($ext19 == null ? 43 : $ext19.hashCode());
        final Object $ext20 = this.getExt20();
        // The last field is folded in like the others; the int result may be negative after
        // wrapping, which callers such as hash tables accept.
        result = result * PRIME + ($ext20 == null ? 43 : $ext20.hashCode());
        return result;
    }
}
