/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here. The
 * SqsClient (AWS SDK for Java 2) at the endpoint of xplat.aws.sqs.*, and the poller of the
 * registered listeners.
 */
package com.calnelor.xplat.aws.spring;

import com.calnelor.xplat.aws.sqs.listener.AbsSQSListener;

import java.net.URI;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sqs.SqsClient;

public class SqsClientConfiguration {

    @Bean(destroyMethod = "close")
    public SqsClient sqsClient(@Value("${xplat.aws.sqs.endpoint}") String endpoint,
                               @Value("${xplat.aws.sqs.region}") String region,
                               @Value("${xplat.aws.sqs.access-key}") String accessKey,
                               @Value("${xplat.aws.sqs.secret-key}") String secretKey) {
        return SqsClient.builder()
                .endpointOverride(URI.create(endpoint))
                .region(Region.of(region))
                .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create(accessKey, secretKey)))
                .build();
    }

    @Bean
    public SqsListenerContainer sqsListenerContainer(SqsClient sqsClient, List<AbsSQSListener> listeners) {
        return new SqsListenerContainer(sqsClient, listeners);
    }
}
