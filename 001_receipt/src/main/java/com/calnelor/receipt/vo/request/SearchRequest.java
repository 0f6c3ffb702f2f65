/*
 * Extends the search model with search-after values, include and exclude field lists, bucket
 * aggregation conditions and a receipt sort, and can be seeded from an existing model.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.phoenix.esutils.bean.SearchModel;
import com.calnelor.receipt.vo.ReceiptSearchSort;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SearchRequest extends SearchModel {


    @ApiModelProperty("searchAfter")
    private List<Object> searchAfters;

    @ApiModelProperty("查询结果仅仅包含指定的字段")
    private List<String> includes;

    @ApiModelProperty("查询结果排除指定的字段")
    private List<String> excludes;


    @ApiModelProperty("桶内聚合条件")
    private List<AggregationCondition> aggregationConditions;

    private ReceiptSearchSort searchSort;


    /**
     * Copies nine inherited settings from the given model; the five fields of this class stay
     * null, and a null argument throws NullPointerException.
     */
    public SearchRequest(SearchModel searchModel) {
        this.setGroups(searchModel.getGroups());
        this.setSort(searchModel.getSort());
        this.setPageNo(searchModel.getPageNo());
        this.setPageSize(searchModel.getPageSize());
        this.setIndex(searchModel.getIndex());
        this.setType(searchModel.getType());
        this.setChildType(searchModel.getChildType());
        this.setChildGroups(searchModel.getChildGroups());
        this.setAuthorizationGroups(searchModel.getAuthorizationGroups());
    }
}
