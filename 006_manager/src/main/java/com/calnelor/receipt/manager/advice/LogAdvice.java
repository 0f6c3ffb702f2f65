package com.calnelor.receipt.manager.advice;

import com.calnelor.receipt.manager.service.util.LogUtil;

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

    @Pointcut("execution(public * com.calnelor.receipt.manager.service.impl..*.*(..))")
    public void pointcut() {
    }

    @Around(value = "pointcut()&&@annotation(com.calnelor.receipt.manager.service.annotation.LogMdc)")
    public Object doAroundAdvice(ProceedingJoinPoint proceedingJoinPoint) {

        Object result = null;
        try {
            // Each advised call gets a fresh trace id, replacing any TRACE_LOG_ID already on the
            // thread.
            MDC.put("TRACE_LOG_ID", LogUtil.createTraceLogId());
            result = proceedingJoinPoint.proceed();
        } catch (Throwable e) {
            log.info("LogAdvice doAroundAdvice error:{}", e);
        } finally {
            // Clears every MDC key on the thread, not just TRACE_LOG_ID.
            MDC.clear();
        }
        return result;
    }

}
