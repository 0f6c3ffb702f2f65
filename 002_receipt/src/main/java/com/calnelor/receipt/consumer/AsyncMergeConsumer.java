/*
 * Consumes merge jobs from an SQS queue. The message attributes JSON supplies taskId and the
 * caller's context user, the body is parsed into a MergeToolsRequest for MergeToolsComponent, and
 * the resulting map, tagged with taskId, is posted to the gateway callback endpoint. The injected
 * RestTemplate is the retrying, token-adding bean, so 5xx callback failures are retried before any
 * exception leaves cusListener. Every path that completes returns true, including both skip cases.
 */
package com.calnelor.receipt.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnelor.receipt.component.MergeToolsComponent;
import com.calnelor.receipt.properties.OauthClientProperties;
import com.calnelor.receipt.vo.request.MergeToolsRequest;
import com.calnelor.xplat.aws.SqsData;
import com.calnelor.xplat.aws.spring.annotation.SQSListener;
import com.calnelor.xplat.aws.sqs.listener.AbsSQSListener;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

@SQSListener(
        queueName = AsyncMergeConsumer.QUEUE,
        attributeAll = true
)

public class AsyncMergeConsumer extends AbsSQSListener {

    private static final Logger log = LoggerFactory.getLogger(AsyncMergeConsumer.class);

    public static final String QUEUE = "tower-receipt-merge";

    /**
     * These keys are read from the attributes JSON, not from the message body.
     */
    public static final String TASK_ID = "taskId";

    public static final String CONTEXT_USER = "context_user";

    /**
     * This value is sent as appKey in every callback.
     */
    public static final String CALLBACK_APP_KEY = "receipt_merge";


    @Autowired
    private MergeToolsComponent mergeToolsComponent;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private OauthClientProperties oauthClientProperties;


    @Override

    public boolean cusListener(SqsData sqsData) {
        String messageId = sqsData.getMessageId();
        String taskId;
        String contextUser = null;
        String properties = sqsData.getProperties();
        // Only a blank attributes string skips the job. Attributes that are present but have no
        // taskId key still run the merge, with a null taskId.
        if (StringUtils.isNotBlank(properties)) {
            JSONObject propertiesObj = JSON.parseObject(sqsData.getProperties());
            taskId = propertiesObj.getString(TASK_ID);

             contextUser = propertiesObj.getString(CONTEXT_USER);
        } else {
            log.info("任务ID为空，不执行合并,message:{}", messageId);
            return true;
        }
            log.info("收到taskId:{}的合并任务",taskId);
            String messageBody = sqsData.getMsg();

            final MergeToolsRequest mergeToolsRequest = JSON.parseObject(messageBody, MergeToolsRequest.class);

            final Map<String, Object> result = mergeToolsComponent.mergeAndVo(mergeToolsRequest);
            // taskId is added to the merge output so the callback content tells the receiver which
            // task the result belongs to.
            result.put("taskId", taskId);

            log.info("merge result:{}", JSON.toJSONString(result));

            CallbackProperties callbackProperties = new CallbackProperties(contextUser, CALLBACK_APP_KEY);
            log.info("callback params:{}", JSON.toJSONString(callbackProperties));
            // This check comes after the merge, so a job without context still does the merge
            // work, but its result reaches only the log.
            if (StringUtils.isBlank(contextUser)) {
                log.info("无上下文，无法回调结果，messageId:{}", messageId);
                return true;
            }
            // The body serializes as properties {rule: contextUser, appKey: receipt_merge} plus
            // content. content holds the result as an escaped JSON string rather than a nested
            // object, and the body is posted to gwUrl followed by CALLBACK_PATH.
            CallbackParam callbackParam = new CallbackParam(callbackProperties, JSON.toJSONString(result));

            //回调
            final ResponseEntity<String> responseEntity = restTemplate.postForEntity(oauthClientProperties.getGwUrl() + CALLBACK_PATH, callbackParam, String.class);
            log.info("response:{}", responseEntity.getBody());


        return true;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class CallbackParam{
        private CallbackProperties properties;

        private String content;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class CallbackProperties{
        private String rule;

        private String appKey;
    }

    /**
     * This path is appended to the gwUrl from OauthClientProperties to form the callback URL.
     */
    private static final String CALLBACK_PATH = "/0/message/v1/callbacks";
}
