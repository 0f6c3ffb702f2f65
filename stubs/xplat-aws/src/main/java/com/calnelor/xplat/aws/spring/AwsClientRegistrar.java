/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here.
 * Registers the @SQSListener classes found in the packages that @EnableAwsClient names.
 */
package com.calnelor.xplat.aws.spring;

import com.calnelor.xplat.aws.spring.annotation.EnableAwsClient;
import com.calnelor.xplat.aws.spring.annotation.SQSListener;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;

public class AwsClientRegistrar implements ImportBeanDefinitionRegistrar {

    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        String[] packages = (String[]) metadata.getAnnotationAttributes(EnableAwsClient.class.getName()).get("packages");
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(SQSListener.class));
        for (String basePackage : packages) {
            for (BeanDefinition listener : scanner.findCandidateComponents(basePackage)) {
                if (!registry.containsBeanDefinition(listener.getBeanClassName())) {
                    registry.registerBeanDefinition(listener.getBeanClassName(), listener);
                }
            }
        }
    }
}
