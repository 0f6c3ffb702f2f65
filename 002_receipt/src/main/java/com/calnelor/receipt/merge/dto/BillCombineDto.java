/*
 * Carries a list of BillInfo entries as the body of a CombineDto. The list is stored and returned
 * as given, and stays null when the no-argument constructor is used.
 */
package com.calnelor.receipt.merge.dto;

import java.util.List;

public class BillCombineDto extends CombineDto<List<BillInfo>> {

    private List<BillInfo> body;

    public BillCombineDto() {

    }

    public BillCombineDto(List<BillInfo> body) {
        this.body = body;
    }

    @Override
    public List<BillInfo> getBody() {
        return body;
    }

    public void setBody(final List<BillInfo> body) {
        this.body = body;
    }

}
