/*
 * Paged response that adds a list of statistics entries to the paging data inherited from
 * PageResp.
 */
package com.calnelor.receipt.vo.response.standard;

import com.calnelor.receipt.vo.response.PageResp;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StatisticsResponse extends PageResp {

    private List<StatisticsVo> statistics;
}
