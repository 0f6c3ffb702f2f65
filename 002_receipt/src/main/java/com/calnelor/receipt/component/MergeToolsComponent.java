/*
 * Runs a merge request: merge turns each request bill into an entity pair, resolves each named
 * combine and merge operator through AlgoRegister and builds its typed config from JSON params.
 * executeMerge then applies the combiners in turn to split one group of all bills into groups, and
 * passes each group through every merger in order. mergeAndVo reshapes the result into a map of
 * source relations and merged bill bodies. An unknown operator name or unparseable params stop the
 * whole request with IllegalArgumentsException before any operator runs.
 */
package com.calnelor.receipt.component;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calnelor.receipt.dto.merge.AbstractCombineConfig;
import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.exception.IllegalArgumentsException;
import com.calnelor.receipt.exception.ReceiptRuntimeException;
import com.calnelor.receipt.mapstruct.BillItemMapper;
import com.calnelor.receipt.mapstruct.BillMainMapper;
import com.calnelor.receipt.mapstruct.RequestMergeConfigMapper;
import com.calnelor.receipt.merge.AlgoRegister;
import com.calnelor.receipt.merge.IBillCombiner;
import com.calnelor.receipt.merge.IBillMerger;
import com.calnelor.receipt.merge.dto.BillCombineDto;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.MergeRelationVo;
import com.calnelor.receipt.vo.request.MergeToolsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MergeToolsComponent {
    private static final Logger log = LoggerFactory.getLogger(MergeToolsComponent.class);
    private final BillMainMapper billMainMapper;

    private final BillItemMapper billItemMapper;
    private final AlgoRegister algoRegister;
    private final RequestMergeConfigMapper requestMergeConfigMapper;

    /**
     * Field-injected, unlike the constructor dependencies, so it is still null inside the
     * constructor; only newConfig reads it.
     */
    @Autowired
    private ObjectMapper objectMapper;

    public MergeToolsComponent(BillMainMapper billMainMapper,
                               BillItemMapper billItemMapper,
                               AlgoRegister algoRegister,
                               RequestMergeConfigMapper requestMergeConfigMapper) {
        this.billMainMapper = billMainMapper;
        this.billItemMapper = billItemMapper;
        this.algoRegister = algoRegister;
        this.requestMergeConfigMapper = requestMergeConfigMapper;
    }

    /**
     * Each group's source map adds one MergeRelationVo per key, e.g. two groups with maps {1:{a}}
     * and {2:{b}, 3:{c}} give three relations; "bills" is an array of every group's body in group
     * order.
     */
    public Map<String, Object> mergeAndVo(MergeToolsRequest request) {
        List<BillMergeDto> billMergeDtos = merge(request);
        List<Map<Long, Set<SourceDto>>> relations = new ArrayList<>();
        // Groups whose source map is null add no relations.
        billMergeDtos.forEach(x -> Optional.ofNullable(x.getSourceInfos()).ifPresent(relations::add));
        List<MergeRelationVo> mergeRelationVos = relations.stream()
                .flatMap(x -> x.entrySet().stream()
                        .map(s -> new MergeRelationVo(s.getKey(), s.getValue())))
                .collect(Collectors.toList());

        return MapUtil.<String, Object>builder()
                .put("mergeRelations", mergeRelationVos)
                .put("bills", billMergeDtos.stream().flatMap(x -> x.getBody().stream()).toArray())
                .build();
    }

    public List<BillMergeDto> merge(MergeToolsRequest request) {
        List<BillDetail> bills = request.getBills();
        List<BillInfo> list = new ArrayList<>();
        // Bills are converted in request order, so the initial group keeps that order.
        bills.forEach(x -> {
            OrdSalesbillEntity ordSalesbillEntity = billMainMapper.mainEntityMapToBillEntity(x.getMain());
            List<OrdSalesbillItemEntity> ordSalesbillItemEntities = billItemMapper.itemsMapToItemEntities(x.getItems());
            list.add(BillInfo.of(ordSalesbillEntity, ordSalesbillItemEntities));
        });
        List<AbstractMergeConfig> mergeConfigs = new ArrayList<>();
        // A null or empty list means no merge operators; groups then come back as the combiners
        // left them.
        if (CollectionUtils.isNotEmpty(request.getMergeConfigs())) {
            request.getMergeConfigs().forEach(x -> {
                // getMerger yields null for an unknown name, which the Optional turns into the
                // exception; name and conditions are set after parsing, so they override any the
                // params JSON carries.
                AbstractMergeConfig mergeConfig = Optional.ofNullable(algoRegister.getMerger(x.getFunctionName()))
                        .map(s -> {
                            AbstractMergeConfig abstractMergeConfig = newConfig(x.getParams(), s.configCls());
                            abstractMergeConfig.setFunctionName(x.getFunctionName());
                            abstractMergeConfig.setConditions(x.getConditions());
                            return abstractMergeConfig;
                        })
                        .orElseThrow(() -> new IllegalArgumentsException("传入的合并算子名称:[" + x.getFunctionName() + "]不合法，请确认！"));
                mergeConfigs.add(mergeConfig);
            });
        }
        List<AbstractCombineConfig> combineConfigs = new ArrayList<>();
        // Only null is logged; an empty list likewise runs no combiners.
        if (request.getCombineConfigs() == null) {
            log.info("未传入组合算子");
        } else {
            // Built like the merge configs: the combiner's own config class, name and conditions
            // from the request.
            request.getCombineConfigs().forEach(x -> {
                AbstractCombineConfig combineConfig = Optional.ofNullable(algoRegister.getCombiner(x.getFunctionName()))
                        .map(s -> newConfig(x.getParams(), s.getCombineConfigCls()))
                        .orElseThrow(() -> new IllegalArgumentsException("传入的组合算子名称:[" + x.getFunctionName() + "]不合法，请确认！"));
                // Set after parsing, overriding any such values in the params.
                combineConfig.setFunctionName(x.getFunctionName());
                combineConfig.setConditions(x.getConditions());
                combineConfigs.add(combineConfig);
            });
        }
        return executeMerge(list, combineConfigs, mergeConfigs);
    }

    /**
     * Params are JSON for the function's own config class. Unparseable JSON is rejected as a bad
     * argument and never falls back to defaults; blank params and a JSON literal null give the
     * class's defaults, so it needs an accessible no-arg constructor.
     */
    private <C> C newConfig(String params, Class<C> configCls) {
        C config = null;
        if (StringUtils.isNotBlank(params)) {
            try {
                config = objectMapper.readValue(params, configCls);
            } catch (JsonProcessingException e) {
                throw new IllegalArgumentsException("合并参数不正确:" + params);
            }
        }
        // 未传入参数时使用默认配置
        if (config == null) {
            try {
                // Class.newInstance also rethrows any exception from the constructor itself
                // unwrapped; only the two checked ones become ReceiptRuntimeException.
                config = configCls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new ReceiptRuntimeException("合并参数初始化异常");
            }
        }
        return config;
    }

    /**
     * 真正负责执行合并逻辑
     */
    public List<BillMergeDto> executeMerge(List<BillInfo> bills,
                                           List<? extends AbstractCombineConfig> combineCfgs,
                                           List<? extends AbstractMergeConfig> mergeCfgs) {
        // 1. 先构造初始合并对象，和初始组合请求
        //--组合所有的发票（主表和明细）
        BillCombineDto billInput = new BillCombineDto(bills);
        // The combiners start from a single group holding every bill; with no combine configs that
        // group is merged as is.
        List<BillCombineDto> billsInput = new ArrayList<>();
        billsInput.add(billInput);

        // 2. 逐个执行组合算子
        for (AbstractCombineConfig combinecfg : combineCfgs) {
            // 2.1 获取组合算子
            String funcName = combinecfg.getFunctionName();
            // No null check here: configs coming from merge have already had their names resolved.
            IBillCombiner combiner = algoRegister.getCombiner(funcName);

            // Capacity is only a guess; a combiner may return any number of groups, e.g. one group
            // split into 3, then each split into 2, leaves 6.
            List<BillCombineDto> billsOutput = new ArrayList<>(billsInput.size() * 2);
            // 2.2 调用算子
            for (BillCombineDto billReq : billsInput) {
                // Each combiner works on the previous one's output, so the order of combineCfgs
                // shapes the groups.
                List<BillCombineDto> billOutput = combiner.combine(billReq, combinecfg);
                billsOutput.addAll(billOutput);
            }
            // 2.3 数据维护
            billsInput = billsOutput;
        }

        // 3. 将组合后的结果转为初始合并对象
        List<BillMergeDto> billsMerge = billsInput.stream().map(x -> new BillMergeDto(x.getBody())).collect(Collectors.toList());

        // 4. 逐个执行每一个合并算子
        List<BillMergeDto> outputs = new ArrayList<>(billsInput.size());

        // Groups are merged independently, and outputs hold exactly one result per group, in group
        // order.
        for (int i = 0; i < billsMerge.size(); i++) {
            BillMergeDto billMergeDto = billsMerge.get(i);
            for (AbstractMergeConfig mergecfg : mergeCfgs) {
                // 4.1 获取合并算子
                String funcName = mergecfg.getFunctionName();
                // Mergers are chained: each receives the previous step's result, and that step's
                // source infos are merged into the new output, so provenance accumulates across
                // the chain.
                IBillMerger merger = algoRegister.getMerger(funcName);
                // 4.2 调用算子
                BillMergeDto output = merger.merge(mergecfg, billMergeDto);
                // 4.3 合并来源信息
                output.mergeSourceInfos(billMergeDto.getSourceInfos());
                // 4.4 数据维护
                billMergeDto = output;
            }
            // After the last merger; with an empty mergeCfgs this is the group exactly as
            // converted from the combine output.
            outputs.add(billMergeDto);
        }
        // Serializes the whole result with fastjson at info level on every call.
        log.info("mergeResult:{}", JSON.toJSONString(outputs));
        return outputs;
    }
}
