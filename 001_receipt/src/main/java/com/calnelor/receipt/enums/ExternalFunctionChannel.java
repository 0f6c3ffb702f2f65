/*
 * Channels for calling an external function, each with the prefix its destination must start with;
 * validateAndGet resolves a channel name, and validateDestination checks an address against that
 * prefix.
 */
package com.calnelor.receipt.enums;

import com.calnelor.receipt.exception.IllegalArgumentReceiptException;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum  ExternalFunctionChannel {
    HTTP("http://"), HTTPS("https://"),HTTP_ASYNC("http://"),HTTPS_ASYNC("https://"), SQS("");

    private static final Logger log = LoggerFactory.getLogger(ExternalFunctionChannel.class);
    private String prefix;
    ExternalFunctionChannel(String prefix){
        this.prefix = prefix;
    }
    public void validateDestination(String destination){
        if(prefix.length()>0) {
            boolean startsWith = destination.toLowerCase().startsWith(prefix);
            if (!startsWith) {
                log.info("外置算子地址/队列应以[{}]开头", prefix);
                throw new IllegalArgumentReceiptException("外置算子地址/队列应以[" + prefix + "]开头");
            }
        }
    }

    public static ExternalFunctionChannel validateAndGet(String channel){
        // The name match ignores case, so "http_async" gives HTTP_ASYNC; null or unknown names are
        // logged and throw IllegalArgumentReceiptException.
        return Arrays.stream(ExternalFunctionChannel.values())
            .filter(x -> x.name().equalsIgnoreCase(channel)).findFirst().orElseThrow(() -> {
                log.info("通道[{}]不合法，应为:[HTTP,HTTPS,HTTP_ASYNC,HTTPS_ASYNC,SQS]其中之一",channel);
                return new IllegalArgumentReceiptException("通道["+channel+"]不合法，应为:[HTTP,HTTPS,HTTP_ASYNC,HTTPS_ASYNC,SQS]其中之一");
            });
    }
}
