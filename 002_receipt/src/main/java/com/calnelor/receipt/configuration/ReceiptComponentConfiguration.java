/*
 * Sets up the service's shared Spring beans: an ID sequence seeded with a data-center id, a retry
 * template, an outgoing RestTemplate that retries and adds headers, a web interceptor
 * registration, and lenient Jackson settings. The RestTemplate bean takes the RetryTemplate bean,
 * so every outgoing HTTP call made through it follows the retry rules. Each attempt builds a fresh
 * request, so the header interceptor runs again on every retry.
 */
package com.calnelor.receipt.configuration;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.google.common.collect.ImmutableMap;
import com.calnelor.receipt.component.RestTokenComponent;
import com.calnelor.receipt.interceptor.AppContextInterceptor;
import com.calnelor.receipt.properties.OauthClientProperties;
import com.calnelor.receipt.sequence.IDSequence;
import com.calnelor.xplat.aws.spring.annotation.EnableAwsClient;

import java.net.URI;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.retry.backoff.FixedBackOffPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableConfigurationProperties(value = {OauthClientProperties.class})
@EnableAwsClient(packages = "com.calnelor.receipt.consumer")
public class ReceiptComponentConfiguration {

  // The property receipt.data-center-id falls back to 0 when it is unset.
  @Bean
  public IDSequence idSequence(@Value("${receipt.data-center-id:0}") int dataCenterId) {
    return new IDSequence(dataCenterId);
  }

  // Only HttpServerErrorException is retried, which the default RestTemplate error handler raises
  // for 5xx responses, so 4xx and I/O errors fail at once. maxAttempts 3 counts the first call: a
  // failing request is tried 3 times with 1000 ms between tries, about 2 s of waiting, and then
  // the last exception is rethrown.
  @Bean
  public RetryTemplate retryTemplate(){
  	final RetryTemplate retryTemplate = new RetryTemplate();

	  final FixedBackOffPolicy fixedBackOffPolicy = new FixedBackOffPolicy();
	  fixedBackOffPolicy.setBackOffPeriod(1000L);
	  retryTemplate.setBackOffPolicy(fixedBackOffPolicy);

	  final SimpleRetryPolicy retryPolicy = new SimpleRetryPolicy(3, ImmutableMap.of(
			  HttpServerErrorException.class, true));
	  retryTemplate.setRetryPolicy(retryPolicy);

	  return retryTemplate;
  }

  @Bean
  public RestTemplate restTemplate(RestTokenComponent restTokenComponent, RetryTemplate retryTemplate) {

  	// Every RestTemplate verb funnels through doExecute, so overriding it wraps each call on this
  	// bean (getForObject, postForEntity, exchange) in the retry template without changing any
  	// caller.
  	final RestTemplate restTemplate = new RestTemplate() {
  		@Override
		protected <T> T doExecute(
				URI url,
				HttpMethod method,
				RequestCallback requestCallback,
				ResponseExtractor<T> responseExtractor) throws RestClientException {
  			return retryTemplate.execute((arg) ->
					super.doExecute(url, method, requestCallback, responseExtractor));
		}
	};
    restTemplate.getInterceptors().add(clientHttpRequestInterceptor(restTokenComponent));

    return restTemplate;
  }

  // Content-Type is forced to JSON on every request. The token header is added only when the
  // caller has not set one, so an explicit header wins, and token() is called for each request
  // that lacks it.
  private ClientHttpRequestInterceptor clientHttpRequestInterceptor(RestTokenComponent restTokenComponent){
    return (request, body, execution) -> {
      // set content-type
      request.getHeaders().setContentType(MediaType.APPLICATION_JSON);
      // set x-app-token
      if(!request.getHeaders().containsKey(RestTokenComponent.TOKEN_KEY)) {
        request.getHeaders().add(RestTokenComponent.TOKEN_KEY, restTokenComponent.token());
      }
      return execution.execute(request, body);
    };
  }

  // The interceptor is registered with no path patterns, so it applies to every handler.
  @Bean
  public WebMvcConfigurer webMvcConfigurer(AppContextInterceptor appContextInterceptor) {
    return new WebMvcConfigurer() {
      @Override
      public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(appContextInterceptor);
      }
    };
  }

  /**
   * 自定义JSON转换时的配置
   */
  @Bean
  public Jackson2ObjectMapperBuilderCustomizer jackson2ObjectMapperBuilderCustomizer() {
    // Unknown enum constants become null, and unknown JSON fields are ignored instead of failing,
    // so payloads with extra or newer values still bind.
    return jacksonObjectMapperBuilder -> {
      jacksonObjectMapperBuilder.featuresToEnable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
      jacksonObjectMapperBuilder.featuresToDisable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    };
  }
}
