/*
 * Adds a per-call trace id to the SLF4J MDC for public service-implementation methods that carry
 * the LogMdc annotation, logging any failure before passing it on.
 */
package com.calnelor.receipt.manager.advice;

import com.calnelor.receipt.manager.service.constant.ManagerConstants;
import com.calnelor.receipt.manager.service.util.LogUtil;

import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LogAdvice {

    private static final Logger log = LoggerFactory.getLogger(LogAdvice.class);

    /**
     * Matches public methods of every class in the service.impl package or its subpackages; the
     * around advice narrows this to methods annotated with LogMdc.
     */
    @Pointcut("execution(public * com.calnelor.receipt.manager.service.impl..*.*(..))")
    public void pointcut() {
    }

    @Around(value = "pointcut()&&@annotation(com.calnelor.receipt.manager.service.annotation.LogMdc)")
    public Object doAroundAdvice(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {

        // The snapshot is taken before the trace id is added; it is null when the caller had no
        // MDC entries.
        Map<String, String> callerContext = MDC.getCopyOfContextMap();
        try {
            // Each advised call gets a fresh trace id for its own logs; the caller's MDC keys come
            // back when it returns.
            MDC.put(ManagerConstants.TRACE_LOG_ID, LogUtil.createTraceLogId());
            return proceedingJoinPoint.proceed();
        } catch (Throwable e) {
            log.info("LogAdvice doAroundAdvice error:{}", e);
            // The original throwable is rethrown unchanged, and the finally block still restores
            // the MDC.
            throw e;
        } finally {
            // With no caller entries, clearing keeps this call's trace id from staying on the
            // thread for its later work.
            if (callerContext == null) {
                MDC.clear();
            } else {
                MDC.setContextMap(callerContext);
            }
        }
    }

}
