/*
 * Boots the Spring application, scanning components in every package under com.calnelor and
 * skipping Spring Boot's automatic JDBC data source setup.
 */
package com.calnelor.receipt.manager;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * exposeProxy lets advised beans reach their own proxy through AopContext, so calls to themselves
 * can still pass through aspects.
 */
@EnableAspectJAutoProxy(exposeProxy = true)
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class})
@ComponentScan("com.calnelor")
public class ReceiptManagerApp {
    public static void main(String[] args) {
        SpringApplication.run(ReceiptManagerApp.class, args);
    }
}
