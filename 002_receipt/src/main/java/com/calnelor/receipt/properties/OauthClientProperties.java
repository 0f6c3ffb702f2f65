package com.calnelor.receipt.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The gateway that issues this app's token and takes its callbacks.
 */
@Data
@ConfigurationProperties(prefix = "receipt.auth")
public class OauthClientProperties {

    private String gwUrl;

    /**
     * How long a token is kept before logging in again.
     */
    private Long expireHours;

    private Params params = new Params();

    @Data
    public static class Params {

        private String clientId;

        private String secret;
    }
}
