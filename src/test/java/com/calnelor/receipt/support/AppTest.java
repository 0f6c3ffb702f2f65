package com.calnelor.receipt.support;

import com.calnelor.receipt.manager.ReceiptManagerApp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * The whole application as ReceiptManagerApp starts it, on H2 databases and the test servers.
 */
@SpringBootTest(classes = ReceiptManagerApp.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
public abstract class AppTest {

    static {
        Servers.start();
    }

    @Autowired
    protected TestRestTemplate rest;
}
