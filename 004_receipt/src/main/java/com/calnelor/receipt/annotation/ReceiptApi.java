/*
 * Combines Spring's RestController and RequestMapping so an annotated class becomes a REST
 * controller under a tenant-scoped export path.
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
@RequestMapping(ReceiptApi.path)
public @interface ReceiptApi {
    // {tenantId} is a URI template variable that handlers can bind.
    String path = "/{tenantId}/receipt/v1/export";
}
