/*
 * Keeps the Spring ApplicationContext in a static field when the container sets up this component,
 * so that code outside dependency injection can look up beans by name or type.
 */
package com.calnelor.receipt.manager.service.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * this class is written for other classes to get an
 * application bean.
 */
@Component
public class SpringUtil implements ApplicationContextAware {
    public static class Constant {
        public static ApplicationContext applicationContext;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Every lookup reads this field, so a call made before Spring runs this setter throws
        // NullPointerException.
        Constant.applicationContext = applicationContext;
    }

    /**
     * Same lookup as getBean(String); Spring throws if no bean has this name.
     */
    public static Object getObject(String id) {
        return Constant.applicationContext.getBean(id);
    }

    /**
     * Same lookup as getBean(Class); Spring throws unless exactly one bean matches the type.
     */
    public static <T> T getObject(Class<T> tClass) {
        return Constant.applicationContext.getBean(tClass);
    }

    public static Object getBean(String beanName){
        return Constant.applicationContext.getBean(beanName);
    }

    public static <T> T getBean(Class<T> tClass){
        return Constant.applicationContext.getBean(tClass);
    }
}
