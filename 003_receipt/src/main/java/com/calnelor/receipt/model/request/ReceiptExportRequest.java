/*
 * Carries the filter and column settings for exporting business documents from the search index.
 * Main and item rows are toggled separately, and each has its own ordered field-to-heading map and
 * its own per-field value conversion map.
 */
package com.calnelor.receipt.model.request;

import com.calnelor.phoenix.esutils.bean.SearchModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 中台业务单es中心-导出入参对象
 */
@ApiModel(value = "ReceiptExportRequest", description = "中台业务单导出入参对象")
@Data
public class ReceiptExportRequest {

    @ApiModelProperty(value = "筛选条件")
    private SearchModel searchModel;

    @ApiModelProperty(value = "导出主信息")
    private Boolean exportMain;

    @ApiModelProperty(value = "导出明细")
    private Boolean exportItem;

    /**
     * LinkedHashMap keeps insertion order, so columns can follow the order the caller supplied.
     */
    @ApiModelProperty(value = "主信息导出内容(K:字段名,V:展示名称)")
    private LinkedHashMap<String, String> mainFieldInfoMap;

    @ApiModelProperty(value = "明细导出内容(K:字段名,V:展示名称)")
    private LinkedHashMap<String, String> itemFieldInfoMap;

    /**
     * Outer key is a field name; the inner map pairs raw values with what to show in their place.
     */
    @ApiModelProperty(value = "主明细枚举类转换")
    private Map<String, Map<String, Object>> mainFieldConvertDis;

    @ApiModelProperty(value = "明细枚举类转换")
    private Map<String, Map<String, Object>> itemValueConvertDis;

    private Map<String, String> header;

}
