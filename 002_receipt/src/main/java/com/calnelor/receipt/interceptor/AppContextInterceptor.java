/*
 * Spring MVC interceptor that, before each handled request, builds a Context whose username is the
 * x-app-client header value and stores it in the shared ContextHolder, then clears that holder
 * once the request completes.
 */
package com.calnelor.receipt.interceptor;

import com.calnelor.receipt.context.Context;
import com.calnelor.receipt.context.ContextHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class AppContextInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(AppContextInterceptor.class);
    @Autowired
    private ContextHolder contextHolder;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Any failure while building or storing the context is only logged, and the request still
        // proceeds because true is returned in every case.
        try {
            // A missing header gives null, which becomes the username without any check.
            String clientId = request.getHeader("x-app-client");
            Context context = new Context();
            context.setUsername(clientId);
            log.info("appContextInterceptorContext:{}");
            contextHolder.put(context);
        } catch (Exception e) {
            log.error("设置上下文异常:" + e.getMessage(), e);
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        // Clearing here stops one request's context from being seen after it has completed.
        contextHolder.clear();
    }

}
