/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here: only the
 * members this program calls. Marks an AbsSQSListener that polls one queue.
 */
package com.calnelor.xplat.aws.spring.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SQSListener {

    String queueName();

    /**
     * Receive every message attribute and hand them on in SqsData.properties.
     */
    boolean attributeAll() default false;
}
