/*
 * Supplies a gateway access token and caches it. A Guava LoadingCache keyed by the client id holds
 * one entry; a miss, expiry or refresh makes the loader call fetchToken, which POSTs client id and
 * secret as JSON to the gateway login endpoint and takes the "data" field of the reply. Entries
 * expire expireHours after writing, or 8 hours when that is not positive.
 */
package com.calnelor.receipt.component;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.calnelor.receipt.exception.ReceiptRuntimeException;
import com.calnelor.receipt.properties.OauthClientProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
public class RestTokenComponent {

    private static final Logger log = LoggerFactory.getLogger(RestTokenComponent.class);

    public static final String TOKEN_KEY = "x-app-token";

    private final OauthClientProperties oauthClientProperties;

    private RestTemplate restTemplate;

    private LoadingCache<String, String> cache;

    /**
     * Ignores the key and always fetches; as a field initializer it is set before the constructor
     * body runs initCache.
     */
    private final CacheLoader<String, String> loader = new CacheLoader<String, String>() {
        @Override
        public String load(String key) {
            return fetchToken();
        }
    };

    public RestTokenComponent(OauthClientProperties oauthClientProperties) {

        // Checked first, so a missing gateway URL fails bean creation rather than the first token
        // request.
        if (StringUtils.isBlank(oauthClientProperties.getGwUrl())) {
            throw new ReceiptRuntimeException("网关地址[receipt.auth.gw-url]未配置");
        }

        this.restTemplate = new RestTemplate();

        this.oauthClientProperties = oauthClientProperties;

        // Must follow the properties assignment, since initCache reads expireHours.
        this.initCache();
    }

    private void initCache() {
        // Size 1 fits the single client-id key; e.g. expireHours 0 or -1 gives 8 hours, 12 gives
        // 12.
        this.cache = CacheBuilder.newBuilder().maximumSize(1)
                .expireAfterWrite(Optional.of(oauthClientProperties.getExpireHours()).filter(expire -> expire > 0L).orElse(8L),
                        TimeUnit.HOURS).build(this.loader);
    }

    public String token() {
        // If the loader returns null, Guava does not cache it and getUnchecked throws
        // InvalidCacheLoadException, so callers get an exception and the next call fetches again.
        return this.cache.getUnchecked(oauthClientProperties.getParams().getClientId());
    }

    public void refresh() {
        this.cache.invalidateAll();
    }

    private String fetchToken() {

        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);

            Map<String, Object> params = new HashMap<>();
            params.put("clientId", oauthClientProperties.getParams().getClientId());
            params.put("secret", oauthClientProperties.getParams().getSecret());
            HttpEntity<Map<String, Object>> request = new HttpEntity<>(params, headers);
            ResponseEntity<String> responseEntity = restTemplate.postForEntity(oauthClientProperties.getGwUrl() + "/api/client/login", request, String.class);

            // With the default error handler, 4xx and 5xx replies already throw a
            // RestClientException, so this branch only sees other non-2xx codes such as 3xx.
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                String body = responseEntity.getBody();
                // The reply must be a JSON object whose values read as strings; the token is its
                // "data" value, null if that key is absent.
                Map<String, String> bodyMap = JSON.parseObject(body, new TypeReference<Map<String, String>>() {
                });
                String token = bodyMap.get("data");
                log.info("fetch token success");
                return token;
            } else {
                log.warn("request  faild (reponse.status: {})", responseEntity.getStatusCodeValue());
                this.refresh();
                return null;
            }
        } catch (RestClientException e) {
            log.warn("requestUrl: , e: {}", e.getMessage());
            this.refresh();
            return null;
        }
    }
}
