/*
 * A runtime-retained type-level annotation that bundles @RestController and @RequestMapping, so an
 * annotated type becomes a REST controller under a tenant-scoped export base path.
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
@RequestMapping(ReceiptExportAnnotation.path)
public @interface ReceiptExportAnnotation {
  // The {tenantId} template variable must be bound by each handler through
  // @PathVariable("tenantId").
  String path = "/{tenantId}/receipt/v1/export";
}
