/*
 * Sorts the lines of incoming sales bills into three kinds by specialItemType (SI, RI, and PA or
 * MA together) and rebuilds them into output bills under one of three policies chosen by
 * config.getMergeMethod(). Each policy path runs the same helpers in a fixed order:
 * mergeByItemAndGoodTaxNo folds lines that share name, goods tax code, rate and unit price;
 * mergeByGoodTaxNo, used only on some paths, turns negative lines into outer discounts on the
 * positive lines of their tax rate; deleteZeroAmount drops zero-amount lines; and a BillCalculator
 * priced by unit price is run against a net total taken before any merging. One sourceInfos map,
 * from each line id to the source bill and line pairs it stands for, is shared and changed by
 * every step and returned with the result. Whether amounts are read with or without tax is decided
 * once from the configured amount field.
 */
package com.calnelor.receipt.merge.customization.baianju;

import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.exception.MergeException;
import com.calnelor.receipt.merge.IBillMerger;
import com.calnelor.receipt.merge.customization.util.ItemUtil;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.utils.BillCalculator;
import com.calnelor.receipt.merge.utils.SourceInfoUtil;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * A Spring component whose fields are only a logger and constants, so all per-merge data lives in
 * locals and in the input's own objects, which it changes in place.
 */
@Component
public class BaianjuMerger implements IBillMerger<BaianjuMergerConfig> {

    private static final Logger log = LoggerFactory.getLogger(BaianjuMerger.class);

    private final String ITEM_ID_SEPARATOR = "    ";

    /**
     * Decimal places kept by divide for every quotient in this class, rounded half-up.
     */
    private final int SCALE = 32;

    /**
     * Unit price scale given to every BillCalculator here, both the by-quantity recalculation in
     * step 1 and the by-unit-price final pass of each policy.
     */
    private final int SCALE_UNIT_PRICE = 8;

    /**
     * Splits the lines into kinds, makes sure every line has a source entry, dispatches on the
     * merge method and wraps the result. Later steps write into the line entities and the
     * sourceInfos map taken from input, so those come back changed.
     */
    @Override
    public BillMergeDto merge(BaianjuMergerConfig config, BillMergeDto input) {

        // Any other field value selects with-tax amounts for every sum, zero test and price method
        // below; a null getAmountField() throws NullPointerException here.
        boolean isWithoutTax =
            "amountWithoutTax".equals(config.getAmountField().getField());

        List<BillInfo> body = input.getBody();
        // Lines are bucketed by kind in encounter order; PA and MA share one bucket and no later
        // step tells them apart.
        List<OrdSalesbillItemEntity> itemsSi = new ArrayList<>();
        List<OrdSalesbillItemEntity> itemsRi = new ArrayList<>();
        List<OrdSalesbillItemEntity> itemsPaMa = new ArrayList<>();
        // Each kind's head bill is the main record of the first BillInfo that gave a line of that
        // kind, and it becomes the main of output bills built from that kind. A kind with no lines
        // keeps null.
        OrdSalesbillEntity billSi = null;
        OrdSalesbillEntity billRi = null;
        OrdSalesbillEntity billPaMa = null;
        for (BillInfo billInfo : body) {
            for (OrdSalesbillItemEntity item : billInfo.getItems()) {
                // A line of any other type is ignored: it reaches no bucket, no output bill and,
                // when the map is built below, no sourceInfos entry. A null type makes the String
                // switch throw NullPointerException.
                switch (item.getSpecialItemType()) {
                    case "SI":
                        itemsSi.add(item);
                        if (billSi == null) {
                            billSi = billInfo.getMain();
                        }
                        break;
                    case "RI":
                        itemsRi.add(item);
                        if (billRi == null) {
                            billRi = billInfo.getMain();
                        }
                        break;
                    case "PA":
                    case "MA":
                        itemsPaMa.add(item);
                        if (billPaMa == null) {
                            billPaMa = billInfo.getMain();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        Map<Long, Set<SourceDto>> sourceInfos = input.getSourceInfos();
        // A non-empty map from the caller is used as is and must already hold an entry for every
        // line id, because several steps below read entries with get or remove and call addAll on
        // the result.
        if (sourceInfos == null || sourceInfos.isEmpty()) {
            sourceInfos = new LinkedHashMap<>();
            Stream<OrdSalesbillItemEntity> streamAll = Stream.of(itemsSi.stream(), itemsRi.stream(),
                itemsPaMa.stream()).flatMap(x -> x);
            // Copied into an effectively final local so the lambda can write into the new map.
            Map<Long, Set<SourceDto>> finalSourceInfos = sourceInfos;
            streamAll.forEach(item -> {
                Set<SourceDto> relations = new HashSet<>();
                relations.add(new SourceDto(item.getSalesbillId(), item.getSalesbillItemId()));
                // Each line first stands only for itself: item id 7 on bill 3 maps to {(3, 7)}.
                // Two lines with the same item id leave only the later pair.
                finalSourceInfos.put(item.getSalesbillItemId(), relations);
            });
        }

        List<BillInfo> billInfoList;
        // The default label comes first but still only catches values that match no case; it
        // throws, so billInfoList is always assigned when the switch completes.
        switch (config.getMergeMethod()) {
            default:
                throw new MergeException("Unexpected value: " + config.getMergeMethod());
            case BaianjuMergerConfig.FORBID_RED:
                billInfoList = mergeForForbidRed(itemsSi, itemsRi, itemsPaMa, billSi, billRi, billPaMa,
                    isWithoutTax, sourceInfos);
                break;
            case BaianjuMergerConfig.SEPARATE_RED:
                billInfoList = mergeForSeparateRed(itemsSi, itemsRi, itemsPaMa, billSi, billRi, billPaMa,
                    isWithoutTax, sourceInfos);
                break;
            case BaianjuMergerConfig.ALLOW_RED:
                billInfoList = mergeForAllowRed(itemsSi, itemsRi, itemsPaMa, billSi, billRi, billPaMa,
                    isWithoutTax, sourceInfos);
                break;
        }
        // Only body and sourceInfos are set on the fresh result, and the map is the same instance
        // the steps changed.
        BillMergeDto res = new BillMergeDto();
        res.setBody(billInfoList);
        res.setSourceInfos(sourceInfos);
        return res;
    }

    /**
     * Yields a single bill under SI's head bill whenever SI lines exist and throws otherwise. RI
     * and PA/MA lines are never output alone: they are folded with SI lines and netted against
     * them per tax rate, so a negative line survives only as a discount on a positive one, and any
     * line left negative fails the merge.
     */
    private List<BillInfo> mergeForForbidRed(List<OrdSalesbillItemEntity> itemsSi,
                                             List<OrdSalesbillItemEntity> itemsRi,
                                             List<OrdSalesbillItemEntity> itemsPaMa,
                                             OrdSalesbillEntity billSi,
                                             OrdSalesbillEntity billRi,
                                             OrdSalesbillEntity billPaMa,
                                             boolean isWithoutTax,
                                             Map<Long, Set<SourceDto>> sourceInfos) {
        int siSize = itemsSi.size();
        int riSize = itemsRi.size();
        int pamaSize = itemsPaMa.size();
        Stream<OrdSalesbillItemEntity> streamAll = Stream.of(itemsSi.stream(), itemsRi.stream(),
            itemsPaMa.stream()).flatMap(x -> x);
        BigDecimal sumAll =
            isWithoutTax ?
                streamAll.map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                    .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                streamAll.map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                    .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));

        // True exactly when SI lines exist together with RI lines, PA/MA lines or both.
        if ((siSize != 0 && riSize != 0 && pamaSize == 0) ||
            (siSize != 0 && riSize == 0 && pamaSize != 0) ||
            (siSize != 0 && riSize != 0 && pamaSize != 0)) {

            // Step 1 over all three kinds together, so an SI line and an RI line with the same
            // name, tax code, rate and unit price become one line before any netting.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, itemsRi, itemsPaMa, isWithoutTax, sourceInfos);

            // Step 2 then nets whatever is still negative into the positive lines of its tax rate.
            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByGoodTaxNo(itemsAfterS1, isWithoutTax, sourceInfos);

            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);


            // Final pricing by unit price on the chosen tax basis; the same five settings are
            // applied in every branch of all three policies.
            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            // The total handed over is sumAll from before merging, not a sum of the rewritten
            // lines.
            calculator.doAll(itemsAfterS2, sumAll);

            // After pricing, any line whose amountWithTax minus outerDiscountWithTax is negative
            // fails the whole merge. Only the with-tax net is tested here, whichever field drives
            // pricing.
            List<OrdSalesbillItemEntity> negativeItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                    .collect(Collectors.toList());
            if (!negativeItems.isEmpty()) {
                // Builds one entry per negative line, such as GoodTaxNo X ; TaxRate 0.13, with no
                // separator between entries. Appending stops once the text reaches 1024
                // characters, so it can run one entry past that length.
                String err = negativeItems.stream()
                    .map(item -> "GoodTaxNo ".concat(item.getGoodsTaxNo())
                        .concat(" ; TaxRate ").concat(String.format("%.2f", item.getTaxRate())))
                    .reduce("", (x, y) -> x.length() < 1024 ? x.concat(y) : x);
                throw new MergeException("FORBID RED Negtive Value: " + err);
            }
            // The merged bill reuses SI's head bill; billRi and billPaMa are not read in this
            // policy.
            BillInfo billInfo = new BillInfo();
            billInfo.setMain(billSi);
            billInfo.setItems(itemsAfterS2);
            List<BillInfo> billInfos = new ArrayList<>(1);
            billInfos.add(billInfo);
            return billInfos;

        } else if (siSize != 0 && riSize == 0 && pamaSize == 0) {

            // SI only: step 1 alone. With no RI or PA/MA lines there is nothing to net, so step 2
            // and the negative check are skipped, and sumAll here is just the SI net.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, itemsRi, itemsPaMa, isWithoutTax, sourceInfos);

            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);


            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS1, sumAll);

            BillInfo billInfo = new BillInfo();
            billInfo.setMain(billSi);
            billInfo.setItems(itemsAfterS1);
            List<BillInfo> billInfos = new ArrayList<>(1);
            billInfos.add(billInfo);
            return billInfos;

        } else if (siSize == 0 && riSize == 0 && pamaSize != 0) {

            // Without SI lines there is nothing to fold negatives into, so each such mix is
            // rejected with its own message.
            throw new MergeException("FORBID RED Only PA MA bills.");

        } else if (siSize == 0 && riSize != 0 && pamaSize == 0) {

            throw new MergeException("FORBID RED Only RI bills.");

        } else if (siSize == 0 && riSize != 0 && pamaSize != 0) {

            throw new MergeException("FORBID RED Only RI PA MA bills.");

        } else {
            // Reached only when all three buckets are empty, such as a body whose lines all carry
            // other types.
            throw new MergeException("FORBID RED Impossible State.");
        }
    }

    /**
     * Keeps RI lines on a bill of their own under RI's head bill and never nets them against SI,
     * while PA/MA lines are folded and netted into SI lines and may not leave a negative line.
     * Each output bill is priced against the pre-merge net of just the kinds it holds.
     */
    private List<BillInfo> mergeForSeparateRed(List<OrdSalesbillItemEntity> itemsSi,
                                               List<OrdSalesbillItemEntity> itemsRi,
                                               List<OrdSalesbillItemEntity> itemsPaMa,
                                               OrdSalesbillEntity billSi,
                                               OrdSalesbillEntity billRi,
                                               OrdSalesbillEntity billPaMa,
                                               boolean isWithoutTax,
                                               Map<Long, Set<SourceDto>> sourceInfos) {
        int siSize = itemsSi.size();
        int riSize = itemsRi.size();
        int pamaSize = itemsPaMa.size();
        Stream<OrdSalesbillItemEntity> streamAll = Stream.of(itemsSi.stream(), itemsRi.stream(),
            itemsPaMa.stream()).flatMap(x -> x);
        BigDecimal sumAll =
            isWithoutTax ?
                streamAll.map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                    .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                streamAll.map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                    .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));

        if (siSize != 0 && riSize != 0 && pamaSize == 0) {

            // Per-kind totals: SI nets 300 and RI nets -40 give sumPos 300 for the SI bill and
            // sumNeg -40 for the RI bill, not a shared 260.
            BigDecimal sumPos =
                isWithoutTax ?
                    itemsSi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    itemsSi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            BigDecimal sumNeg =
                isWithoutTax ?
                    itemsRi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    itemsRi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            // Step 1 runs per kind, with empty lists in the other slots, so SI and RI lines never
            // fold together even when their keys match.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, new ArrayList<>(), new ArrayList<>(),
                    isWithoutTax, sourceInfos);
            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, new ArrayList<>(),
                    isWithoutTax, sourceInfos);


            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);
            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);


            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            // One calculator serves both lists; nothing in its settings changes between the calls.
            calculator.doAll(itemsAfterS1, sumPos);
            calculator.doAll(itemsAfterS2, sumNeg);


            // SI bill first, then the RI bill; the initial capacity of 1 only sizes the list,
            // which grows to hold both.
            List<BillInfo> billInfos = new ArrayList<>(1);
            BillInfo siBillInfo = new BillInfo();
            siBillInfo.setMain(billSi);
            siBillInfo.setItems(itemsAfterS1);
            billInfos.add(siBillInfo);

            BillInfo riBillInfo = new BillInfo();
            riBillInfo.setMain(billRi);
            riBillInfo.setItems(itemsAfterS2);
            billInfos.add(riBillInfo);

            return billInfos;

        } else if (siSize != 0 && riSize == 0 && pamaSize != 0) {

            // SI with PA/MA and no RI: same path as the forbid-red mixed case, with PA/MA folded
            // and netted into SI, one bill under SI's head, and failure on any negative line.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, new ArrayList<>(), itemsPaMa,
                    isWithoutTax, sourceInfos);

            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByGoodTaxNo(itemsAfterS1, isWithoutTax, sourceInfos);

            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS2, sumAll);

            List<OrdSalesbillItemEntity> negativeItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                    .collect(Collectors.toList());
            if (!negativeItems.isEmpty()) {
                String err = negativeItems.stream()
                    .map(item -> "GoodTaxNo ".concat(item.getGoodsTaxNo())
                        .concat(" ; TaxRate ").concat(String.format("%.2f", item.getTaxRate())))
                    .reduce("", (x, y) -> x.length() < 1024 ? x.concat(y) : x);
                throw new MergeException("SEPARATE RED Negtive Value: " + err);
            }


            BillInfo billInfo = new BillInfo();
            billInfo.setMain(billSi);
            billInfo.setItems(itemsAfterS2);
            List<BillInfo> billInfos = new ArrayList<>(1);
            billInfos.add(billInfo);
            return billInfos;

        } else if (siSize != 0 && riSize != 0 && pamaSize != 0) {

            // All three kinds: SI and PA/MA share one total and one bill, while RI gets its own
            // total and bill.
            BigDecimal sumSiPaMa =
                isWithoutTax ?
                    Stream.concat(itemsSi.stream(), itemsPaMa.stream())
                        .map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    Stream.concat(itemsSi.stream(), itemsPaMa.stream())
                        .map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));
            BigDecimal sumRi =
                isWithoutTax ?
                    itemsRi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    itemsRi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));


            // RI goes first and alone, skipping step 2 and the negative check, so its negative
            // lines are kept as they are on their own bill.
            List<OrdSalesbillItemEntity> itemsRiAfterS1 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, new ArrayList<>(),
                    isWithoutTax, sourceInfos);

            itemsRiAfterS1 = deleteZeroAmount(itemsRiAfterS1, isWithoutTax, sourceInfos);

            // SI and PA/MA then go through steps 1 and 2 together; the two pipelines work on
            // separate lines but write to the same sourceInfos map.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, new ArrayList<>(), itemsPaMa,
                    isWithoutTax, sourceInfos);

            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByGoodTaxNo(itemsAfterS1, isWithoutTax, sourceInfos);

            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsRiAfterS1, sumRi);
            calculator.doAll(itemsAfterS2, sumSiPaMa);


            // Only the SI and PA/MA result is tested; RI lines are not part of this check.
            List<OrdSalesbillItemEntity> negativeItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                    .collect(Collectors.toList());
            if (!negativeItems.isEmpty()) {
                String err = negativeItems.stream()
                    .map(item -> "GoodTaxNo ".concat(item.getGoodsTaxNo())
                        .concat(" ; TaxRate ").concat(String.format("%.2f", item.getTaxRate())))
                    .reduce("", (x, y) -> x.length() < 1024 ? x.concat(y) : x);
                throw new MergeException("SEPARATE RED Negtive Value: " + err);
            }


            // Here the RI bill comes first and the SI bill second, the reverse of the SI-and-RI
            // branch above.
            List<BillInfo> billInfos = new ArrayList<>(1);

            BillInfo riBillInfo = new BillInfo();
            riBillInfo.setMain(billRi);
            riBillInfo.setItems(itemsRiAfterS1);
            billInfos.add(riBillInfo);

            BillInfo siBillInfo = new BillInfo();
            siBillInfo.setMain(billSi);
            siBillInfo.setItems(itemsAfterS2);
            billInfos.add(siBillInfo);

            return billInfos;

        } else if (siSize != 0 && riSize == 0 && pamaSize == 0) {

            // SI only: the same steps as the forbid-red SI-only branch.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, itemsRi, itemsPaMa, isWithoutTax, sourceInfos);

            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS1, sumAll);

            BillInfo billInfo = new BillInfo();
            billInfo.setMain(billSi);
            billInfo.setItems(itemsAfterS1);
            List<BillInfo> billInfos = new ArrayList<>(1);
            billInfos.add(billInfo);
            return billInfos;

        } else if (siSize == 0 && riSize == 0 && pamaSize != 0) {

            // PA/MA lines need SI lines to net against; alone, or with RI only, they are rejected.
            throw new MergeException("SEPARATE RED Only PA MA bills.");

        } else if (siSize == 0 && riSize != 0 && pamaSize == 0) {

            // RI only is accepted in this policy: one RI bill, priced against the RI net, with no
            // negative check.
            BigDecimal sumRi =
                isWithoutTax ?
                    itemsRi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    itemsRi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            List<OrdSalesbillItemEntity> itemsRiAfterS1 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, new ArrayList<>(),
                    isWithoutTax, sourceInfos);

            itemsRiAfterS1 = deleteZeroAmount(itemsRiAfterS1, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsRiAfterS1, sumRi);

            List<BillInfo> billInfos = new ArrayList<>(1);
            BillInfo riBillInfo = new BillInfo();
            riBillInfo.setMain(billRi);
            riBillInfo.setItems(itemsRiAfterS1);
            billInfos.add(riBillInfo);
            return billInfos;

        } else if (siSize == 0 && riSize != 0 && pamaSize != 0) {

            throw new MergeException("SEPARATE RED Only RI PA MA bills.");

        } else {
            // Reached only when all three buckets are empty.
            throw new MergeException("SEPARATE RED Impossible State.");
        }
    }

    /**
     * Lets negative lines stand as bills of their own instead of netting them away, so step 2 is
     * never called here. SI lines always form their own bill. RI and PA/MA lines are folded
     * together, priced against their combined net and, when PA/MA lines exist, split by sign into
     * a positive bill under PA/MA's head and a negative bill.
     */
    private List<BillInfo> mergeForAllowRed(List<OrdSalesbillItemEntity> itemsSi,
                                            List<OrdSalesbillItemEntity> itemsRi,
                                            List<OrdSalesbillItemEntity> itemsPaMa,
                                            OrdSalesbillEntity billSi,
                                            OrdSalesbillEntity billRi,
                                            OrdSalesbillEntity billPaMa,
                                            boolean isWithoutTax,
                                            Map<Long, Set<SourceDto>> sourceInfos) {
        int siSize = itemsSi.size();
        int riSize = itemsRi.size();
        int pamaSize = itemsPaMa.size();
        Stream<OrdSalesbillItemEntity> streamAll = Stream.of(itemsSi.stream(), itemsRi.stream(),
                itemsPaMa.stream()).flatMap(x -> x);
        BigDecimal sumAll =
                isWithoutTax ?
                        streamAll.map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                        streamAll.map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));


        if (siSize != 0 && riSize != 0 && pamaSize == 0) {

            BigDecimal sumPos =
                isWithoutTax ?
                        itemsSi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                        itemsSi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            BigDecimal sumNeg =
                isWithoutTax ?
                        itemsRi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                        itemsRi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            // SI and RI go through step 1 apart. itemsPaMa is passed with RI but is empty in this
            // branch, so it adds nothing.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, new ArrayList<>(), new ArrayList<>(),
                    isWithoutTax, sourceInfos);
            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, itemsPaMa,
                    isWithoutTax, sourceInfos);


            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);
            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);


            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            // SI lines are priced against the SI net and RI lines against the RI net.
            calculator.doAll(itemsAfterS1, sumPos);
            calculator.doAll(itemsAfterS2, sumNeg);


            List<BillInfo> billInfos = new ArrayList<>(1);
            BillInfo siBillInfo = new BillInfo();
            siBillInfo.setMain(billSi);
            siBillInfo.setItems(itemsAfterS1);
            billInfos.add(siBillInfo);

            BillInfo riBillInfo = new BillInfo();
            riBillInfo.setMain(billRi);
            riBillInfo.setItems(itemsAfterS2);
            billInfos.add(riBillInfo);

            return billInfos;

        } else if ((siSize != 0 && riSize == 0 && pamaSize != 0) ||
                (siSize != 0 && riSize != 0 && pamaSize != 0)) {

            // SI with PA/MA, with or without RI. sumNeg is the combined net of RI and PA/MA, so it
            // can be positive: PA/MA nets 80 and RI nets -30 give 50.
            BigDecimal sumPos =
                isWithoutTax ?
                    itemsSi.stream().map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    itemsSi.stream().map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            BigDecimal sumNeg =
                isWithoutTax ?
                    Stream.concat(itemsRi.stream(),itemsPaMa.stream())
                        .map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    Stream.concat(itemsRi.stream(),itemsPaMa.stream())
                        .map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, new ArrayList<>(), new ArrayList<>(),
                    isWithoutTax, sourceInfos);
            // RI and PA/MA share step 1, so an RI line and a PA/MA line with the same key fold
            // into one line whose sign comes from their sum.
            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, itemsPaMa,
                    isWithoutTax, sourceInfos);


            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);
            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);


            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS1, sumPos);
            calculator.doAll(itemsAfterS2, sumNeg);


            // The SI bill is always first in this branch's result.
            List<BillInfo> billInfos = new ArrayList<>(1);
            BillInfo siBillInfo = new BillInfo();
            siBillInfo.setMain(billSi);
            siBillInfo.setItems(itemsAfterS1);
            billInfos.add(siBillInfo);


            // The split tests the with-tax net of the priced lines: above zero goes to posItems,
            // below zero to negItems, and a line whose with-tax net is exactly zero lands in
            // neither list.
            List<OrdSalesbillItemEntity> posItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) > 0)
                    .collect(Collectors.toList());

            List<OrdSalesbillItemEntity> negItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                    .collect(Collectors.toList());


            // A positive bill under PA/MA's head is added only when some line is positive.
            if (!posItems.isEmpty()) {
                BillInfo paMaBillInfo = new BillInfo();
                paMaBillInfo.setMain(billPaMa);
                paMaBillInfo.setItems(posItems);
                billInfos.add(paMaBillInfo);
            }

            // The negative bill is always added, even with no lines; its head is RI's bill when RI
            // lines exist and PA/MA's otherwise.
            BillInfo negBillInfo = new BillInfo();
            if (riSize != 0) {
                negBillInfo.setMain(billRi);
            } else {
                negBillInfo.setMain(billPaMa);
            }
            negBillInfo.setItems(negItems);
            billInfos.add(negBillInfo);

            return billInfos;

        } else if ((siSize != 0 && riSize == 0 && pamaSize == 0) ||
                (siSize == 0 && riSize != 0 && pamaSize == 0)) {

            // Exactly one of SI or RI is present, so step 1 over all three lists touches only that
            // kind, sumAll equals its net and the bill takes its head.
            List<OrdSalesbillItemEntity> itemsAfterS1 =
                mergeByItemAndGoodTaxNo(itemsSi, itemsRi, itemsPaMa, isWithoutTax, sourceInfos);

            itemsAfterS1 = deleteZeroAmount(itemsAfterS1, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS1, sumAll);

            BillInfo billInfo = new BillInfo();
            if (siSize != 0) {
                billInfo.setMain(billSi);
            } else {
                billInfo.setMain(billRi);
            }
            billInfo.setItems(itemsAfterS1);
            List<BillInfo> billInfos = new ArrayList<>(1);
            billInfos.add(billInfo);
            return billInfos;

        } else if ((siSize == 0 && riSize == 0 && pamaSize != 0) ||
                (siSize == 0 && riSize != 0 && pamaSize != 0)) {

            // No SI lines: the same RI and PA/MA handling as the branch above, minus the SI bill.
            // With only PA/MA lines, both the positive and the negative bill take PA/MA's head.
            BigDecimal sumNeg =
                isWithoutTax ?
                    Stream.concat(itemsRi.stream(),itemsPaMa.stream())
                        .map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    Stream.concat(itemsRi.stream(),itemsPaMa.stream())
                        .map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            List<OrdSalesbillItemEntity> itemsAfterS2 =
                mergeByItemAndGoodTaxNo(new ArrayList<>(), itemsRi, itemsPaMa,
                    isWithoutTax, sourceInfos);

            itemsAfterS2 = deleteZeroAmount(itemsAfterS2, isWithoutTax, sourceInfos);

            BillCalculator calculator = new BillCalculator();
            if (isWithoutTax) {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
            } else {
                calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
            }
            calculator.setCalcBase(BillCalculator.CalcBase.BY_UNITPRICE);

            calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
            calculator.setAcceptDefaultScale(false);
            calculator.doAll(itemsAfterS2, sumNeg);

            List<BillInfo> billInfos = new ArrayList<>(1);

            List<OrdSalesbillItemEntity> posItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) > 0)
                    .collect(Collectors.toList());

            List<OrdSalesbillItemEntity> negItems =
                itemsAfterS2.stream()
                    .filter(item -> item.getAmountWithTax()
                        .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                    .collect(Collectors.toList());

            // When no line is positive, the result holds only the negative bill.
            if (!posItems.isEmpty()) {
                BillInfo paMaBillInfo = new BillInfo();
                paMaBillInfo.setMain(billPaMa);
                paMaBillInfo.setItems(posItems);
                billInfos.add(paMaBillInfo);
            }

            BillInfo negBillInfo = new BillInfo();
            if (riSize != 0) {
                negBillInfo.setMain(billRi);
            } else {
                negBillInfo.setMain(billPaMa);
            }
            negBillInfo.setItems(negItems);
            billInfos.add(negBillInfo);

            return billInfos;

        } else {
            // Reached only when all three buckets are empty.
            throw new MergeException("ALLOW RED Impossible State.");
        }
    }


    // step 2 of merge-data
    private List<OrdSalesbillItemEntity> mergeByGoodTaxNo(List<OrdSalesbillItemEntity> itemsAfterS1,
                                                          boolean isWithoutTax,
                                                          Map<Long, Set<SourceDto>> sourceInfos) {
        // Step 2 groups lines by tax rate formatted to two decimals, so 0.125 and 0.13 share a
        // group because the formatter rounds half-up. In each group the negative net is spread
        // over the non-negative lines in proportion to their gross amount and written as outer
        // discounts, and the negative lines leave the result. Groups keep their first-seen order.
        Map<String, List<OrdSalesbillItemEntity>> siRiMap =
            itemsAfterS1.stream().collect(Collectors.groupingBy(
                item -> String.format("%.2f", item.getTaxRate()),
                LinkedHashMap::new,
                Collectors.toList()
            ));

        List<OrdSalesbillItemEntity> itemsAfterS2 = new ArrayList<>(siRiMap.size());
        for (Map.Entry<String, List<OrdSalesbillItemEntity>> entry : siRiMap.entrySet()) {
            // In a group, SI lines sort ahead of RI lines and any other pair goes by
            // amountWithTax, largest first, so 30 and 70 come out as 70, 30. The order only
            // decides where each kept line sits in the output.
            List<OrdSalesbillItemEntity> items = entry.getValue().stream().sorted((x, y) -> {
                if ("SI".equals(x.getSpecialItemType()) &&
                    "RI".equals(y.getSpecialItemType())) {
                    return -1;
                } else if ("RI".equals(x.getSpecialItemType()) &&
                    "SI".equals(y.getSpecialItemType())) {
                    return 1;
                }
                return -x.getAmountWithTax().compareTo(y.getAmountWithTax());
            }).collect(Collectors.toList());

            // negValue sums the nets below zero and posValue those at or above zero on the chosen
            // field: nets 60, 40 and -20 give posValue 100 and negValue -20.
            BigDecimal negValue =
                isWithoutTax ?
                    items.stream()
                        .filter(item -> item.getAmountWithoutTax()
                            .subtract(item.getOuterDiscountWithoutTax()).compareTo(BigDecimal.ZERO) < 0)
                        .map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    items.stream()
                        .filter(item -> item.getAmountWithTax()
                            .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) < 0)
                        .map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) ;

            BigDecimal posValue =
                isWithoutTax ?
                    items.stream()
                        .filter(item -> item.getAmountWithoutTax()
                            .subtract(item.getOuterDiscountWithoutTax()).compareTo(BigDecimal.ZERO) >= 0)
                        .map(item -> item.getAmountWithoutTax().subtract(item.getOuterDiscountWithoutTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y)) :
                    items.stream()
                        .filter(item -> item.getAmountWithTax()
                            .subtract(item.getOuterDiscountWithTax()).compareTo(BigDecimal.ZERO) >= 0)
                        .map(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax()))
                        .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));

            // A zero posValue leaves nothing to absorb into, and this guard also keeps the divisor
            // of the division below from being zero.
            if (posValue.compareTo(BigDecimal.ZERO) != 0) {
                // Lines whose amountWithTax minus outerDiscountWithTax is below zero are absorbed.
                // They are left out of the result, their sourceInfos entries are removed, and
                // their sources are handed to each surviving line. Each such line must have an
                // entry, or addAll throws NullPointerException.
                Set<SourceDto> relationSet = items.stream()
                    .filter(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax())
                        .compareTo(BigDecimal.ZERO) < 0)
                    .map(item -> sourceInfos.get(item.getSalesbillItemId()))
                    .reduce(new HashSet<>(), (x, y) -> {x.addAll(y); return x;});
                // Entries are removed only after their sources were gathered above; removing first
                // would make get return null there.
                items.stream()
                    .filter(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax())
                        .compareTo(BigDecimal.ZERO) < 0)
                    .forEach(item -> sourceInfos.remove(item.getSalesbillItemId()));

                // Ratio of negative to positive net at scale 32: -20 over 100 gives -0.2.
                BigDecimal amtUnit = divide(negValue,posValue);
                items.stream()
                    .filter(item -> item.getAmountWithTax().subtract(item.getOuterDiscountWithTax())
                        .compareTo(BigDecimal.ZERO) >= 0)
                    .forEach(item -> {

                        if (isWithoutTax) {
                            // The discount is the line's gross amount times the ratio, negated to
                            // a positive figure: 60 gives 12 and 40 gives 8, together cancelling
                            // the -20. Either branch replaces any outer discount the line had.
                            BigDecimal discount =
                                item.getAmountWithoutTax().multiply(amtUnit).negate();
                            item.setOuterDiscountWithoutTax(discount);
                            // The with-tax discount follows from the rate: 10 at rate 0.13 becomes
                            // 11.3.
                            item.setOuterDiscountWithTax(
                                discount.multiply(BigDecimal.ONE.add(item.getTaxRate())));
                        } else {
                            BigDecimal discount =
                                item.getAmountWithTax().multiply(amtUnit).negate();
                            item.setOuterDiscountWithTax(discount);
                            // The without-tax discount is divided out at scale 32: 11.3 at rate
                            // 0.13 gives 10.
                            item.setOuterDiscountWithoutTax(
                                divide(discount,BigDecimal.ONE.add(item.getTaxRate())));
                        }
                        // In both branches the discount tax is the without-tax discount times the
                        // rate: 10 at 0.13 gives 1.3.
                        item.setOuterDiscountTax(
                            item.getOuterDiscountWithoutTax()
                                .multiply(item.getTaxRate()));
                        // Only lines with a non-negative with-tax net reach the output, in the
                        // sorted order.
                        itemsAfterS2.add(item);
                        SourceInfoUtil.mergeItemRelation(item, relationSet, sourceInfos);
                    });
            } else {
                // With no positive net the group passes through unchanged, negative lines
                // included; each caller of this step runs its negative check afterwards.
                itemsAfterS2.addAll(items);
            }
        }

        return itemsAfterS2;
    }

    // step 1 of merge-data
    private List<OrdSalesbillItemEntity> mergeByItemAndGoodTaxNo(List<OrdSalesbillItemEntity> itemsSi,
                                                                 List<OrdSalesbillItemEntity> itemsRi,
                                                                 List<OrdSalesbillItemEntity> itemsPaMa,
                                                                 boolean isWithoutTax,
                                                                 Map<Long, Set<SourceDto>> sourceInfos) {
        // Step 1 joins the SI, RI and PA/MA streams in that order; callers pass empty lists for
        // the kinds they want left out.
        Stream<OrdSalesbillItemEntity> stream = Stream.of(itemsSi.stream(),
            itemsRi.stream(),
            itemsPaMa.stream()).
            flatMap(x -> x);


        // LinkedHashMap keeps the groups in the order of the input items
        Map<String, List<OrdSalesbillItemEntity>> siRiMap =
            stream.collect(Collectors.groupingBy(
            item -> item.getItemName() +
                item.getGoodsTaxNo() +
                String.format("%.2f", item.getTaxRate()) +
                String.format("%.4f", item.getUnitPrice()),
            LinkedHashMap::new,
            Collectors.toList()
        ));


        // Groups are keyed by name, goods tax code, rate to two decimals and unit price to four
        // decimals, run together: Pen, T1, 0.13 and 2.5 give Pen T1 0.13 2.5000 with no spaces,
        // and unit prices 2.50001 and 2.5 fall into one group.
        List<OrdSalesbillItemEntity> itemsAfterS1 = new ArrayList<>(siRiMap.size());
        for (Map.Entry<String, List<OrdSalesbillItemEntity>> entry : siRiMap.entrySet()) {
            List<OrdSalesbillItemEntity> items = entry.getValue();
            // Groups of two or more become a new entity; a lone line stays the same object, so
            // later steps write straight into the input's entities.
            if (items.size() > 1) {
                OrdSalesbillItemEntity res = new OrdSalesbillItemEntity();
                // The merged line starts as a property copy of the group's first line and goes
                // through initZeroAmountItem before every member, the first one included, is
                // folded in by addQuantityOfTwoItem.
                BeanUtils.copyProperties(items.get(0), res);
                ItemUtil.initZeroAmountItem(res);
                OrdSalesbillItemEntity item = items.stream()
                    .reduce(res, (x, y) -> ItemUtil.addQuantityOfTwoItem(x, y));
                itemsAfterS1.add(item);
                // Called after the fold, so the map update sees the finished merged line along
                // with all its members.
                SourceInfoUtil.mergeItemSourceInfos(item, items, sourceInfos);
            } else {
                itemsAfterS1.add(items.get(0));
            }
        }

        // recalculate amounts by quantity for items whose quantity is not zero
        BillCalculator calculator = new BillCalculator();
        if (isWithoutTax) {
            calculator.setPriceMethod(BillCalculator.PriceMethod.WITHOUT_TAX);
        } else {
            calculator.setPriceMethod(BillCalculator.PriceMethod.WITH_TAX);
        }
        // Amounts are recomputed from quantity here, while the final pass in each policy works
        // from unit price.
        calculator.setCalcBase(BillCalculator.CalcBase.BY_QUANTITY);

        calculator.setScaleUnitPrice(SCALE_UNIT_PRICE);
        calculator.setAcceptDefaultScale(false);
        // Lines whose quantity is exactly zero are skipped and keep the amounts they already had.
        itemsAfterS1.stream()
            .filter(item -> item.getQuantity().compareTo(BigDecimal.ZERO) != 0)
            .forEach(item ->
            calculator.recalcItem(item)
        );


        // The order follows each key's first appearance in SI, RI, PA/MA order.
        return itemsAfterS1;
    }

    /**
     * Drops lines whose chosen amount field, not its net after discount, is exactly zero, and
     * moves their sources onto a line that remains. It returns a new list and leaves the argument
     * list as it was.
     */
    private List<OrdSalesbillItemEntity> deleteZeroAmount(List<OrdSalesbillItemEntity> itemsResult,
                                                          boolean isWithoutTax,
                                                          Map<Long, Set<SourceDto>> sourceInfos) {

        // Filter out items which final amount is zero
        List<OrdSalesbillItemEntity> deleted;
        if (isWithoutTax) {
            deleted = itemsResult.stream()
                .filter(x -> x.getAmountWithoutTax().compareTo(BigDecimal.ZERO) == 0)
                .collect(Collectors.toList());
            itemsResult = itemsResult.stream()
                .filter(x -> x.getAmountWithoutTax().compareTo(BigDecimal.ZERO) != 0)
                .collect(Collectors.toList());
        } else {
            deleted = itemsResult.stream()
                .filter(x -> x.getAmountWithTax().compareTo(BigDecimal.ZERO) == 0)
                .collect(Collectors.toList());
            itemsResult = itemsResult.stream()
                .filter(x -> x.getAmountWithTax().compareTo(BigDecimal.ZERO) != 0)
                .collect(Collectors.toList());
        }

        if (itemsResult.size() != 0) {
            // The first surviving line collects the sources; it and every deleted line must have
            // an entry, or addAll throws NullPointerException. Keeping A and dropping B and C
            // gives A's set the sources of B and C.
            Set<SourceDto> relationSet = sourceInfos.get(itemsResult.get(0).getSalesbillItemId());
            deleted.forEach(x -> {
                relationSet.addAll(sourceInfos.get(x.getSalesbillItemId()));
            });
            // Keys are removed only after all merging, so each get above still finds its entry.
            deleted.forEach(x -> {
                sourceInfos.remove(x.getSalesbillItemId());
            });
        } else if (deleted.size() != 0) {
            // When every line was zero, the first one is kept so the bill is not empty, and the
            // entries of the dropped lines are collapsed under that line's id. The map is shared by
            // all steps of one merge, so the entries of other bills' lines stay as they are.
            Set<SourceDto> relationSet = new HashSet<>();
            itemsResult.add(deleted.get(0));
            // remove hands back each dropped entry, so sources move in one call; the kept line's
            // own entry is removed as well and put back under its id holding the union.
            deleted.forEach(x -> relationSet.addAll(sourceInfos.remove(x.getSalesbillItemId())));
            sourceInfos.put(itemsResult.get(0).getSalesbillItemId(), relationSet);
        }

        return itemsResult;
    }

    /**
     * 32 decimal places, rounded half-up; a zero divisor throws ArithmeticException.
     */
    private BigDecimal divide(BigDecimal divided, BigDecimal divisor) {
        return divided.divide(divisor, SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Returns the BAIANJU_MERGER constant as this merger's name under IBillMerger.
     */
    @Override
    public String functionName() {
        return BaianjuMergerConfig.BAIANJU_MERGER;
    }

    /**
     * Tells IBillMerger callers which config class this merger takes.
     */
    @Override
    public Class<BaianjuMergerConfig> configCls() {
        return BaianjuMergerConfig.class;
    }
}
