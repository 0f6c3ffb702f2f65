package com.calnelor.receipt.context;

import lombok.Data;

/**
 * Who the current request is made for: the caller's x-app-client.
 */
@Data
public class Context {

    private String username;
}
