/*
 * Declares a MapStruct mapper, registered as a Spring bean, that copies numbered extension values
 * from the item and main update-extension objects into update objects.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.vo.BillItemUpdateExt;
import com.calnelor.receipt.vo.BillMainUpdateExt;
import com.calnelor.receipt.vo.BillUpdateItem;
import com.calnelor.receipt.vo.BillUpdateMain;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface BillExtUpdateMapper {

    BillUpdateItem updateItemExtMapToBillItem(BillItemUpdateExt itemUpdateExt);

    BillUpdateMain updateMainExtMapToBillItem(BillMainUpdateExt mainUpdateExt);
}
