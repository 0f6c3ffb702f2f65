/*
 * Base merge configuration holding the negative-item, negative-partition, forbid-negative and
 * same-item offset options plus a merge rule name, while subclasses supply the function name. Only
 * setMergeRule checks the merge rule, so the constructors leave it null until the setter runs.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.dto.config.AbstractMergeConfig;
import com.calnelor.receipt.enums.ForbidNegativeEnum;
import com.calnelor.receipt.enums.MergeOffsetRuleEnum;
import com.calnelor.receipt.enums.NegativePartitionEnum;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import com.calnelor.receipt.exception.IllegalArgumentReceiptException;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 默认明细合并配置
 */
@Getter
@Setter
@ToString
public class DefaultMergeRuleConfig extends AbstractMergeConfig {

    /**
     * 负项配置
     */
    private NegativeRuleEnum negativeRule;
    /**
     * 负项分区配置
     */
    private NegativePartitionEnum negativePartitionRule;
    /**
     * 禁止负项配置
     */
    private ForbidNegativeEnum forbidNegative;
    /**
     * 同商品正负抵扣
     */
    private MergeOffsetRuleEnum offsetRule;
    /**
     * 合并规则
     */
    private String mergeRule;

    //规则枚举
    private static final List<String> mergeRules = Arrays.asList(
            "KEEP_PRICE",
            "QUANTITY_ADD",
            "QUANTITY_MERGE_TO_ONE",
            "NO_QUANTITY_NO_PRICE"
    );
    public DefaultMergeRuleConfig(){}
    /**
     * Sets only negativeRule, so the partition, forbid, offset and merge rule fields stay null.
     */
    public DefaultMergeRuleConfig(NegativeRuleEnum negativeRule){
        this.negativeRule = negativeRule;
    }

    /**
     * 设置合并规则
     * @param mergeRule 合并规则
     */
    public void setMergeRule(String mergeRule) {
        // Null is rejected first, so the message names the missing field instead of reporting an
        // invalid value.
        if (Objects.isNull(mergeRule)){
            throw new IllegalArgumentReceiptException("缺少合并规则[mergeRule]");
        }else if (!mergeRules.contains(mergeRule)){
            // The match is exact and case-sensitive: "keep_price" fails here because List.contains
            // compares with String.equals.
            throw new IllegalArgumentReceiptException("传入的合并规则["+mergeRule+"]不正确,应为:"+
                    "KEEP_PRICE,QUANTITY_ADD,QUANTITY_MERGE_TO_ONE,NO_QUANTITY_NO_PRICE");
        }
        // Stored only after both checks pass, so a rejected call leaves the previous value in
        // place.
        this.mergeRule = mergeRule;
    }
}
