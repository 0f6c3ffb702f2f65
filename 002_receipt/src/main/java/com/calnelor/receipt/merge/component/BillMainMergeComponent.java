/*
 * Creates a new sales bill header from an existing one. The header is cloned through
 * BillMainMapper, and every amount, freeze, already-made, discount, tax and apportion total set
 * here is reset to zero. Creation and update times are set to now, and a fresh id and bill number
 * are drawn from IDSequence. Fields not reset keep the old header's values.
 */
package com.calnelor.receipt.merge.component;

import com.calnelor.receipt.mapstruct.BillMainMapper;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.sequence.IDSequence;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BillMainMergeComponent {

    @Autowired
    private IDSequence idSequence;

    @Autowired
    private BillMainMapper mapper;

    public OrdSalesbillEntity mergeAndInit(OrdSalesbillEntity old) {
        //克隆业务字段
        OrdSalesbillEntity newBillMain = mapper.clone(old);

        //field
        newBillMain.setAmountWithoutTax(BigDecimal.ZERO);
        newBillMain.setAmountWithTax(BigDecimal.ZERO);
        newBillMain.setFreezeAmountTaxAmount(BigDecimal.ZERO);
        newBillMain.setFreezeAmountWithoutTax(BigDecimal.ZERO);
        newBillMain.setFreezeAmountWithTax(BigDecimal.ZERO);

        newBillMain.setAlreadyMakeAmountTaxAmount(BigDecimal.ZERO);
        newBillMain.setAlreadyMakeAmountWithoutTax(BigDecimal.ZERO);
        newBillMain.setAlreadyMakeAmountWithTax(BigDecimal.ZERO);
        newBillMain.setDiscountTaxAmountTotal(BigDecimal.ZERO);
        newBillMain.setDiscountWithoutTaxTotal(BigDecimal.ZERO);
        newBillMain.setDiscountWithTaxTotal(BigDecimal.ZERO);
        newBillMain.setTaxAmount(BigDecimal.ZERO);

        // Two separate Date objects are made, so creation and update times can differ by a few
        // milliseconds.
        newBillMain.setCreateTime(new Date());
        newBillMain.setUpdateTime(new Date());

        newBillMain.setInnerDiscountApportionWithoutTax(BigDecimal.ZERO);
        newBillMain.setInnerDiscountApportionWithTax(BigDecimal.ZERO);
        newBillMain.setInnerPrepayApportionWithoutTax(BigDecimal.ZERO);
        newBillMain.setInnerPrepayApportionWithTax(BigDecimal.ZERO);

        newBillMain.setOuterDiscountApportionWithoutTax(BigDecimal.ZERO);
        newBillMain.setOuterDiscountApportionWithTax(BigDecimal.ZERO);
        newBillMain.setOuterPrepayApportionWithoutTax(BigDecimal.ZERO);
        newBillMain.setOuterPrepayApportionWithTax(BigDecimal.ZERO);

        //table column
        newBillMain.setSalesbillId(idSequence.nextId());
        // The bill number comes from a second nextId call rather than the id just set, stored as
        // the string form of that value.
        newBillMain.setSalesbillNo(idSequence.nextId().toString());
        return newBillMain;
    }
}
