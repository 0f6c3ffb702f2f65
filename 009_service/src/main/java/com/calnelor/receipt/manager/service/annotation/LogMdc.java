/*
 * A marker for methods only, kept at runtime so it can be read by reflection; its optional value
 * defaults to empty.
 */
package com.calnelor.receipt.manager.service.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注的方法在日志中使用同一 id 关联。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogMdc {
  String value() default "";
}
