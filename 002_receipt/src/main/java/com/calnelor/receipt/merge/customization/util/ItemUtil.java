/*
 * Sums the amount, tax, freeze, deduction, prepay, discount and quantity fields of sales bill item
 * entities. addQuantityOfTwoItem folds one item's values into another in place, and
 * initZeroAmountItem sets the same twenty fields to zero on an item. Starting from a zeroed item
 * and adding items to it one after another gives their field-by-field totals. Neither method
 * touches any other field of the entity.
 */
package com.calnelor.receipt.merge.customization.util;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;

/**
 * Stateless holder of static helpers, so calls share nothing except the entities passed in.
 */
public class ItemUtil {

    /**
     * Adds each summed field of y onto x and returns x itself, not a copy, so anyone still holding
     * x sees the new totals; y is only read. Fields of x outside the summed twenty, such as
     * identifiers, keep their values.
     */
    public static OrdSalesbillItemEntity addQuantityOfTwoItem(OrdSalesbillItemEntity x,
            OrdSalesbillItemEntity y) {

        // The three base amounts are added with no null checks, so both items must carry non-null
        // values here or BigDecimal add throws a NullPointerException. If a later one of the three
        // fails, the sums already written to x stay in place.
        x.setAmountWithTax(x.getAmountWithTax().add(y.getAmountWithTax()));

        x.setAmountWithoutTax(x.getAmountWithoutTax().add(y.getAmountWithoutTax()));

        x.setTaxAmount(x.getTaxAmount().add(y.getTaxAmount()));

        // Each remaining field follows the same null rule: a null on y leaves x unchanged, a null
        // on x takes y's value as it is, and only two non-null values are added. Example: x
        // deductions null and y deductions 1.50 gives x 1.50, while a null on y keeps x's value,
        // even if that is null.
        if (y.getFreezeAmountWithTax() != null) {
            if (x.getFreezeAmountWithTax() != null) {
                x.setFreezeAmountWithTax(x.getFreezeAmountWithTax().add(y.getFreezeAmountWithTax()));
            } else {
                x.setFreezeAmountWithTax(y.getFreezeAmountWithTax());
            }
        }

        if (y.getFreezeAmountWithoutTax() != null) {
            if (x.getFreezeAmountWithoutTax() != null) {
                x.setFreezeAmountWithoutTax(x.getFreezeAmountWithoutTax().add(y.getFreezeAmountWithoutTax()));
            } else {
                x.setFreezeAmountWithoutTax(y.getFreezeAmountWithoutTax());
            }
        }

        if (y.getFreezeAmountTaxAmount() != null) {
            if (x.getFreezeAmountTaxAmount() != null) {
                x.setFreezeAmountTaxAmount(x.getFreezeAmountTaxAmount().add(y.getFreezeAmountTaxAmount()));
            } else {
                x.setFreezeAmountTaxAmount(y.getFreezeAmountTaxAmount());
            }
        }

        if (y.getDeductions() != null) {
            if (x.getDeductions() != null) {
                x.setDeductions(x.getDeductions().add(y.getDeductions()));
            } else {
                x.setDeductions(y.getDeductions());
            }
        }

        if (y.getInnerPrepayAmountWithTax() != null) {
            if (x.getInnerPrepayAmountWithTax() != null) {
                x.setInnerPrepayAmountWithTax(
                        x.getInnerPrepayAmountWithTax().add(y.getInnerPrepayAmountWithTax()));
            } else {
                x.setInnerPrepayAmountWithTax(y.getInnerPrepayAmountWithTax());
            }
        }

        if (y.getInnerPrepayAmountTax() != null) {
            if (x.getInnerPrepayAmountTax() != null) {
                x.setInnerPrepayAmountTax(x.getInnerPrepayAmountTax().add(y.getInnerPrepayAmountTax()));
            } else {
                x.setInnerPrepayAmountTax(y.getInnerPrepayAmountTax());
            }
        }

        if (y.getInnerPrepayAmountWithoutTax() != null) {
            if (x.getInnerPrepayAmountWithoutTax() != null) {
                x.setInnerPrepayAmountWithoutTax(
                        x.getInnerPrepayAmountWithoutTax().add(y.getInnerPrepayAmountWithoutTax()));
            } else {
                x.setInnerPrepayAmountWithoutTax(y.getInnerPrepayAmountWithoutTax());
            }
        }

        if (y.getInnerDiscountWithTax() != null) {
            if (x.getInnerDiscountWithTax() != null) {
                x.setInnerDiscountWithTax(x.getInnerDiscountWithTax().add(y.getInnerDiscountWithTax()));
            } else {
                x.setInnerDiscountWithTax(y.getInnerDiscountWithTax());
            }
        }

        if (y.getInnerDiscountWithoutTax() != null) {
            if (x.getInnerDiscountWithoutTax() != null) {
                x.setInnerDiscountWithoutTax(x.getInnerDiscountWithoutTax().add(y.getInnerDiscountWithoutTax()));
            } else {
                x.setInnerDiscountWithoutTax(y.getInnerDiscountWithoutTax());
            }
        }

        if (y.getInnerDiscountTax() != null) {
            if (x.getInnerDiscountTax() != null) {
                x.setInnerDiscountTax(x.getInnerDiscountTax().add(y.getInnerDiscountTax()));
            } else {
                x.setInnerDiscountTax(y.getInnerDiscountTax());
            }
        }

        if (y.getOuterDiscountTax() != null) {
            if (x.getOuterDiscountTax() != null) {
                x.setOuterDiscountTax(x.getOuterDiscountTax().add(y.getOuterDiscountTax()));
            } else {
                x.setOuterDiscountTax(y.getOuterDiscountTax());
            }
        }

        if (y.getOuterDiscountWithoutTax() != null) {
            if (x.getOuterDiscountWithoutTax() != null) {
                x.setOuterDiscountWithoutTax(x.getOuterDiscountWithoutTax().add(y.getOuterDiscountWithoutTax()));
            } else {
                x.setOuterDiscountWithoutTax(y.getOuterDiscountWithoutTax());
            }
        }

        if (y.getOuterDiscountWithTax() != null) {
            if (x.getOuterDiscountWithTax() != null) {
                x.setOuterDiscountWithTax(x.getOuterDiscountWithTax().add(y.getOuterDiscountWithTax()));
            } else {
                x.setOuterDiscountWithTax(y.getOuterDiscountWithTax());
            }
        }

        if (y.getOuterPrepayAmountTax() != null) {
            if (x.getOuterPrepayAmountTax() != null) {
                x.setOuterPrepayAmountTax(x.getOuterPrepayAmountTax().add(y.getOuterPrepayAmountTax()));
            } else {
                x.setOuterPrepayAmountTax(y.getOuterPrepayAmountTax());
            }
        }

        if (y.getOuterPrepayAmountWithoutTax() != null) {
            if (x.getOuterPrepayAmountWithoutTax() != null) {
                x.setOuterPrepayAmountWithoutTax(x.getOuterPrepayAmountWithoutTax().add(y.getOuterPrepayAmountWithoutTax()));
            } else {
                x.setOuterPrepayAmountWithoutTax(y.getOuterPrepayAmountWithoutTax());
            }
        }

        if (y.getOuterPrepayAmountWithTax() != null) {
            if (x.getOuterPrepayAmountWithTax() != null) {
                x.setOuterPrepayAmountWithTax(x.getOuterPrepayAmountWithTax().add(y.getOuterPrepayAmountWithTax()));
            } else {
                x.setOuterPrepayAmountWithTax(y.getOuterPrepayAmountWithTax());
            }
        }

        // Quantity follows the same null rule as the money fields, so quantities 2 and 3 give 5,
        // and a missing quantity on either side keeps the other's.
        if (y.getQuantity() != null) {
            if (x.getQuantity() != null) {
                x.setQuantity(x.getQuantity().add(y.getQuantity()));
            } else {
                x.setQuantity(y.getQuantity());
            }
        }
        // Returning the changed x lets the result serve directly as the running total for the next
        // call.
        return x;

    }

    /**
     * Overwrites all twenty fields that addQuantityOfTwoItem sums with BigDecimal.ZERO, whatever
     * they held before. Later additions then start from zero instead of copying the first non-null
     * value or failing on a null base amount. Example: after this call, adding an item with
     * amountWithTax 10 and quantity 1 gives exactly 10 and 1.
     */
    public static void initZeroAmountItem(OrdSalesbillItemEntity res) {
        res.setAmountWithTax(BigDecimal.ZERO);
        res.setAmountWithoutTax(BigDecimal.ZERO);
        res.setTaxAmount(BigDecimal.ZERO);
        res.setFreezeAmountWithTax(BigDecimal.ZERO);
        res.setFreezeAmountWithoutTax(BigDecimal.ZERO);
        res.setFreezeAmountTaxAmount(BigDecimal.ZERO);
        res.setDeductions(BigDecimal.ZERO);
        res.setInnerPrepayAmountWithTax(BigDecimal.ZERO);
        res.setInnerPrepayAmountTax(BigDecimal.ZERO);
        res.setInnerPrepayAmountWithoutTax(BigDecimal.ZERO);
        res.setInnerDiscountWithTax(BigDecimal.ZERO);
        res.setInnerDiscountWithoutTax(BigDecimal.ZERO);
        res.setInnerDiscountTax(BigDecimal.ZERO);
        res.setOuterDiscountTax(BigDecimal.ZERO);
        res.setOuterDiscountWithoutTax(BigDecimal.ZERO);
        res.setOuterDiscountWithTax(BigDecimal.ZERO);
        res.setOuterPrepayAmountTax(BigDecimal.ZERO);
        res.setOuterPrepayAmountWithoutTax(BigDecimal.ZERO);
        res.setOuterPrepayAmountWithTax(BigDecimal.ZERO);
        res.setQuantity(BigDecimal.ZERO);
    }
}
