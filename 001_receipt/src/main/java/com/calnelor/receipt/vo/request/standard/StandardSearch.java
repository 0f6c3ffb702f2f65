/*
 * Holds the paging, sorting, field-projection and search-after options that all the search and
 * statistics requests share. Each subclass stores and returns its own root condition through
 * getCondition. Defaults are page 1 and size 20; the list fields start as null, and the setters
 * store what they receive as given, without validating it.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.ToString;

/**
 * 通用查询框架，约束统一的请求参数
 *
 */
@ToString
public abstract class StandardSearch<T extends AbstractCondition> {

    @ApiModelProperty(value = "深度实时搜索条件，依赖排序条件，需要与排序字段保持一致")
    private List<Object> searchAfter;

    @ApiModelProperty("查询返回指定的字段")
    private List<String> include;

    @ApiModelProperty("查询返回排除指定的字段")
    private List<String> exclude;

    @ApiModelProperty("查询排序")
    private List<StandardSort> sort;

    /**
     * page and size are boxed Integers, so setPage(null) or setSize(null) replaces the defaults
     * with null rather than restoring 1 and 20.
     */
    @ApiModelProperty("页码，默认1")
    private Integer page = 1;

    @ApiModelProperty("每页条数，默认20")
    private Integer size = 20;

    public abstract T getCondition();

    public void setSearchAfter(List<Object> searchAfter) {
        this.searchAfter = searchAfter;
    }

    public void setInclude(List<String> include) {
        this.include = include;
    }

    public void setExclude(List<String> exclude) {
        this.exclude = exclude;
    }

    public void setSort(List<StandardSort> sort) {
        this.sort = sort;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<Object> getSearchAfter() {
        return searchAfter;
    }

    public List<String> getInclude() {
        return include;
    }

    public List<String> getExclude() {
        return exclude;
    }

    public List<StandardSort> getSort() {
        return sort;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }
}
