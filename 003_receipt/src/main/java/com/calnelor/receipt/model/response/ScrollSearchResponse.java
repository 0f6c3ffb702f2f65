/*
 * Carries a list of raw result maps and a scroll id, with Lombok-generated accessors.
 */
package com.calnelor.receipt.model.response;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ScrollSearchResponse {
    private List<Map> maps;
    private String scrollId;
}
