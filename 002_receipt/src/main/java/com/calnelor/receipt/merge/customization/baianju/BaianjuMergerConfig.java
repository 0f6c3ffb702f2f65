/*
 * Holds merge settings identified by the function name BAIANJU_MERGER: a merge method that
 * defaults to FORBID_RED and an amount field that defaults to the item's amountWithoutTax.
 */
package com.calnelor.receipt.merge.customization.baianju;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.dto.merge.CombinationField;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaianjuMergerConfig extends AbstractMergeConfig {

    public final static String FORBID_RED = "FORBID_RED";
    public final static String SEPARATE_RED = "SEPARATE_RED";
    public final static String ALLOW_RED = "ALLOW_RED";

    public final static String BAIANJU_MERGER = "BAIANJU_MERGER";

    /**
     * The no-argument constructor keeps these defaults, while the Lombok all-arguments constructor
     * replaces both.
     */
    private String mergeMethod = FORBID_RED;

    private CombinationField amountField = new CombinationField(CombinationField.FieldType.ITEM, "amountWithoutTax");

    @Override
    public String getFunctionName() {
        return BAIANJU_MERGER;
    }

}
