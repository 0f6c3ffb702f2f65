/*
 * Maps one row of the ord_salesbill_item table to a MyBatis-Plus entity: each field carries its
 * column name in @TableField, and Lombok generates the accessors, equals, hashCode and toString.
 * Most money values come in groups of three (with tax, without tax, tax) for the line total,
 * discounts, prepayments, invoiced ("already") amounts and frozen amounts. The string constants at
 * the end repeat the column names, so query and update wrappers can name columns without relying
 * on the Java property names, which differ for several columns.
 */
package com.calnelor.receipt.repository.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.typehandler.BillExtendTypeHandler;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Because equals and hashCode use callSuper = true, they compare every field here plus those of
 * BaseEntity, so two objects for the same row are unequal once any amount or status differs; take
 * care before putting these entities into sets or map keys.
 */
@TableName("ord_salesbill_item")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrdSalesbillItemEntity extends BaseEntity {

    /**
     * Fixed serialization version; if instances are ever Java-serialized, changing this number
     * makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long salesbillItemId;

    /**
     * The property name does not match the column: the row has item_no, not salesbill_item_no, so
     * string-based conditions must use ITEM_NO or the literal column rather than the property
     * name.
     */
    @TableField("item_no")
    private String salesbillItemNo;

    /**
     * Stores the bill_id column under a differently named property; use BILL_ID in wrappers, and
     * keep it consistent with salesbillNo in bill_no, since nothing in this class checks that the
     * two refer to the same bill.
     */
    @TableField("bill_id")
    private Long salesbillId;

    /**
     * Like salesbillId, the property name differs from its column, so BILL_NO holds the name to
     * use in queries.
     */
    @TableField("bill_no")
    private String salesbillNo;

    /**
     * 批次号
     */
    @TableField("batch_no")
    private Long batchNo;

    /**
     * 规则id
     */
    @TableField("rule_id")
    private Long ruleId;

    /**
     * Kept as a plain string; no enum or validation in this class limits which values are stored.
     */
    @TableField("business_bill_type")
    private String businessBillType;

    /**
     * Also a free-form string column; any allowed set of codes has to be enforced by the callers
     * that fill it.
     */
    @TableField("invoice_type")
    private String invoiceType;

    /**
     * 商品税收分类编码（SKU编码）
     */
    @TableField("item_code")
    private String itemCode;

    /**
     * 商品名称
     */
    @TableField("item_name")
    private String itemName;

    /**
     * 拆分代码:1=>正常拆分,2=>拆包(存明晰)
     */
    @TableField("split_code")
    private String splitCode;

    /**
     * 税收分类编码
     */
    @TableField("item_type_code")
    private String itemTypeCode;

    /**
     * 商品简称
     */
    @TableField("item_short_name")
    private String itemShortName;

    /**
     * 商品规格型号
     */
    @TableField("item_spec")
    private String itemSpec;

    /**
     * 含税单价
     */
    @TableField("unit_price_with_tax")
    private BigDecimal unitPriceWithTax;

    /**
     * 不含税单价
     */
    @TableField("unit_price")
    private BigDecimal unitPrice;

    /**
     * 外部优惠金额,含税
     */
    @TableField("outer_discount_with_tax")
    private BigDecimal outerDiscountWithTax;

    /**
     * 外部优惠金额,不含税
     */
    @TableField("outer_discount_without_tax")
    private BigDecimal outerDiscountWithoutTax;

    /**
     * 外部优惠金额税额
     */
    @TableField("outer_discount_tax")
    private BigDecimal outerDiscountTax;

    /**
     * 内部优惠金额,含税
     */
    @TableField("inner_discount_with_tax")
    private BigDecimal innerDiscountWithTax;

    /**
     * 内部优惠金额,不含税
     */
    @TableField("inner_discount_without_tax")
    private BigDecimal innerDiscountWithoutTax;

    /**
     * 内部优惠金额税额
     */
    @TableField("inner_discount_tax")
    private BigDecimal innerDiscountTax;

    /**
     * 外部预付款金额,含税
     */
    @TableField("outer_prepay_amount_with_tax")
    private BigDecimal outerPrepayAmountWithTax;

    /**
     * 外部预付款金额,不含税
     */
    @TableField("outer_prepay_amount_without_tax")
    private BigDecimal outerPrepayAmountWithoutTax;

    /**
     * 外部预付款金额税额
     */
    @TableField("outer_prepay_amount_tax")
    private BigDecimal outerPrepayAmountTax;

    /**
     * 内部预付款金额,含税
     */
    @TableField("inner_prepay_amount_with_tax")
    private BigDecimal innerPrepayAmountWithTax;

    /**
     * 内部预付款金额,不含税
     */
    @TableField("inner_prepay_amount_without_tax")
    private BigDecimal innerPrepayAmountWithoutTax;

    /**
     * 内部预付款金额税额
     */
    @TableField("inner_prepay_amount_tax")
    private BigDecimal innerPrepayAmountTax;

    /**
     * 数量
     */
    @TableField("quantity")
    private BigDecimal quantity;

    /**
     * 数量单位
     */
    @TableField("quantity_unit")
    private String quantityUnit;

    /**
     * 金额,含税(含优惠与预付款)
     */
    @TableField("amount_with_tax")
    private BigDecimal amountWithTax;

    /**
     * 金额,不含税
     */
    @TableField("amount_without_tax")
    private BigDecimal amountWithoutTax;

    /**
     * 税额
     */
    @TableField("tax_amount")
    private BigDecimal taxAmount;

    /**
     * 已开含税金额
     */
    @TableField("already_amount_with_tax")
    private BigDecimal alreadyAmountWithTax;

    /**
     * 已开不含税金额
     */
    @TableField("already_amount_without_tax")
    private BigDecimal alreadyAmountWithoutTax;

    /**
     * Tax part of the already-invoiced amounts; with the two fields above it forms the with-tax,
     * without-tax and tax triple used throughout this entity, and the class itself does nothing to
     * keep the three in balance.
     */
    @TableField("already_tax_amount")
    private BigDecimal alreadyTaxAmount;

    /**
     * 冻结含税金额
     */
    @TableField("freeze_amount_with_tax")
    private BigDecimal freezeAmountWithTax;

    /**
     * Without-tax part of the frozen amounts; note that the matching tax column is named
     * freeze_amount_tax_amount, not freeze_amount_tax, so follow the annotation when writing SQL.
     */
    @TableField("freeze_amount_without_tax")
    private BigDecimal freezeAmountWithoutTax;

    /**
     * 冻结税额
     */
    @TableField("freeze_amount_tax_amount")
    private BigDecimal freezeAmountTaxAmount;

    /**
     * 税率
     */
    @TableField("tax_rate")
    private BigDecimal taxRate;

    /**
     * 特殊项目标准化 ，0否  1是
     */
    @TableField("tax_pre")
    private String taxPre;

    /**
     * 特殊项目名称内容
     */
    @TableField("tax_pre_con")
    private String taxPreCon;

    /**
     * 零税率标识（0：非零税率；1：零税率；2：出口零税率；3：免税;4普通零税率;5差額征税）
     */
    @TableField("zero_tax")
    private String zeroTax;

    /**
     * Decimal column with no annotation rule or computation here linking it to the amount fields;
     * whatever relation it has to them lives outside this class.
     */
    @TableField("deductions")
    private BigDecimal deductions;

    /**
     * 状态:待开票->明细创建/开票中->开票结果返回/已红冲 ->红字申请开票结果返回
     */
    @TableField("status")
    private Integer status;

    /**
     * 是否修改状态
     */
    @TableField("modify_status")
    private Integer modifyStatus;

    /**
     * String column mapped one to one; this class performs no format check.
     */
    @TableField("goods_tax_no")
    private String goodsTaxNo;

    /**
     * 开票点税收分类编码
     */
    @TableField("tax_convert_code")
    private String taxConvertCode;

    /**
     * 商品编码版本
     */
    @TableField("goods_no_ver")
    private String goodsNoVer;

    /**
     * create_time
     */
    @TableField("create_time")
    private Date createTime;

    /**
     * create_by userid
     */
    @TableField("create_user")
    private Long createUser;

    /**
     * update_time
     */
    @TableField(value = "update_time", update = "now(3)")
    private Date updateTime;

    /**
     * update_by userid
     */
    @TableField("update_user")
    private Long updateUser;

    /**
     * 来源
     */
    @TableField("origin")
    private Integer origin;

    /**
     * 系统机构id
     */
    @TableField("sys_org_id")
    private Long sysOrgId;

    /**
     * 销方租户ID
     */
    @TableField("seller_tenant_id")
    private Long sellerTenantId;

    /**
     * 购方租户ID
     */
    @TableField("purchaser_tenant_id")
    private Long purchaserTenantId;

    /**
     * 备注
     */
    @TableField("remark")
    private String remark;

    /**
     * 扩展字段
     */
    @TableField(value = "extend_json", typeHandler = BillExtendTypeHandler.class)
    private BillExtendMap extendJson;

    /**
     * 特殊行业
     */
    @TableField("special_item_type")
    private String specialItemType;

    /**
     * Stored as a string rather than a number, so comparisons in queries need string values.
     */
    @TableField("inner_flag")
    private String innerFlag;

    /**
     * Column-name constants for query and update wrappers; ID is "id" although the property is
     * salesbillItemId, so a wrapper given the property name would reference a column that does not
     * exist.
     */
    public static final String ID = "id";
    public static final String ITEM_NO = "item_no";
    public static final String BILL_ID = "bill_id";
    public static final String BILL_NO = "bill_no";
    public static final String BATCH_NO = "batch_no";
    public static final String RULE_ID = "rule_id";
    public static final String BUSINESS_BILL_TYPE = "business_bill_type";
    public static final String INVOICE_TYPE = "invoice_type";
    public static final String ITEM_CODE = "item_code";
    public static final String ITEM_NAME = "item_name";
    public static final String SPLIT_CODE = "split_code";
    public static final String ITEM_TYPE_CODE = "item_type_code";
    public static final String ITEM_SHORT_NAME = "item_short_name";
    public static final String ITEM_SPEC = "item_spec";
    public static final String UNIT_PRICE_WITH_TAX = "unit_price_with_tax";
    public static final String UNIT_PRICE = "unit_price";
    public static final String OUTER_DISCOUNT_WITH_TAX = "outer_discount_with_tax";
    public static final String OUTER_DISCOUNT_WITHOUT_TAX = "outer_discount_without_tax";
    public static final String OUTER_DISCOUNT_TAX = "outer_discount_tax";
    public static final String INNER_DISCOUNT_WITH_TAX = "inner_discount_with_tax";
    public static final String INNER_DISCOUNT_WITHOUT_TAX = "inner_discount_without_tax";
    public static final String INNER_DISCOUNT_TAX = "inner_discount_tax";
    public static final String OUTER_PREPAY_AMOUNT_WITH_TAX = "outer_prepay_amount_with_tax";
    public static final String OUTER_PREPAY_AMOUNT_WITHOUT_TAX = "outer_prepay_amount_without_tax";
    public static final String OUTER_PREPAY_AMOUNT_TAX = "outer_prepay_amount_tax";
    public static final String INNER_PREPAY_AMOUNT_WITH_TAX = "inner_prepay_amount_with_tax";
    public static final String INNER_PREPAY_AMOUNT_WITHOUT_TAX = "inner_prepay_amount_without_tax";
    public static final String INNER_PREPAY_AMOUNT_TAX = "inner_prepay_amount_tax";
    public static final String QUANTITY = "quantity";
    public static final String QUANTITY_UNIT = "quantity_unit";
    public static final String AMOUNT_WITH_TAX = "amount_with_tax";
    public static final String AMOUNT_WITHOUT_TAX = "amount_without_tax";
    public static final String TAX_AMOUNT = "tax_amount";
    public static final String ALREADY_AMOUNT_WITH_TAX = "already_amount_with_tax";
    public static final String ALREADY_AMOUNT_WITHOUT_TAX = "already_amount_without_tax";
    public static final String ALREADY_TAX_AMOUNT = "already_tax_amount";
    public static final String FREEZE_AMOUNT_WITH_TAX = "freeze_amount_with_tax";
    public static final String FREEZE_AMOUNT_WITHOUT_TAX = "freeze_amount_without_tax";
    /**
     * Matches the freeze_amount_tax_amount column exactly; a name built from the
     * with-tax/without-tax pattern (freeze_amount_tax) would not match any column.
     */
    public static final String FREEZE_AMOUNT_TAX_AMOUNT = "freeze_amount_tax_amount";
    public static final String TAX_RATE = "tax_rate";
    public static final String TAX_PRE = "tax_pre";
    public static final String TAX_PRE_CON = "tax_pre_con";
    public static final String ZERO_TAX = "zero_tax";
    public static final String DEDUCTIONS = "deductions";
    public static final String STATUS = "status";
    public static final String MODIFY_STATUS = "modify_status";
    public static final String GOODS_TAX_NO = "goods_tax_no";
    public static final String TAX_CONVERT_CODE = "tax_convert_code";
    public static final String GOODS_NO_VER = "goods_no_ver";
    public static final String CREATE_TIME = "create_time";
    public static final String CREATE_USER = "create_user";
    /**
     * Writes through an UpdateWrapper that sets this column explicitly may bypass the now(3)
     * expression given in the field's annotation, so the stored timestamp then depends on the
     * value supplied.
     */
    public static final String UPDATE_TIME = "update_time";
    public static final String UPDATE_USER = "update_user";
    public static final String ORIGIN = "origin";
    public static final String SYS_ORG_ID = "sys_org_id";
    public static final String SELLER_TENANT_ID = "seller_tenant_id";
    public static final String PURCHASER_TENANT_ID = "purchaser_tenant_id";
    public static final String REMARK = "remark";
    /**
     * Refers to a JSON column whose Java value is converted by BillExtendTypeHandler; conditions
     * on it through this name compare the raw stored text, not a BillExtendMap.
     */
    public static final String EXTEND_JSON = "extend_json";
    public static final String SPECIAL_ITEM_TYPE = "special_item_type";
    /**
     * Last constant, covering the inner_flag column; when a field is added, add its constant here
     * too so wrappers can refer to the new column the same way.
     */
    public static final String INNER_FLAG = "inner_flag";
}
