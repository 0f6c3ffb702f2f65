/*
 * Declares a Spring-registered MapStruct mapper that produces a copy of a BillSearchModel.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.vo.request.BillSearchModel;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface BillQueryMapper {

    BillSearchModel clone(BillSearchModel billSearchModel);
}
