/*
 * MDC values are per thread, so the id set here reaches every log line the request thread writes
 * while the handler runs.
 */
package com.calnelor.receipt.manager.Intercepter;

import com.calnelor.receipt.manager.service.constant.ManagerConstants;
import com.calnelor.receipt.manager.service.util.LogUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.MDC;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Tags the logs of each request with a fresh TRACE_LOG_ID and removes it when the request ends.
 */
public class TraceIdInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        MDC.put(ManagerConstants.TRACE_LOG_ID, LogUtil.createTraceLogId());
        // Returning true lets the request go on to the handler.
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // afterCompletion runs even when the handler throws, so the id is removed and a pooled
        // thread does not carry it into its next request.
        MDC.remove(ManagerConstants.TRACE_LOG_ID);
    }
}
