/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here: only the
 * members this program calls. Registers an SqsClient (settings xplat.aws.sqs.*) and every
 * @SQSListener class of the given packages, each polling its queue while the application runs.
 */
package com.calnelor.xplat.aws.spring.annotation;

import com.calnelor.xplat.aws.spring.AwsClientRegistrar;
import com.calnelor.xplat.aws.spring.SqsClientConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({SqsClientConfiguration.class, AwsClientRegistrar.class})
public @interface EnableAwsClient {

    String[] packages();
}
