/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here. One
 * thread per @SQSListener: it creates its queue when missing, long-polls it, hands each message to
 * cusListener and deletes the message when cusListener returns true.
 */
package com.calnelor.xplat.aws.spring;

import com.alibaba.fastjson.JSON;
import com.calnelor.xplat.aws.SqsData;
import com.calnelor.xplat.aws.spring.annotation.SQSListener;
import com.calnelor.xplat.aws.sqs.listener.AbsSQSListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.SmartLifecycle;
import org.springframework.core.annotation.AnnotationUtils;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.Message;
import software.amazon.awssdk.services.sqs.model.ReceiveMessageRequest;

public class SqsListenerContainer implements SmartLifecycle {

    private static final Logger log = LoggerFactory.getLogger(SqsListenerContainer.class);

    private final SqsClient sqsClient;

    private final List<AbsSQSListener> listeners;

    private final List<Thread> pollers = new ArrayList<>();

    private volatile boolean running;

    public SqsListenerContainer(SqsClient sqsClient, List<AbsSQSListener> listeners) {
        this.sqsClient = sqsClient;
        this.listeners = listeners;
    }

    @Override
    public void start() {
        running = true;
        for (AbsSQSListener listener : listeners) {
            SQSListener config = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(listener), SQSListener.class);
            Thread poller = new Thread(() -> poll(listener, config), "sqs-" + config.queueName());
            poller.setDaemon(true);
            poller.start();
            pollers.add(poller);
        }
    }

    private void poll(AbsSQSListener listener, SQSListener config) {
        String queueUrl = null;
        log.info("{} polling queue {}", listener.getClass().getSimpleName(), config.queueName());
        while (running) {
            try {
                if (queueUrl == null) {
                    queueUrl = sqsClient.createQueue(b -> b.queueName(config.queueName())).queueUrl();
                }
                ReceiveMessageRequest.Builder request = ReceiveMessageRequest.builder().queueUrl(queueUrl)
                        .maxNumberOfMessages(10).waitTimeSeconds(1);
                if (config.attributeAll()) {
                    request.messageAttributeNames("All");
                }
                for (Message message : sqsClient.receiveMessage(request.build()).messages()) {
                    if (listener.cusListener(toSqsData(message, config.attributeAll()))) {
                        String url = queueUrl;
                        sqsClient.deleteMessage(b -> b.queueUrl(url).receiptHandle(message.receiptHandle()));
                    }
                }
            } catch (RuntimeException e) {
                log.warn("queue {}: {}", config.queueName(), e.getMessage(), e);
                pause();
            }
        }
    }

    private static SqsData toSqsData(Message message, boolean attributeAll) {
        String properties = null;
        if (attributeAll && message.hasMessageAttributes()) {
            Map<String, String> attributes = new LinkedHashMap<>();
            message.messageAttributes().forEach((name, value) -> attributes.put(name, value.stringValue()));
            properties = JSON.toJSONString(attributes);
        }
        return new SqsData(message.messageId(), message.body(), properties);
    }

    private void pause() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            running = false;
        }
    }

    @Override
    public void stop() {
        running = false;
        pollers.forEach(Thread::interrupt);
        pollers.clear();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
