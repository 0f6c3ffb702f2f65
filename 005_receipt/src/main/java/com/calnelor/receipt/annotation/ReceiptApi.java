/*
 * Composed annotation: types carrying it become Spring REST controllers whose method paths resolve
 * under BASE_PATH, with tenantId bound from the first path segment.
 */
package com.calnelor.receipt.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping(ReceiptApi.BASE_PATH)
public @interface ReceiptApi {

    // Example: /ant-bill/confirm for tenant t1 resolves to /t1/receipt/v1/ant-bill/confirm.
    String BASE_PATH = "/{tenantId}/receipt/v1";

    String EXTERNAL_ALGORITHM = "/{tenantId}/receipt/v1/external";

}
