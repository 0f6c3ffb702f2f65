/*
 * MyBatis-Plus entity for one row of table ord_salesbill_backfill_record, keyed by a generated id
 * and tied to a sales bill and one of its items. Each row records money amounts, each split three
 * ways into with-tax, without-tax and tax parts: the item total, outer and inner discounts, outer
 * and inner prepayments, and a plain discount with its rate. Each row also records invoice code
 * and number, invoice operation type, release info, task id, creation time and status. The string
 * constants give the database column names for building conditions by name.
 */
package com.calnelor.receipt.repository.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@TableName("ord_salesbill_backfill_record")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrdSalesbillBackfillRecordEntity extends ExtJsonBaseEntity {

    /**
     * Fixed serialization version: if instances are serialized, changing this value makes data
     * written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * 销售单ID
     */
    @TableField("billId")
    private Long billId;

    /**
     * 销售单详单ID
     */
    @TableField("billItemId")
    private Long billItemId;

    /**
     * 含税金额
     */
    @TableField("amountWithTax")
    private BigDecimal amountWithTax;

    /**
     * 不含税金额
     */
    @TableField("amountWithoutTax")
    private BigDecimal amountWithoutTax;

    /**
     * 税额
     */
    @TableField("taxAmount")
    private BigDecimal taxAmount;

    /**
     * 外部折扣（含税）
     */
    @TableField("outerDiscountWithTax")
    private BigDecimal outerDiscountWithTax;

    /**
     * 外部折扣（不含税）
     */
    @TableField("outerDiscountWithoutTax")
    private BigDecimal outerDiscountWithoutTax;

    /**
     * 外部折扣（税）
     */
    @TableField("outerDiscountTax")
    private BigDecimal outerDiscountTax;

    /**
     * 内部折扣（含税）
     */
    @TableField("innerDiscountWithTax")
    private BigDecimal innerDiscountWithTax;

    /**
     * 内部折扣（不含税）
     */
    @TableField("innerDiscountWithoutTax")
    private BigDecimal innerDiscountWithoutTax;

    /**
     * 内部折扣（税）
     */
    @TableField("innerDiscountTax")
    private BigDecimal innerDiscountTax;

    /**
     * 外部预付款（含税）
     */
    @TableField("outerPrepayAmountWithTax")
    private BigDecimal outerPrepayAmountWithTax;

    /**
     * 外部预付款（不含税）
     */
    @TableField("outerPrepayAmountWithoutTax")
    private BigDecimal outerPrepayAmountWithoutTax;

    /**
     * 外部预付款（税）
     */
    @TableField("outerPrepayAmountTax")
    private BigDecimal outerPrepayAmountTax;

    /**
     * 内部预付款（含税）
     */
    @TableField("innerPrepayAmountWithTax")
    private BigDecimal innerPrepayAmountWithTax;

    /**
     * 内部预付款（不含税）
     */
    @TableField("innerPrepayAmountWithoutTax")
    private BigDecimal innerPrepayAmountWithoutTax;

    /**
     * 内部预付款（税）
     */
    @TableField("innerPrepayAmountTax")
    private BigDecimal innerPrepayAmountTax;

    /**
     * 打折（不含税）
     */
    @TableField("discountWithoutTax")
    private BigDecimal discountWithoutTax;

    /**
     * 打折（含税）
     */
    @TableField("discountWithTax")
    private BigDecimal discountWithTax;

    /**
     * 打折（税）
     */
    @TableField("discountTax")
    private BigDecimal discountTax;

    /**
     * 打折率
     */
    @TableField("discountRate")
    private BigDecimal discountRate;

    /**
     * 发票代码
     */
    @TableField("invoice_code")
    private String invoiceCode;

    /**
     * 发票号码
     */
    @TableField("invoice_no")
    private String invoiceNo;

    /**
     * 发票操作类型
     */
    @TableField("invoice_operator")
    private String invoiceOperator;

    /**
     * 释放信息
     */
    @TableField("release_info")
    private String releaseInfo;

    /**
     * 任务ID
     */
    @TableField("task_id")
    private Long taskId;

    /**
     * 创建时间
     */
    @TableField("create_time")
    private Date createTime;

    /**
     * 状态
     */
    @TableField("status")
    private String status;

    public static final String ID = "id";
    public static final String BILLID = "billId";
    public static final String BILLITEMID = "billItemId";
    /**
     * The amount columns use camelCase spellings identical to the Java fields, for example
     * amountWithTax.
     */
    public static final String AMOUNTWITHTAX = "amountWithTax";
    public static final String AMOUNTWITHOUTTAX = "amountWithoutTax";
    public static final String TAXAMOUNT = "taxAmount";
    public static final String OUTERDISCOUNTWITHTAX = "outerDiscountWithTax";
    public static final String OUTERDISCOUNTWITHOUTTAX = "outerDiscountWithoutTax";
    public static final String OUTERDISCOUNTTAX = "outerDiscountTax";
    public static final String INNERDISCOUNTWITHTAX = "innerDiscountWithTax";
    public static final String INNERDISCOUNTWITHOUTTAX = "innerDiscountWithoutTax";
    public static final String INNERDISCOUNTTAX = "innerDiscountTax";
    /**
     * Prepayment columns follow the same three-part split as the discounts: with tax, without tax,
     * and tax alone.
     */
    public static final String OUTERPREPAYAMOUNTWITHTAX = "outerPrepayAmountWithTax";
    public static final String OUTERPREPAYAMOUNTWITHOUTTAX = "outerPrepayAmountWithoutTax";
    public static final String OUTERPREPAYAMOUNTTAX = "outerPrepayAmountTax";
    public static final String INNERPREPAYAMOUNTWITHTAX = "innerPrepayAmountWithTax";
    public static final String INNERPREPAYAMOUNTWITHOUTTAX = "innerPrepayAmountWithoutTax";
    public static final String INNERPREPAYAMOUNTTAX = "innerPrepayAmountTax";
    public static final String DISCOUNTWITHOUTTAX = "discountWithoutTax";
    public static final String DISCOUNTWITHTAX = "discountWithTax";
    public static final String DISCOUNTTAX = "discountTax";
    /**
     * Rate of the plain discount, stored as BigDecimal like the amounts above.
     */
    public static final String DISCOUNTRATE = "discountRate";
    /**
     * From here the columns switch to snake_case, so for example field invoiceCode maps to
     * "invoice_code". No single naming rule derives every constant from its field name.
     */
    public static final String INVOICE_CODE = "invoice_code";
    public static final String INVOICE_NO = "invoice_no";
    public static final String INVOICE_OPERATOR = "invoice_operator";
    public static final String RELEASE_INFO = "release_info";
    /**
     * Column of the task id that a record belongs to; conditions on it select all records of one
     * task.
     */
    public static final String TASK_ID = "task_id";
    public static final String CREATE_TIME = "create_time";
    /**
     * Status is stored as a free string column; this class defines no set of allowed values.
     */
    public static final String STATUS = "status";

}
