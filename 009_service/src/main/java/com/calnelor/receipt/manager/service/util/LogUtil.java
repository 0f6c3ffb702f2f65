/*
 * Builds a trace id from 16 random bytes, hex-encoded by BaseHexUtils; ThreadLocalRandom avoids
 * contention between threads.
 */
package com.calnelor.receipt.manager.service.util;

import com.calnelor.receipt.manager.util.BaseHexUtils;

import java.util.concurrent.ThreadLocalRandom;

public class LogUtil {

    public static String createTraceLogId() {
        byte[] bytes = new byte[16];
        ThreadLocalRandom.current().nextBytes(bytes);
        return BaseHexUtils.byteArrayToHex(bytes, false);
    }

}
