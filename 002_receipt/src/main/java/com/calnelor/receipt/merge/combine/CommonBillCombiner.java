/*
 * Splits the bills in a BillCombineDto into groups that share one condition key and returns one
 * BillCombineDto per distinct key. FieldCombinationHandler turns each item into a RuleConditionDto
 * using the config's conditions. The results from all bills are pooled by key, and within each key
 * the items are regrouped under their main bill as BillInfo entries.
 */
package com.calnelor.receipt.merge.combine;

import com.calnelor.receipt.dto.merge.CombineConfig;
import com.calnelor.receipt.merge.IBillCombiner;
import com.calnelor.receipt.merge.component.FieldCombinationHandler;
import com.calnelor.receipt.merge.dto.BillCombineDto;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.RuleConditionDto;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通用的组合函数
 */
@Component
public class CommonBillCombiner implements IBillCombiner<CombineConfig> {

    @Autowired
    private FieldCombinationHandler fieldCombinationHandler;

    @Override
    public List<BillCombineDto> combine(BillCombineDto billCombineDto, CombineConfig config) {
        Map<String, List<RuleConditionDto>> ruleConditionMap = new HashMap<>();
        //产生所有的条件，并根据条件分组
        billCombineDto.getBody().forEach(x ->{
            // Keys are built per item, so the items of one bill can land in different groups.
            Map<String, List<RuleConditionDto>> conditionMap = x.getItems().stream().map(item -> fieldCombinationHandler.applyCombinationConfig(x.getMain(), item, config.getConditions()))
                    .collect(Collectors.groupingBy(RuleConditionDto::getCondition));
            // Pools this bill's groups into the shared map; when a key has been seen before, this
            // bill's entries are appended to the existing list.
            conditionMap.forEach((k,v) ->{
                List<RuleConditionDto> old = ruleConditionMap.get(k);
                if (old == null){
                    ruleConditionMap.put(k, v);
                }else{
                    old.addAll(v);
                }
            });
        });


        List<BillCombineDto> result = new ArrayList<>();
        // Example: bill A has a1 with key X and a2 with key Y, and bill B has b1 with key X. This
        // gives two results: X holds A with a1 and B with b1, and Y holds A with a2. Result order
        // follows HashMap iteration, not input order, and an empty body gives an empty list.
        ruleConditionMap.forEach((k,v) -> {
            // Mains that are equal under OrdSalesbillEntity's equals and hashCode share one
            // BillInfo.
            Map<OrdSalesbillEntity, List<OrdSalesbillItemEntity>> collect = v.stream().collect(Collectors.groupingBy(RuleConditionDto::getMain, HashMap::new,
                    Collectors.mapping(RuleConditionDto::getItem, Collectors.toList())));
            List<BillInfo> billInfos = new ArrayList<>();
            collect.forEach((main, items) ->{
                billInfos.add(new BillInfo(main, items));
            });
            result.add(new BillCombineDto(billInfos));
        });
        return result;
    }

    @Override
    public String functionName() {
        return "COMMON_COMBINER";
    }

    @Override
    public Class<CombineConfig> getCombineConfigCls() {
        return CombineConfig.class;
    }
}
