/*
 * Declares no endpoints; only its annotation places it under the tenant receipt path.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;

@ReceiptApi
public interface AutoBillItemApi {

}
