/*
 * Maps one row of table ord_salesbill to a mutable Java object through MyBatis-Plus annotations,
 * and Lombok generates the accessors plus equals, hashCode and toString, all three of which also
 * cover the superclass fields. Each instance field is bound to the column named in its @TableField
 * or @TableId. The String constants further down repeat those column names so query and update
 * conditions can name columns without literals, which means a field and its constant must change
 * together. On insert, MyBatis-Plus fills a null salesbillId with a generated Long because of
 * IdType.ASSIGN_ID. When update_time is part of an entity-based update, its SET value is the SQL
 * expression now(3) instead of the Java value. Under MyBatis-Plus's default field strategy, null
 * fields are left out of inserts and updates, so setting a field to null does not clear its
 * column.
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
 * 开票主信息表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@TableName("ord_salesbill")
public class OrdSalesbillEntity extends BaseEntity {
    /**
     * Fixed serialization identifier for this class. If instances are serialized, changing it
     * makes previously written forms fail to deserialize with InvalidClassException, so leave it
     * unchanged when fields are only added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * pk
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long salesbillId;

    /**
     * 编码
     */
    @TableField(value = "bill_no" )
    private String salesbillNo;

    /**
     * 原始交易流水号
     */
    @TableField(value = "origin_bill_no" )
    private String originSalesbillNo;

    /**
     * 销方企业编码
     */
    @TableField(value = "seller_no" )
    private String sellerNo;

    /**
     * 销方企业名称
     */
    @TableField(value = "seller_name" )
    private String sellerName;

    /**
     * 销方企业纳税人识别号
     */
    @TableField(value = "seller_tax_no" )
    private String sellerTaxNo;

    /**
     * 销方电话
     */
    @TableField(value = "seller_tel" )
    private String sellerTel;

    /**
     * 销方-地址
     */
    @TableField(value = "seller_address" )
    private String sellerAddress;

    /**
     * 销方开户银行名称
     */
    @TableField(value = "seller_bank_name" )
    private String sellerBankName;

    /**
     * 销方开户银行帐号
     */
    @TableField(value = "seller_bank_account" )
    private String sellerBankAccount;

    /**
     * 业务集团
     */
    @TableField(value = "seller_group_id" )
    private Long sellerGroupId;

    /**
     * 销方企业信息表的ID
     */
    @TableField(value = "seller_id" )
    private Long sellerId;

    /**
     * 购方企业编码
     */
    @TableField(value = "purchaser_no" )
    private String purchaserNo;

    /**
     * 购方企业名称
     */
    @TableField(value = "purchaser_name" )
    private String purchaserName;

    /**
     * 购方企业纳税人识别号
     */
    @TableField(value = "purchaser_tax_no" )
    private String purchaserTaxNo;

    /**
     * 购方电话
     */
    @TableField(value = "purchaser_tel" )
    private String purchaserTel;

    /**
     * 购方-地址
     */
    @TableField(value = "purchaser_address" )
    private String purchaserAddress;

    /**
     * 购方开户银行名称
     */
    @TableField(value = "purchaser_bank_name" )
    private String purchaserBankName;

    /**
     * 购方开户银行帐号
     */
    @TableField(value = "purchaser_bank_account" )
    private String purchaserBankAccount;

    /**
     * 业务集团
     */
    @TableField(value = "purchaser_group_id" )
    private Long purchaserGroupId;

    /**
     * 购方企业信息表的ID
     */
    @TableField(value = "purchaser_id" )
    private Long purchaserId;

    /**
     * 业务单据类型 字典：mt0002 1001：销售开票；1005：采购结算；1012：进项发票；103：销售零售
     */
    @TableField(value = "business_bill_type" )
    private String businessBillType;

    /**
     * 来源 字典：mt0005 lxm；wkj；
     */
    @TableField(value = "system_orig" )
    private String systemOrig;

    /**
     * 单据类型 字典：cn0008；01 蓝字发票；02 红字发票；
     */
    @TableField(value = "bill_type" )
    private String salesbillType;

    /**
     * 票类型 字典：cn0016
     */
    @TableField(value = "receipt_type" )
    private String receiptType;

    /**
     * Bound to invoice_type and kept as a String separate from receiptType. The two columns are
     * read and written independently, so filling one never sets the other. Being an object type, a
     * null here is left out of default inserts and updates rather than stored.
     */
    @TableField(value = "invoice_type" )
    private String invoiceType;

    /**
     * 单据含税方式  1:行依据 (默认)；       2:合计价依据  字典：mt0012
     */
    @TableField(value = "price_method" )
    private Integer priceMethod;

    /**
     * 金额(含税)
     */
    @TableField(value = "amount_with_tax" )
    private BigDecimal amountWithTax;

    /**
     * 金额(不含税)
     */
    @TableField(value = "amount_without_tax" )
    private BigDecimal amountWithoutTax;

    /**
     * 原始金额
     */
    @TableField(value = "origin_amount" )
    private BigDecimal originAmount;

    /**
     * 税额
     */
    @TableField(value = "tax_amount" )
    private BigDecimal taxAmount;

    /**
     * 不含折扣已开发票金额(含税)，用作发票转蓝字
     */
    @TableField(value = "already_make_amount_with_tax" )
    private BigDecimal alreadyMakeAmountWithTax;

    /**
     * 不含折扣已开发票金额(不含税)，用作发票转蓝字
     */
    @TableField(value = "already_make_amount_without_tax" )
    private BigDecimal alreadyMakeAmountWithoutTax;

    /**
     * 不含折扣已开发票税额，用作发票转蓝字
     */
    @TableField(value = "already_make_amount_tax_amount" )
    private BigDecimal alreadyMakeAmountTaxAmount;

    /**
     * goodsLines金额(含税)冻结(正常状态=冻结为0)
     */
    @TableField(value = "freeze_amount_with_tax" )
    private BigDecimal freezeAmountWithTax;

    /**
     * goodsLines金额(不含税)冻结(正常状态=冻结为0)
     */
    @TableField(value = "freeze_amount_without_tax" )
    private BigDecimal freezeAmountWithoutTax;

    /**
     * goodsLines税额冻结(正常状态=冻结为0)
     */
    @TableField(value = "freeze_amount_tax_amount" )
    private BigDecimal freezeAmountTaxAmount;

    /**
     * Discount total including tax, stored in discount_with_tax_total. It forms a trio with the
     * two fields below, one excluding tax and one for the tax part. Nothing in this entity
     * computes or checks the three against each other or against amountWithTax, so code that
     * changes one has to keep the others consistent itself.
     */
    @TableField(value = "discount_with_tax_total" )
    private BigDecimal discountWithTaxTotal;

    /**
     * Discount total excluding tax. BigDecimal keeps exact decimal amounts, so compare values with
     * compareTo rather than equals, because equals also compares scale: 1.0 and 1.00 give
     * compareTo 0 but equals false.
     */
    @TableField(value = "discount_without_tax_total" )
    private BigDecimal discountWithoutTaxTotal;

    /**
     * Tax part of the discount total. Like every amount here it is null when the column holds no
     * value, so arithmetic such as add or subtract on it needs a null check first to avoid a
     * NullPointerException.
     */
    @TableField(value = "discount_tax_amount_total")
    private BigDecimal discountTaxAmountTotal;

    /**
     * 折让分摊(含税)到主单，便于金额冻结（剩余可冻结=原始金额-分摊折让）
     */
    @TableField(value = "outer_discount_apportion_with_tax" )
    private BigDecimal outerDiscountApportionWithTax;

    /**
     * 折让分摊(不含税)到主单，便于金额冻结（剩余可冻结=原始金额-分摊折让）
     */
    @TableField(value = "outer_discount_apportion_without_tax" )
    private BigDecimal outerDiscountApportionWithoutTax;

    /**
     * 折扣分摊(含税)到具体单据行，便于金额冻结（剩余可冻结=原始金额-分摊折扣）
     */
    @TableField(value = "inner_discount_apportion_with_tax" )
    private BigDecimal innerDiscountApportionWithTax;

    /**
     * 折扣分摊(不含税)到具体单据行，便于金额冻结（剩余可冻结=原始金额-分摊折扣）
     */
    @TableField(value = "inner_discount_apportion_without_tax" )
    private BigDecimal innerDiscountApportionWithoutTax;

    /**
     * 预付款分摊后的外部含税金额，剩余可冻结=原始金额-（分摊折让&预付款）
     */
    @TableField(value = "outer_prepay_apportion_with_tax" )
    private BigDecimal outerPrepayApportionWithTax;

    /**
     * 预付款分摊后的外部不含税金额，剩余可冻结=原始金额-（分摊折让&预付款）
     */
    @TableField(value = "outer_prepay_apportion_without_tax" )
    private BigDecimal outerPrepayApportionWithoutTax;

    /**
     * 预付款分摊后的内部含税金额，剩余可冻结=原始金额-（分摊折让，折扣&预付款）
     */
    @TableField(value = "inner_prepay_apportion_with_tax" )
    private BigDecimal innerPrepayApportionWithTax;

    /**
     * 预付款分摊后的内部不含税金额，剩余可冻结=原始金额-（分摊折让，折扣&预付款）
     */
    @TableField(value = "inner_prepay_apportion_without_tax" )
    private BigDecimal innerPrepayApportionWithoutTax;

    /**
     * 协同开票标志 1:是(默认) 0:否
     */
    @TableField(value = "cooperate_flag" )
    private Integer cooperateFlag;

    /**
     * 是否已经确认上载
     */
    @TableField(value = "upload_confirm_flag" )
    private Integer uploadConfirmFlag;

    /**
     * Bound to receive_confirm_flag and held as an Integer beside uploadConfirmFlag. The boxed
     * type lets a row carry no value at all, distinct from any number. Comparisons should
     * therefore use equals or a null check rather than unboxing, which throws NullPointerException
     * on null.
     */
    @TableField(value = "receive_confirm_flag" )
    private Integer receiveConfirmFlag;

    /**
     * 开具状态 字典pt000003 12 全部可冻结；13部分可冻结；14 冻结完成；
     */
    @TableField(value = "makeout_status" )
    private Integer makeoutStatus;

    /**
     * 状态 字典：pt000005 0 初始化；1 开票中；2已开票；3已作废；
     */
    @TableField(value = "status" )
    private Integer status;

    /**
     * 修改状态 0：初始；1：修改中；2：修改完成；
     */
    @TableField(value = "modify_status" )
    private Integer modifyStatus;

    /**
     * 原始发票号码(红字信息表编号)
     */
    @TableField(value = "origin_invoice_no" )
    private String originInvoiceNo;

    /**
     * 原始发票代码(没有可为null)
     */
    @TableField(value = "origin_invoice_code" )
    private String originInvoiceCode;

    /**
     * 原始费用调整单的票类型 增值税发票类型代码表 字典：cn0016
     */
    @TableField(value = "origin_invoice_type" )
    private String originInvoiceType;

    /**
     * 原始纸发票开票日期（输入格式 2018-11-04）
     */
    @TableField(value = "origin_paper_draw_date" )
    private String originPaperDrawDate;

    /**
     * A,B
     */
    @TableField(value = "red_notification" )
    private String redNotification;

    /**
     * 复核人姓名
     */
    @TableField(value = "checker_name" )
    private String checkerName;

    /**
     * 收款人姓名
     */
    @TableField(value = "cashier_name" )
    private String cashierName;

    /**
     * 开票人姓名
     */
    @TableField(value = "invoicer_name" )
    private String invoicerName;

    /**
     * 销企邮箱
     */
    @TableField(value = "receive_user_email" )
    private String receiveUserEmail;

    /**
     * 销企电话
     */
    @TableField(value = "receive_user_tel" )
    private String receiveUserTel;

    /**
     * 创建时间
     */
    @TableField(value = "create_time" )
    private Date createTime;

    /**
     * 创建人
     */
    @TableField(value = "create_user" )
    private Long createUser;

    /**
     * 修改时间
     */
    @TableField(value = "update_time", update = "now(3)" )
    private Date updateTime;

    /**
     * 修改人
     */
    @TableField(value = "update_user" )
    private Long updateUser;

    /**
     * 部门ID
     */
    @TableField(value = "sys_org_id" )
    private Long sysOrgId;

    /**
     * 删除标志
     */
    @TableField(value = "delete_token" )
    private Long deleteToken;

    /**
     * 有效标志 0:无效 1：有效
     */
    @TableField(value = "using_status" )
    private Integer usingStatus;

    /**
     * 销方租户ID(税号集团id)
     */
    @TableField(value = "seller_tenant_id" )
    private Long sellerTenantId;

    /**
     * 购方租户ID(税号集团ID)
     */
    @TableField(value = "purchaser_tenant_id" )
    private Long purchaserTenantId;

    /**
     * 描述
     */
    @TableField(value = "remark" )
    private String remark;

    /**
     * Column extend_json is bound through BillExtendTypeHandler instead of a default handler, so
     * in Java the value is a BillExtendMap rather than the column's raw value. How the map is
     * turned into the stored column value is decided by that handler. Changing the handler
     * therefore changes the stored form of rows written afterwards.
     */
    @TableField(value = "extend_json",typeHandler = BillExtendTypeHandler.class)
    private BillExtendMap extendJson;

    /**
     * 内外(销)标记
     */
    @TableField(value = "inner_flag")
    private String innerFlag;

    /**
     * 混合单据标记
     */
    @TableField(value = "mixture_bill_flag")
    private Integer mixtureBillFlag;

    /**
     * pk
     */
    public static final String ID = "id";

    /**
     * 编码
     */
    public static final String BILL_NO = "bill_no";

    /**
     * 原始交易流水号
     */
    public static final String ORIGIN_BILL_NO = "origin_bill_no";

    /**
     * 销方企业编码
     */
    public static final String SELLER_NO = "seller_no";

    /**
     * 销方企业名称
     */
    public static final String SELLER_NAME = "seller_name";

    /**
     * 销方企业纳税人识别号
     */
    public static final String SELLER_TAX_NO = "seller_tax_no";

    /**
     * 销方电话
     */
    public static final String SELLER_TEL = "seller_tel";

    /**
     * 销方-地址
     */
    public static final String SELLER_ADDRESS = "seller_address";

    /**
     * 销方开户银行名称
     */
    public static final String SELLER_BANK_NAME = "seller_bank_name";

    /**
     * 销方开户银行帐号
     */
    public static final String SELLER_BANK_ACCOUNT = "seller_bank_account";

    /**
     * 业务集团
     */
    public static final String SELLER_GROUP_ID = "seller_group_id";

    /**
     * 销方企业信息表的ID
     */
    public static final String SELLER_ID = "seller_id";

    /**
     * 购方企业编码
     */
    public static final String PURCHASER_NO = "purchaser_no";

    /**
     * 购方企业名称
     */
    public static final String PURCHASER_NAME = "purchaser_name";

    /**
     * 购方企业纳税人识别号
     */
    public static final String PURCHASER_TAX_NO = "purchaser_tax_no";

    /**
     * 购方电话
     */
    public static final String PURCHASER_TEL = "purchaser_tel";

    /**
     * 购方-地址
     */
    public static final String PURCHASER_ADDRESS = "purchaser_address";

    /**
     * 购方开户银行名称
     */
    public static final String PURCHASER_BANK_NAME = "purchaser_bank_name";

    /**
     * 购方开户银行帐号
     */
    public static final String PURCHASER_BANK_ACCOUNT = "purchaser_bank_account";

    /**
     * 业务集团
     */
    public static final String PURCHASER_GROUP_ID = "purchaser_group_id";

    /**
     * 购方企业信息表的ID
     */
    public static final String PURCHASER_ID = "purchaser_id";

    /**
     * 业务单据类型 字典：mt0002 1001：销售开票；1005：采购结算；1012：进项发票；103：销售零售
     */
    public static final String BUSINESS_BILL_TYPE = "business_bill_type";

    /**
     * 来源 字典：mt0005 lxm；wkj；
     */
    public static final String SYSTEM_ORIG = "system_orig";

    /**
     * 单据类型 字典：cn0008；01 蓝字发票；02 红字发票；
     */
    public static final String BILL_TYPE = "bill_type";

    /**
     * 票类型 字典：cn0016
     */
    public static final String RECEIPT_TYPE = "receipt_type";

    public static final String INVOICE_TYPE = "invoice_type";

    /**
     * 单据含税方式  1:行依据 (默认)；       2:合计价依据  字典：mt0012
     */
    public static final String PRICE_METHOD = "price_method";

    /**
     * 金额(含税)
     */
    public static final String AMOUNT_WITH_TAX = "amount_with_tax";

    /**
     * 金额(不含税)
     */
    public static final String AMOUNT_WITHOUT_TAX = "amount_without_tax";

    /**
     * 原始金额
     */
    public static final String ORIGIN_AMOUNT = "origin_amount";

    /**
     * 税额
     */
    public static final String TAX_AMOUNT = "tax_amount";

    /**
     * 不含折扣已开发票金额(含税)，用作发票转蓝字
     */
    public static final String ALREADY_MAKE_AMOUNT_WITH_TAX = "already_make_amount_with_tax";

    /**
     * 不含折扣已开发票金额(不含税)，用作发票转蓝字
     */
    public static final String ALREADY_MAKE_AMOUNT_WITHOUT_TAX = "already_make_amount_without_tax";

    /**
     * 不含折扣已开发票税额，用作发票转蓝字
     */
    public static final String ALREADY_MAKE_AMOUNT_TAX_AMOUNT = "already_make_amount_tax_amount";

    /**
     * goodsLines金额(含税)冻结(正常状态=冻结为0)
     */
    public static final String FREEZE_AMOUNT_WITH_TAX = "freeze_amount_with_tax";

    /**
     * goodsLines金额(不含税)冻结(正常状态=冻结为0)
     */
    public static final String FREEZE_AMOUNT_WITHOUT_TAX = "freeze_amount_without_tax";

    /**
     * goodsLines税额冻结(正常状态=冻结为0)
     */
    public static final String FREEZE_AMOUNT_TAX_AMOUNT = "freeze_amount_tax_amount";

    /**
     * Column name for discountWithTaxTotal, for use wherever a query or update refers to the
     * discount total including tax.
     */
    public static final String DISCOUNT_WITH_TAX_TOTAL = "discount_with_tax_total";

    /**
     * Column name for discountWithoutTaxTotal, the discount total excluding tax.
     */
    public static final String DISCOUNT_WITHOUT_TAX_TOTAL = "discount_without_tax_total";

    /**
     * Column name for discountTaxAmountTotal. The word order differs from related tax columns such
     * as freeze_amount_tax_amount and already_make_amount_tax_amount, so copy it exactly rather
     * than following that pattern.
     */
    public static final String DISCOUNT_TAX_AMOUNT_TOTAL = "discount_tax_amount_total";

    /**
     * 折让分摊(含税)到主单，便于金额冻结（剩余可冻结=原始金额-分摊折让）
     */
    public static final String OUTER_DISCOUNT_APPORTION_WITH_TAX = "outer_discount_apportion_with_tax";

    /**
     * 折让分摊(不含税)到主单，便于金额冻结（剩余可冻结=原始金额-分摊折让）
     */
    public static final String OUTER_DISCOUNT_APPORTION_WITHOUT_TAX = "outer_discount_apportion_without_tax";

    /**
     * 折扣分摊(含税)到具体单据行，便于金额冻结（剩余可冻结=原始金额-分摊折扣）
     */
    public static final String INNER_DISCOUNT_APPORTION_WITH_TAX = "inner_discount_apportion_with_tax";

    /**
     * 折扣分摊(不含税)到具体单据行，便于金额冻结（剩余可冻结=原始金额-分摊折扣）
     */
    public static final String INNER_DISCOUNT_APPORTION_WITHOUT_TAX = "inner_discount_apportion_without_tax";

    /**
     * 预付款分摊后的外部含税金额，剩余可冻结=原始金额-（分摊折让&预付款）
     */
    public static final String OUTER_PREPAY_APPORTION_WITH_TAX = "outer_prepay_apportion_with_tax";

    /**
     * 预付款分摊后的外部不含税金额，剩余可冻结=原始金额-（分摊折让&预付款）
     */
    public static final String OUTER_PREPAY_APPORTION_WITHOUT_TAX = "outer_prepay_apportion_without_tax";

    /**
     * 预付款分摊后的内部含税金额，剩余可冻结=原始金额-（分摊折让，折扣&预付款）
     */
    public static final String INNER_PREPAY_APPORTION_WITH_TAX = "inner_prepay_apportion_with_tax";

    /**
     * 预付款分摊后的内部不含税金额，剩余可冻结=原始金额-（分摊折让，折扣&预付款）
     */
    public static final String INNER_PREPAY_APPORTION_WITHOUT_TAX = "inner_prepay_apportion_without_tax";

    /**
     * 协同开票标志 1:是(默认) 0:否
     */
    public static final String COOPERATE_FLAG = "cooperate_flag";

    /**
     * 是否已经确认上载
     */
    public static final String UPLOAD_CONFIRM_FLAG = "upload_confirm_flag";

    /**
     * Column name for receiveConfirmFlag, used alongside UPLOAD_CONFIRM_FLAG when conditions
     * filter on both confirmation flags.
     */
    public static final String RECEIVE_CONFIRM_FLAG = "receive_confirm_flag";

    /**
     * 开具状态 字典pt000003 12 全部可冻结；13部分可冻结；14 冻结完成；
     */
    public static final String MAKEOUT_STATUS = "makeout_status";

    /**
     * 状态 字典：pt000005 0 初始化；1 开票中；2已开票；3已作废；
     */
    public static final String STATUS = "status";

    /**
     * 修改状态 0：初始；1：修改中；2：修改完成；
     */
    public static final String MODIFY_STATUS = "modify_status";

    /**
     * 原始发票号码(红字信息表编号)
     */
    public static final String ORIGIN_INVOICE_NO = "origin_invoice_no";

    /**
     * 原始发票代码(没有可为null)
     */
    public static final String ORIGIN_INVOICE_CODE = "origin_invoice_code";

    /**
     * 原始费用调整单的票类型 增值税发票类型代码表 字典：cn0016
     */
    public static final String ORIGIN_INVOICE_TYPE = "origin_invoice_type";

    /**
     * 原始纸发票开票日期（输入格式 2018-11-04）
     */
    public static final String ORIGIN_PAPER_DRAW_DATE = "origin_paper_draw_date";

    /**
     * A,B
     */
    public static final String RED_NOTIFICATION = "red_notification";

    /**
     * 复核人姓名
     */
    public static final String CHECKER_NAME = "checker_name";

    /**
     * 收款人姓名
     */
    public static final String CASHIER_NAME = "cashier_name";

    /**
     * 开票人姓名
     */
    public static final String INVOICER_NAME = "invoicer_name";

    /**
     * 销企邮箱
     */
    public static final String RECEIVE_USER_EMAIL = "receive_user_email";

    /**
     * 销企电话
     */
    public static final String RECEIVE_USER_TEL = "receive_user_tel";

    /**
     * 创建时间
     */
    public static final String CREATE_TIME = "create_time";

    /**
     * 创建人
     */
    public static final String CREATE_USER = "create_user";

    /**
     * 修改时间
     */
    public static final String UPDATE_TIME = "update_time";

    /**
     * 修改人
     */
    public static final String UPDATE_USER = "update_user";

    /**
     * 部门ID
     */
    public static final String SYS_ORG_ID = "sys_org_id";

    /**
     * 删除标志
     */
    public static final String DELETE_TOKEN = "delete_token";

    /**
     * 有效标志 0:无效 1：有效
     */
    public static final String USING_STATUS = "using_status";

    /**
     * 销方租户ID(税号集团id)
     */
    public static final String SELLER_TENANT_ID = "seller_tenant_id";

    /**
     * 购方租户ID(税号集团ID)
     */
    public static final String PURCHASER_TENANT_ID = "purchaser_tenant_id";

    /**
     * 描述
     */
    public static final String REMARK = "remark";

    /**
     * Column name for the extendJson field. The BillExtendTypeHandler binding is declared on the
     * field, not on this constant, so the constant carries only the name.
     */
    public static final String EXTEND_JSON = "extend_json";

    /**
     * 内外(销)区分
     */
    public static final String INNER_FLAG = "inner_flag";
}
