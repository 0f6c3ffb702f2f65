/*
 * Registers the trace-id interceptor in Spring MVC for every request path.
 */
package com.calnelor.receipt.manager.config;

import com.calnelor.receipt.manager.Intercepter.TraceIdInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class MvcConfig implements WebMvcConfigurer {
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is created here with new rather than injected, so it is not a Spring
        // bean.
        registry.addInterceptor(new TraceIdInterceptor()).addPathPatterns("/**");
    }
}
