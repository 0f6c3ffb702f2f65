/*
 * Rebalances sales-bill item lines so that their rounded amounts add up to a given total. doAll
 * first rederives each line's unit price or quantity, and its tax, discount and prepay fields,
 * from the side chosen by priceMethod. It then passes the list to tuneItems for net amounts or
 * tuneItemsWithTax for gross amounts. Both spread the gap to the target over the lines in
 * proportion to each line's amount net of outer discount, re-rounding every line through
 * adjustToScale or adjustToScaleWithTax, which solve for unit price or quantity as calcBase picks.
 * Leftover 0.01 units are moved onto discounted lines in net mode, or pushed line by line in gross
 * mode, and the count that could not be placed is returned. Items are changed in place, and the
 * instance's scale, mode and base settings steer the adjust and tune steps.
 */
package com.calnelor.receipt.merge.utils;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

// there are two modes of price method: WITHOUT_TAX and WITH_TAX
// for WITHOUT_TAX, the main changing field is AmountWithoutTax and Unitprice, or Quantity
// for WITH_TAX, the main changing field is AmountWithTax and UnitpriceWithTax, or Quantity

@AllArgsConstructor
@NoArgsConstructor
@Data
public class BillCalculator {
    /**
     * Scale of each quotient from the divide helper; these 32 digits are carried until an adjust
     * step rounds them down to the smaller scales.
     */
    private static final int SCALE = 32;
    /**
     * Fallback scales used when acceptDefaultScale is set and the configured scales miss the
     * target; the tune methods' asserts also treat them as upper bounds for the configured scales.
     */
    private static final int SCALE_UNIT_PRICE = 15;
    private static final int SCALE_QUANTITY = 6;
    /**
     * Default amount scale; one unit at this scale is the 0.01 step that the tune methods hand
     * out.
     */
    private static final int SCALE_AMOUNT = 2;

    private int scaleUnitPrice = 6;
    private int scaleQuantity = SCALE_QUANTITY;
    private int scaleAmount = SCALE_AMOUNT;
    /**
     * When true, the adjust helpers retry with SCALE_UNIT_PRICE and SCALE_QUANTITY if unit price ×
     * quantity, rounded to scaleAmount, still misses the target; when false, the first rounded
     * result is kept even if it misses.
     */
    private boolean acceptDefaultScale = true;

    /**
     * doAll and recalcItem branch on this to choose between the net and gross derivations and
     * between the two tune methods.
     */
    public enum PriceMethod {WITHOUT_TAX, WITH_TAX}

    /**
     * Names the value held fixed: BY_QUANTITY keeps quantity and solves for unit price, while
     * BY_UNITPRICE keeps unit price and solves for quantity.
     */
    public enum CalcBase {BY_QUANTITY, BY_UNITPRICE}

    private BillCalculator.PriceMethod priceMethod = BillCalculator.PriceMethod.WITHOUT_TAX;
    private BillCalculator.CalcBase calcBase = BillCalculator.CalcBase.BY_QUANTITY;

    /**
     * Sets only the price method; calcBase stays BY_QUANTITY and the scales keep their field
     * defaults.
     */
    public BillCalculator(PriceMethod priceMethod) {
        this.priceMethod = priceMethod;
    }

    /**
     * Always returns a result with 32 decimal places, rounded HALF_UP; for example, 10 / 3 gives
     * 3.333… with 32 threes. A zero divisor makes BigDecimal throw ArithmeticException, so each
     * caller needs a non-zero quantity, unit price or 1 + tax rate.
     */
    private BigDecimal divide(BigDecimal divided, BigDecimal divisor) {
        return divided.divide(divisor, SCALE, RoundingMode.HALF_UP);
    }


    /**
     * Keeps the unit price and solves quantity = amountWithoutTax / unitPrice, unrounded; for
     * example, 100 / 8 gives 12.5 padded to 32 decimals.
     */
    public void calcByPriceWithoutTax(OrdSalesbillItemEntity item) {
        BigDecimal unitPrice = item.getUnitPrice();
        BigDecimal amountWithoutTax = item.getAmountWithoutTax();
        BigDecimal quantity = divide(amountWithoutTax, unitPrice);
        item.setQuantity(quantity);
    }

    /**
     * Keeps the quantity and solves unitPrice = amountWithoutTax / quantity at scale 32; the net
     * amount itself is not changed.
     */
    public void calcByQuantityWithoutTax(OrdSalesbillItemEntity item) {
        BigDecimal quantity = item.getQuantity();
        BigDecimal amountWithoutTax = item.getAmountWithoutTax();
        BigDecimal unitPrice = divide(amountWithoutTax, quantity);
        item.setUnitPrice(unitPrice);
    }

    /**
     * Multiplies unit price by quantity into the net amount with no rounding, so the result's
     * scale is the sum of the two input scales.
     */
    public void calcByPriceQuantity(OrdSalesbillItemEntity item) {
        BigDecimal unitPrice = item.getUnitPrice();
        BigDecimal quantity = item.getQuantity();
        BigDecimal amountWithoutTax = unitPrice.multiply(quantity);
        item.setAmountWithoutTax(amountWithoutTax);
    }

    /**
     * Builds the gross unit price as unitPrice × (1 + taxRate) and solves quantity against the
     * gross amount. For example, unit price 10 at rate 0.13 gives 11.30, and a gross amount of 113
     * then gives quantity 10.
     */
    public void calcByPriceWithTax(OrdSalesbillItemEntity item) {
        BigDecimal unitPrice = item.getUnitPrice();
        BigDecimal unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()));
        BigDecimal amount = item.getAmountWithTax();
        BigDecimal quantity = divide(amount, unitPriceWithTax);
        item.setQuantity(quantity);
        item.setUnitPriceWithTax(unitPriceWithTax);
    }

    /**
     * Sets only the gross unit price; when called through recalcItem, calcAllWithoutTax derives
     * the net unit price afterwards.
     */
    public void calcByQuantityWithTax(OrdSalesbillItemEntity item) {
        BigDecimal quantity = item.getQuantity();
        BigDecimal amount = item.getAmountWithTax();
        BigDecimal unitPrice = divide(amount, quantity);
        item.setUnitPriceWithTax(unitPrice);
    }

    /**
     * Fills the gross-side fields of an item whose net fields are set; nothing is rounded here, so
     * values may carry long scales until adjustToScale rounds them.
     */
    public void calcAllWithTax(OrdSalesbillItemEntity item) {
        item.setUnitPriceWithTax(item.getUnitPrice().multiply(BigDecimal.ONE.add(item.getTaxRate())));
        item.setTaxAmount(item.getAmountWithoutTax().multiply(item.getTaxRate()));
        // Reads the tax amount stored on the previous line, so these two setters must stay in this
        // order.
        item.setAmountWithTax(item.getAmountWithoutTax().add(item.getTaxAmount()));
        calcOuterDiscountWithTax(item);
        calcInnerDiscountWithTax(item);
        calcOuterPrepayAmountWithTax(item);
        calcInnerPrepayAmountWithTax(item);
    }

    /**
     * Divides gross values by 1 + taxRate at scale 32 and takes the tax as the difference, so net
     * plus tax equals the gross amount exactly; for example, gross 113 at rate 0.13 gives net 100
     * and tax 13.
     */
    public void calcAllWithoutTax(OrdSalesbillItemEntity item) {
        item.setUnitPrice(divide(item.getUnitPriceWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
        item.setAmountWithoutTax(divide(item.getAmountWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
        // Subtracts the net amount stored just above, so it must run after that setter.
        item.setTaxAmount(item.getAmountWithTax().subtract(item.getAmountWithoutTax()));
        calcOuterDiscountWithoutTax(item);
        calcInnerDiscountWithoutTax(item);
        calcOuterPrepayAmountWithoutTax(item);
        calcInnerPrepayAmountWithoutTax(item);
    }

    /**
     * Runs only when the inner prepay net amount is non-null and non-zero; the tax is net × rate
     * and the gross amount is net plus that tax, both unrounded.
     */
    private void calcInnerPrepayAmountWithTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getInnerPrepayAmountWithoutTax())) {
            item.setInnerPrepayAmountTax(item.getInnerPrepayAmountWithoutTax().multiply(item.getTaxRate()));
            item.setInnerPrepayAmountWithTax(item.getInnerPrepayAmountWithoutTax().add(item.getInnerPrepayAmountTax()));
        }
    }

    /**
     * Applies the same derivation to the outer prepay amount; a null or zero net value leaves its
     * tax and gross fields as they were.
     */
    private void calcOuterPrepayAmountWithTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getOuterPrepayAmountWithoutTax())) {
            item.setOuterPrepayAmountTax(item.getOuterPrepayAmountWithoutTax().multiply(item.getTaxRate()));
            item.setOuterPrepayAmountWithTax(item.getOuterPrepayAmountWithoutTax().add(item.getOuterPrepayAmountTax()));
        }
    }


    /**
     * Applies the same pattern to the inner discount fields.
     */
    private void calcInnerDiscountWithTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getInnerDiscountWithoutTax())) {
            item.setInnerDiscountTax(item.getInnerDiscountWithoutTax().multiply(item.getTaxRate()));
            item.setInnerDiscountWithTax(item.getInnerDiscountWithoutTax().add(item.getInnerDiscountTax()));
        }
    }

    /**
     * Handles the outer discount the same way; tuneItems also calls this directly after changing
     * the discount, before adjustToScale rounds the result.
     */
    private void calcOuterDiscountWithTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getOuterDiscountWithoutTax())) {
            item.setOuterDiscountTax(item.getOuterDiscountWithoutTax().multiply(item.getTaxRate()));
            item.setOuterDiscountWithTax(item.getOuterDiscountWithoutTax().add(item.getOuterDiscountTax()));
        }
    }

    /**
     * Splits the inner prepay gross amount into net = gross / (1 + taxRate) at scale 32 and tax =
     * gross − net; it is skipped when the gross value is null or zero.
     */
    private void calcInnerPrepayAmountWithoutTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getInnerPrepayAmountWithTax())) {
            item.setInnerPrepayAmountWithoutTax(divide(item.getInnerPrepayAmountWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
            item.setInnerPrepayAmountTax(item.getInnerPrepayAmountWithTax().subtract(item.getInnerPrepayAmountWithoutTax()));
        }
    }

    /**
     * Applies the same gross-to-net split to the outer prepay amount.
     */
    private void calcOuterPrepayAmountWithoutTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getOuterPrepayAmountWithTax())) {
            item.setOuterPrepayAmountWithoutTax(divide(item.getOuterPrepayAmountWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
            item.setOuterPrepayAmountTax(item.getOuterPrepayAmountWithTax().subtract(item.getOuterPrepayAmountWithoutTax()));
        }
    }

    /**
     * Applies the same split to the inner discount.
     */
    private void calcInnerDiscountWithoutTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getInnerDiscountWithTax())) {
            item.setInnerDiscountWithoutTax(divide(item.getInnerDiscountWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
            item.setInnerDiscountTax(item.getInnerDiscountWithTax().subtract(item.getInnerDiscountWithoutTax()));
        }
    }

    /**
     * Applies the same split to the outer discount; a gross value of 11.30 at rate 0.13 stores net
     * 10 and tax 1.30 at scale 32.
     */
    private void calcOuterDiscountWithoutTax(OrdSalesbillItemEntity item) {
        if (isNonZero(item.getOuterDiscountWithTax())) {
            item.setOuterDiscountWithoutTax(divide(item.getOuterDiscountWithTax(), BigDecimal.ONE.add(item.getTaxRate())));
            item.setOuterDiscountTax(item.getOuterDiscountWithTax().subtract(item.getOuterDiscountWithoutTax()));
        }
    }


    /**
     * 为了将明细调整为预期值(差额摊派)
     * adjust item's unitprice by quantity (or quantity by unitprice), to meet amountWithoutTax scale,
     * and adjust amount with tax, tax amount's scale.
     * if the outer discount is non-zero, its withoutTax, tax and withTax fields are adjusted too.
     *
     * @param item target record will be changed
     * @param amortized amount added to the item's amount without tax
     */
    public void adjustToScale(OrdSalesbillItemEntity item, BigDecimal amortized) {
        // Each helper stores a new unit price, quantity and gross unit price, and the lines below
        // read these back, so this switch must run first.
        switch (calcBase) {
            case BY_QUANTITY:
                adjustUnitpriceByQuantityWithoutTax(item, amortized);
                break;
            case BY_UNITPRICE:
                adjustQuantityByUnitpriceWithoutTax(item, amortized);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + calcBase);
        }

        // recalculate all field the main record
        BigDecimal unitPrice = item.getUnitPrice();
        BigDecimal quantity = item.getQuantity();
        // Rebuilds the net amount from unit price × quantity rather than copying the target, so it
        // equals the target only when the helper found a match; for example, 3.333333 × 3 =
        // 9.999999 rounds to 10.00. Tax is rounded separately and then added, so at rate 0.13 the
        // values are 1.30 and 11.30.
        BigDecimal amountWithoutTaxAdj = unitPrice.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP);
        BigDecimal taxAmountAdj = amountWithoutTaxAdj.multiply(item.getTaxRate()).setScale(scaleAmount, RoundingMode.HALF_UP);
        BigDecimal amountWithTaxAdj = amountWithoutTaxAdj.add(taxAmountAdj);
        item.setAmountWithoutTax(amountWithoutTaxAdj);
        item.setTaxAmount(taxAmountAdj);
        item.setAmountWithTax(amountWithTaxAdj);

        // for the main record: also recalculate the discount: withoutTax, tax, withTax
        if (isNonZero(item.getOuterDiscountWithoutTax())) {
            BigDecimal discountWithoutTax = item.getOuterDiscountWithoutTax();
            // Rounds the discount only when it is finer than scaleAmount, so a value such as 5
            // keeps scale 0; the discount tax is then rounded from this value.
            if (discountWithoutTax.scale() > scaleAmount) {
                discountWithoutTax = discountWithoutTax.setScale(scaleAmount, RoundingMode.HALF_UP);
            }
            BigDecimal discountTaxAdj = discountWithoutTax.multiply(item.getTaxRate()).setScale(scaleAmount, RoundingMode.HALF_UP);
            BigDecimal discountWithTaxAdj = discountWithoutTax.add(discountTaxAdj);
            item.setOuterDiscountWithoutTax(discountWithoutTax);
            item.setOuterDiscountTax(discountTaxAdj);
            item.setOuterDiscountWithTax(discountWithTaxAdj);
        } else {
            // Copies the null or zero net discount into the tax and gross fields so they match it
            // rather than keeping older values.
            BigDecimal zero = item.getOuterDiscountWithoutTax();
            item.setOuterDiscountWithTax(zero);
            item.setOuterDiscountTax(zero);
        }
    }

    private void adjustQuantityByUnitpriceWithoutTax(OrdSalesbillItemEntity item, BigDecimal amortized) {
        // The target is the current net amount plus the share passed in; amortized must not be
        // null, and a zero share simply re-rounds the line.
        final BigDecimal amountWithoutTax = item.getAmountWithoutTax().add(amortized);
        BigDecimal unitPrice = item.getUnitPrice();
        // Rounds the kept unit price to the configured scale only when it is finer; for example,
        // unit price 3.00 and target 10.00 give quantity 3.333333, whose product 9.999999 rounds
        // back to 10.00.
        if (unitPrice.scale() > scaleUnitPrice) {
            unitPrice = unitPrice.setScale(scaleUnitPrice, RoundingMode.HALF_UP);
        }
        BigDecimal quantity = divide(amountWithoutTax, unitPrice);
        // divide always returns scale 32, so this rounding applies for any scaleQuantity below 32.
        if (quantity.scale() > scaleQuantity) {
            quantity = quantity.setScale(scaleQuantity, RoundingMode.HALF_UP);
        }
        // fall back to the default scales (unit price 15, quantity 6)
        if (acceptDefaultScale) {
            // Loops while the rounded product misses the target, for at most nine passes as
            // iterNum runs from 0 to 8; each pass restarts from the item's stored unit price at 15
            // places and solves quantity at 6.
            int iterNum = 0;
            // if still do not match, try to adjust according to the default scale
            while (unitPrice.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP).compareTo(amountWithoutTax) != 0 && iterNum <= 8) {
                unitPrice = item.getUnitPrice();
                if (unitPrice.scale() > SCALE_UNIT_PRICE) {
                    unitPrice = unitPrice.setScale(SCALE_UNIT_PRICE, RoundingMode.HALF_UP);
                }
                quantity = divide(amountWithoutTax, unitPrice);
                if (quantity.scale() > SCALE_QUANTITY) {
                    quantity = quantity.setScale(SCALE_QUANTITY, RoundingMode.HALF_UP);
                }
                iterNum ++;
            }
        }
        // Rounds the gross unit price to the configured unit price scale, even when the fallback
        // used 15 places for the net price.
        final BigDecimal unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()))
                .setScale(scaleUnitPrice, RoundingMode.HALF_UP);
        item.setUnitPriceWithTax(unitPriceWithTax);
        // These fields are written only after the loop, which rereads item.getUnitPrice(), so each
        // restart begins from the value the item had on entry.
        item.setUnitPrice(unitPrice);
        item.setQuantity(quantity);
    }

    private void adjustUnitpriceByQuantityWithoutTax(OrdSalesbillItemEntity item, BigDecimal amortized) {
        final BigDecimal amountWithoutTax = item.getAmountWithoutTax().add(amortized);
        BigDecimal quantity = item.getQuantity();
        // Keeps the quantity and solves for unit price. For example, quantity 3,000,000 and target
        // 10.00 give 0.000003 at scale 6, whose product 9.00 misses; the fallback then gives
        // 0.000003333333333, and the product 9.999999999 rounds to 10.00.
        if (quantity.scale() > scaleQuantity) {
            quantity = quantity.setScale(scaleQuantity, RoundingMode.HALF_UP);
        }
        BigDecimal unitPrice = divide(amountWithoutTax, quantity);
        if (unitPrice.scale() > scaleUnitPrice) {
            unitPrice = unitPrice.setScale(scaleUnitPrice, RoundingMode.HALF_UP);
        }
        // fall back to the default scales (unit price 15, quantity 6)
        if (acceptDefaultScale) {
            // Runs the same bounded retry, here restarting on each pass from the item's stored
            // quantity.
            int iterNum = 0;
            // if still do not match, try to adjust according to the default scale
            while (unitPrice.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP).compareTo(amountWithoutTax) != 0 && iterNum <= 8) {
                quantity = item.getQuantity();
                if (quantity.scale() > SCALE_QUANTITY) {
                    quantity = quantity.setScale(SCALE_QUANTITY, RoundingMode.HALF_UP);
                }
                unitPrice = divide(amountWithoutTax, quantity);
                if (unitPrice.scale() > SCALE_UNIT_PRICE) {
                    unitPrice = unitPrice.setScale(SCALE_UNIT_PRICE, RoundingMode.HALF_UP);
                }
                iterNum ++;
            }
        }
        final BigDecimal unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()))
                .setScale(scaleUnitPrice, RoundingMode.HALF_UP);
        item.setUnitPriceWithTax(unitPriceWithTax);
        // Stored after the loop, because the loop reads item.getQuantity() on every pass.
        item.setUnitPrice(unitPrice);
        item.setQuantity(quantity);
    }

    /**
     * 为了将明细调整为预期值(差额摊派)
     * adjust item's unitprice by quantity (or quantity by unitprice), to meet amountWithTax scale,
     * and adjust amount without tax, tax amount's scale.
     * if the outer discount is non-zero, its withoutTax, tax and withTax fields are adjusted too.
     *
     * @param item target record will be changed
     * @param amortized amount added to the item's amount with tax
     */
    public void adjustToScaleWithTax(OrdSalesbillItemEntity item, BigDecimal amortized) {
        // Chooses the solved value the same way as adjustToScale, but each helper matches the
        // gross amount and stores the gross unit price read just below.
        switch (calcBase) {
            case BY_QUANTITY:
                adjustUnitpriceByQuantityWithTax(item, amortized);
               break;
            case BY_UNITPRICE:
                adjustQuantityByUnitpriceWithTax(item, amortized);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + calcBase);
        }

        // recalculate all field the main record
        final BigDecimal unitPriceWithTax = item.getUnitPriceWithTax();
        BigDecimal quantity = item.getQuantity();
        // Rebuilds the gross amount from gross unit price × quantity, then splits it into net =
        // gross / (1 + rate) and tax = net × rate, each rounded. At rate 0.13 a product of 1.00
        // gives net 0.88 (from 0.884955…) and tax 0.11 (from 0.1144).
        BigDecimal amountWithTaxAdj = unitPriceWithTax.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP);
        BigDecimal amountWithoutTaxAdj = divide(amountWithTaxAdj, BigDecimal.ONE.add(item.getTaxRate()))
                .setScale(scaleAmount, RoundingMode.HALF_UP);
        BigDecimal taxAmountAdj = amountWithoutTaxAdj.multiply(item.getTaxRate()).setScale(scaleAmount, RoundingMode.HALF_UP);
        // The gross amount is overwritten with net + tax so the three stored amounts agree; in the
        // example above it becomes 0.99.
        amountWithTaxAdj = amountWithoutTaxAdj.add(taxAmountAdj);
        item.setAmountWithoutTax(amountWithoutTaxAdj);
        item.setTaxAmount(taxAmountAdj);
        item.setAmountWithTax(amountWithTaxAdj);

        // for the main record: also recalculate the discount: withoutTax, tax, withTax
        if (isNonZero(item.getOuterDiscountWithTax())) {
            BigDecimal discountWithTax = item.getOuterDiscountWithTax();
            // Treats the gross discount as the fixed input: it is rounded only when finer than
            // scaleAmount and then split like the main amount, so its stored gross value can also
            // move by 0.01.
            if (discountWithTax.scale() > scaleAmount) {
                discountWithTax = discountWithTax.setScale(scaleAmount, RoundingMode.HALF_UP);
            }
            BigDecimal discountWithoutTaxAdj = divide(discountWithTax, BigDecimal.ONE.add(item.getTaxRate()))
                    .setScale(scaleAmount, RoundingMode.HALF_UP);
            BigDecimal discountTaxAdj = discountWithoutTaxAdj.multiply(item.getTaxRate()).setScale(scaleAmount, RoundingMode.HALF_UP);
            BigDecimal discountWithTaxAdj = discountWithoutTaxAdj.add(discountTaxAdj);
            item.setOuterDiscountWithoutTax(discountWithoutTaxAdj);
            item.setOuterDiscountTax(discountTaxAdj);
            item.setOuterDiscountWithTax(discountWithTaxAdj);
        } else {
            // Copies the null or zero gross discount into the net and tax fields.
            BigDecimal zero = item.getOuterDiscountWithTax();
            item.setOuterDiscountWithoutTax(zero);
            item.setOuterDiscountTax(zero);
        }
    }

    private void adjustQuantityByUnitpriceWithTax(OrdSalesbillItemEntity item, BigDecimal amortized) {
        // The target is the current gross amount plus the share passed in.
        final BigDecimal amountWithTax = item.getAmountWithTax().add(amortized);
        BigDecimal unitPrice = item.getUnitPrice();
        if (unitPrice.scale() > scaleUnitPrice) {
            unitPrice = unitPrice.setScale(scaleUnitPrice, RoundingMode.HALF_UP);
        }
        // The gross unit price is the kept net price × (1 + taxRate), left unrounded, and quantity
        // is solved against it; for example, 10.00 at 0.13 gives 11.3000, and a target of 113.00
        // gives quantity 10.000000.
        BigDecimal unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()));
        BigDecimal quantity = divide(amountWithTax, unitPriceWithTax);
        if (quantity.scale() > scaleQuantity) {
            quantity = quantity.setScale(scaleQuantity, RoundingMode.HALF_UP);
        }
        // fall back to the default scales (unit price 15, quantity 6)
        if (acceptDefaultScale) {
            // Runs up to nine passes with the net unit price at 15 places and quantity at 6,
            // stopping once gross price × quantity rounds to the target.
            int iterNum = 0;
            // if still do not match, try to adjust according to the default scale
            while (unitPriceWithTax.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP).compareTo(amountWithTax) != 0
             && iterNum <= 8) {
                unitPrice = item.getUnitPrice();
                if (unitPrice.scale() > SCALE_UNIT_PRICE) {
                    unitPrice = unitPrice.setScale(SCALE_UNIT_PRICE, RoundingMode.HALF_UP);
                }
                unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()));
                quantity = divide(amountWithTax, unitPriceWithTax);
                if (quantity.scale() > SCALE_QUANTITY) {
                    quantity = quantity.setScale(SCALE_QUANTITY, RoundingMode.HALF_UP);
                }
                iterNum ++;
            }
        }
        // The gross unit price is stored at the scale the product produced; the net-side helpers
        // instead round it to scaleUnitPrice.
        item.setUnitPrice(unitPrice);
        item.setUnitPriceWithTax(unitPriceWithTax);
        item.setQuantity(quantity);
    }

    private void adjustUnitpriceByQuantityWithTax(OrdSalesbillItemEntity item, BigDecimal amortized) {
        final BigDecimal amountWithTax = item.getAmountWithTax().add(amortized);
        // Keeps the quantity; the gross unit price is target / quantity, and the net price is that
        // divided by 1 + taxRate.
        BigDecimal quantity = item.getQuantity();
        if (quantity.scale() > scaleQuantity) {
            quantity = quantity.setScale(scaleQuantity, RoundingMode.HALF_UP);
        }
        BigDecimal unitPriceWithTax = divide(amountWithTax, quantity);
        BigDecimal unitPrice = divide(unitPriceWithTax, BigDecimal.ONE.add(item.getTaxRate()));
        // divide returns scale 32, so this branch runs for any scaleUnitPrice below 32; the gross
        // price is then rebuilt from the rounded net price so that the pair stays consistent.
        if (unitPrice.scale() > scaleUnitPrice) {
            unitPrice = unitPrice.setScale(scaleUnitPrice, RoundingMode.HALF_UP);
            unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()));
        }
        // retry with the default quantity scale (6)
        if (acceptDefaultScale) {
            // Runs the same bounded retry, restarting from the item's stored quantity at 6 places
            // and rounding the net unit price to 15.
            int iterNum = 0;
            // if still do not match, try to adjust according to the default scale
            while (unitPriceWithTax.multiply(quantity).setScale(scaleAmount, RoundingMode.HALF_UP).compareTo(amountWithTax) != 0
                    && iterNum <= 8) {
                quantity = item.getQuantity();
                if (quantity.scale() > SCALE_QUANTITY) {
                    quantity = quantity.setScale(SCALE_QUANTITY, RoundingMode.HALF_UP);
                }
                unitPriceWithTax = divide(amountWithTax, quantity);
                unitPrice = divide(unitPriceWithTax, BigDecimal.ONE.add(item.getTaxRate()));
                if (unitPrice.scale() > SCALE_UNIT_PRICE) {
                    unitPrice = unitPrice.setScale(SCALE_UNIT_PRICE, RoundingMode.HALF_UP);
                    unitPriceWithTax = unitPrice.multiply(BigDecimal.ONE.add(item.getTaxRate()));
                }
                iterNum ++;
            }
        }
        // Written after the loop, because each pass rereads item.getQuantity().
        item.setUnitPrice(unitPrice);
        item.setUnitPriceWithTax(unitPriceWithTax);
        item.setQuantity(quantity);
    }

    /**
     * 调整明细行，correction items, with accurate discount, accurate total sum
     * 摊派算法。
     *
     * 1. 将每一行的不含税金额和折扣按金额精度取整，计算与目标金额的差额，并按比例摊派到各行。
     * 2. 剩余的差额按 0.01 为单位，按折扣比例摊派到有折扣的行。
     *
     * @param items to be modified items
     * @param targetSum target sum of amount without tax minus outer discount
     * @return count of 0.01 units that could not be distributed
     */
    public int tuneItems(List<OrdSalesbillItemEntity> items, BigDecimal targetSum) {
        // These checks run only when the JVM has assertions enabled; they require scales no finer
        // than the defaults and a target with at most scaleAmount decimals.
        assert this.scaleAmount <= SCALE_AMOUNT;
        assert this.scaleUnitPrice <= SCALE_UNIT_PRICE;
        assert this.scaleQuantity <= SCALE_QUANTITY;
        assert targetSum.scale() <= this.scaleAmount;
        // #1: recalculate each item's main amount, and confirm the precise discount
        items.forEach(x -> {
            // Both values are rounded in place before the sum is taken; the outer discount must
            // not be null here.
            x.setAmountWithoutTax(x.getAmountWithoutTax().setScale(scaleAmount, RoundingMode.HALF_UP));
            x.setOuterDiscountWithoutTax(x.getOuterDiscountWithoutTax().setScale(scaleAmount, RoundingMode.HALF_UP));
        });
        BigDecimal sumAllAfter = items.stream().map(x ->
                x.getAmountWithoutTax().subtract(x.getOuterDiscountWithoutTax())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Returning at once on a zero total avoids dividing by zero in the ratio below; this
        // covers an empty list and lines whose discounts cancel their amounts.
        if (sumAllAfter.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        BigDecimal residualSum = targetSum.subtract(sumAllAfter);
        // The ratio of the gap to the current total; for example, target 100.00 against total
        // 100.01 gives −0.01 / 100.01 ≈ −0.0000999900.
        BigDecimal amortizedUnit = divide(residualSum, sumAllAfter);
        for (OrdSalesbillItemEntity item: items) {
            BigDecimal amortized = amortizedUnit.multiply(item.getAmountWithoutTax()
                    .subtract(item.getOuterDiscountWithoutTax())).setScale(scaleAmount, RoundingMode.UP);
            // Caps each share at the gap still left. With lines of 30.00 and 70.01, the first
            // share, −0.0029997, rounds away from zero to −0.01 and uses up the whole gap; the
            // second, −0.0070003, also rounds to −0.01 but is capped to the 0.00 that remains.
            if (amortized.abs().compareTo(residualSum.abs()) > 0) {
                amortized = residualSum;
            }
            // Every line passes through adjustToScale, even with a zero share, so each line leaves
            // this loop re-rounded.
            this.adjustToScale(item, amortized);
            // Subtracts the share requested rather than how far the line actually moved, because
            // adjustToScale rebuilds the amount from unit price × quantity; the sum is taken again
            // below for that reason.
            residualSum = residualSum.subtract(amortized);
        }

        sumAllAfter = items.stream().map(x ->
                x.getAmountWithoutTax().subtract(x.getOuterDiscountWithoutTax())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        // eps takes the sign of the residual, so the count is never negative: a residual of −0.03
        // gives eps −0.01 and count 3, and a zero residual gives count 0.
        BigDecimal residual = targetSum.subtract(sumAllAfter);
        final BigDecimal eps = (residual.compareTo(BigDecimal.ZERO) > 0 ? new BigDecimal("0.01") : new BigDecimal("-0.01"));
        int residualCount = residual.divide(eps, 0, BigDecimal.ROUND_HALF_UP).intValue();
        // #2: process the discount items
        BigDecimal sumDiscountWithoutTax = items.stream().map(item -> item.getOuterDiscountWithoutTax()).reduce(BigDecimal.ZERO,
                (x, y) -> x.add(y)
        );
        // The discount total is taken once, before any line changes, so every share below uses the
        // same denominator while the count it applies to shrinks.
        for (OrdSalesbillItemEntity item: items) {
            // A line takes part only when its outer discount tax is non-zero, which needs at least
            // a non-zero discount and a non-zero tax rate.
            if (item.getOuterDiscountTax().compareTo(BigDecimal.ZERO) != 0) {
                // Returns as soon as the units run out, leaving later lines untouched.
                if (residualCount == 0) {
                    return 0;
                }
                // The share is proportional to this item's outer discount, rounded up and then
                // capped at the units still left. The units are taken off the discount only; the
                // amount keeps its value.
                int amortized = item.getOuterDiscountWithoutTax().multiply(BigDecimal.valueOf(residualCount))
                        .divide(sumDiscountWithoutTax, 0, BigDecimal.ROUND_UP).intValue();
                // With 3 units left and discounts of 2.00 and 1.00, the first line takes 2.00 × 3
                // / 3.00 = 2 units, and the second takes 1.00 × 1 / 3.00 = 0.33, rounded up to 1.
                if (amortized > residualCount) {
                    amortized = residualCount;
                }
                // Moving the discount against eps shifts the net-after-discount total toward the
                // target; a positive residual with two units lowers the discount by 0.02.
                item.setOuterDiscountWithoutTax(item.getOuterDiscountWithoutTax().subtract(eps.multiply(BigDecimal.valueOf(amortized))));
                // Refreshes the unrounded discount tax and gross values before adjustToScale
                // re-rounds the line and its discount with a zero share.
                calcOuterDiscountWithTax(item);
                adjustToScale(item, BigDecimal.ZERO);
                residualCount -= amortized;
            }
        }
        // Units still left after the last discounted line go back to the caller; if no line
        // qualified, that is all of them.
        return residualCount;
    }

    /**
     * 调整明细行(含税)，correction items, with accurate discount, accurate total sum
     * 摊派算法。
     *
     * 1. 将每一行的含税金额和折扣按金额精度取整，计算与目标金额的差额，并按比例摊派到各行。
     * 2. 剩余的差额按 0.01 为单位逐行调整，直到无法再减少为止。
     *
     * @param items to be modified items
     * @param targetSum target sum of amount with tax minus outer discount
     * @return count of 0.01 units that could not be distributed
     */
    public int tuneItemsWithTax(List<OrdSalesbillItemEntity> items, BigDecimal targetSum) {
        assert this.scaleAmount <= SCALE_AMOUNT;
        assert this.scaleUnitPrice <= SCALE_UNIT_PRICE;
        assert this.scaleQuantity <= SCALE_QUANTITY;
        assert targetSum.scale() <= this.scaleAmount;
        // #1: recalculate each item's main amount, and confirm the precise discount
        items.forEach(x -> {
            // The gross amount and gross outer discount are rounded in place; the discount must
            // not be null.
            x.setAmountWithTax(x.getAmountWithTax().setScale(scaleAmount, RoundingMode.HALF_UP));
            x.setOuterDiscountWithTax(x.getOuterDiscountWithTax().setScale(scaleAmount, RoundingMode.HALF_UP));
        });
        BigDecimal sumAllAfter = items.stream().map(x ->
                x.getAmountWithTax().subtract(x.getOuterDiscountWithTax())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Because of this return, the list is never empty by the time items.get(0) is reached
        // below.
        if (sumAllAfter.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        BigDecimal residualSum = targetSum.subtract(sumAllAfter);
        BigDecimal amortizedUnit = divide(residualSum, sumAllAfter);
        for (OrdSalesbillItemEntity item: items) {
            // Shares follow the same rule as in tuneItems, but on gross amounts net of the gross
            // discount, and each line is re-rounded through adjustToScaleWithTax.
            BigDecimal amortized = amortizedUnit.multiply(item.getAmountWithTax()
                    .subtract(item.getOuterDiscountWithTax())).setScale(scaleAmount, RoundingMode.UP);
            if (amortized.abs().compareTo(residualSum.abs()) > 0) {
                amortized = residualSum;
            }
            this.adjustToScaleWithTax(item, amortized);
            residualSum = residualSum.subtract(amortized);
        }

        sumAllAfter = items.stream().map(x ->
                x.getAmountWithTax().subtract(x.getOuterDiscountWithTax())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal residual = targetSum.subtract(sumAllAfter);
        BigDecimal eps = (residual.compareTo(BigDecimal.ZERO) > 0 ? new BigDecimal("0.01") : new BigDecimal("-0.01"));
        int residualCount = residual.divide(eps, 0, BigDecimal.ROUND_HALF_UP).intValue();
        // an adjust turn fail then stop!
        while (residualCount != 0) {
            // Holds the count at the start of this round; every step in the round is compared with
            // it, not with the count after the previous step.
            int residualCountOrig = residualCount;
            // A single remaining unit goes straight onto the first line's tax and gross amount,
            // leaving its net amount, unit price and quantity as they are, so the gross total
            // meets the target exactly.
            if (residualCount == 1) {
                // the last 0.01 goes to the tax amount of the first item
                OrdSalesbillItemEntity item = items.get(0);
                item.setTaxAmount(item.getTaxAmount().add(eps));
                item.setAmountWithTax(item.getAmountWithTax().add(eps));
                return 0;
            } else {
                for (OrdSalesbillItemEntity item: items) {
                    final BigDecimal step = eps;
                    // Each step uses the net-side adjustToScale: 0.01 is added to the line's net
                    // amount and the tax and gross amounts are rebuilt, so the gross total moves
                    // by the step plus any change in the rounded tax.
                    adjustToScale(item, step);
                    sumAllAfter = items.stream().map(x ->
                            x.getAmountWithTax().subtract(x.getOuterDiscountWithTax())
                    ).reduce(BigDecimal.ZERO, BigDecimal::add);
                    residual = targetSum.subtract(sumAllAfter);
                    // The whole gap is measured again after every step, and eps can flip sign if a
                    // step overshot.
                    eps = (residual.compareTo(BigDecimal.ZERO) > 0 ? new BigDecimal("0.01") : new BigDecimal("-0.01"));
                    residualCount = residual.divide(eps, 0, BigDecimal.ROUND_HALF_UP).intValue();
                    // At one unit or none the round stops; the next pass of the while loop either
                    // places the last unit on the first line or ends.
                    if (residualCount <= 1) {
                        break;
                    }
                    // A step that did not lower the count is undone with the opposite of that step,
                    // and the round ends. The check at the end of the loop then returns the units
                    // that are left.
                    if (residualCount >= residualCountOrig) {
                        // The count kept for the check below is the one measured before this undo.
                        adjustToScale(item, step.negate());
                        break;
                    }
                }
            }
            // Rounds continue only while each one lowers the count.
            if (residualCount >= residualCountOrig) {
                return residualCount;
            }
        }
        // Reached when no units remain, either from the start or after a round.
        return 0;
    }

    /**
     * recalculate all other column of main item.
     * include tax, outerDiscount, innerDiscount, outerPrepay, innerPrepay
     * @param item target main item
     */
    public void recalcItem(OrdSalesbillItemEntity item) {
        // Net mode solves the missing unit price or quantity from the net amount and then fills
        // the gross fields; gross mode works from the gross amount and then fills the net fields.
        // Neither path rounds anything.
        switch (priceMethod) {
            case WITHOUT_TAX:
                switch (calcBase) {
                    case BY_QUANTITY:
                        this.calcByQuantityWithoutTax(item);
                        break;
                    case BY_UNITPRICE:
                        this.calcByPriceWithoutTax(item);
                        break;
                }
                this.calcAllWithTax(item);
                break;
            case WITH_TAX:
                switch (calcBase) {
                    case BY_QUANTITY:
                        this.calcByQuantityWithTax(item);
                        break;
                    case BY_UNITPRICE:
                        this.calcByPriceWithTax(item);
                        break;
                }
                this.calcAllWithoutTax(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + priceMethod);
        }
    }

    /**
     * use recalculated items to summary amount.
     *
     * @param items to be processed items list
     * @param targetSum target whole summary, this should be a precise target.
     */
    public int doAll(List<OrdSalesbillItemEntity> items, BigDecimal targetSum) {
        // Every line is recalculated first, because the tune methods read the amounts, discounts
        // and taxes that recalcItem fills in.
        for (OrdSalesbillItemEntity item: items) {
            this.recalcItem(item);
        }
        // Returns the tune method's count of 0.01 units it could not place; a list whose total is
        // zero also yields 0.
        switch (priceMethod) {
            case WITHOUT_TAX:
                return this.tuneItems(items, targetSum);
            case WITH_TAX:
                return this.tuneItemsWithTax(items, targetSum);
            default:
                throw new IllegalStateException("Unexpected value: " + priceMethod);
        }
    }

    /**
     * Treats null as zero, so the discount and prepay helpers skip fields that were never set.
     */
    private boolean isNonZero(BigDecimal num) {
        return num != null && num.compareTo(BigDecimal.ZERO) != 0;
    }

}
