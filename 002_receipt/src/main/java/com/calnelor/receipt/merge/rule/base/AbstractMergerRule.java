/*
 * Empty abstract base that merge rules can extend to implement IMergeRule.
 */
package com.calnelor.receipt.merge.rule.base;

import com.calnelor.receipt.merge.rule.IMergeRule;

public abstract class AbstractMergerRule implements IMergeRule {
}
