/*
 * Formats dates to text with milliseconds in one fixed pattern, and parses text back into
 * java.util.Date through Hutool.
 */
package com.calnelor.receipt.utils;

import cn.hutool.core.date.DateUtil;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DateUtils {
    private static String pattern = "yyyy-MM-dd HH:mm:ss.SSS";

    public static String format(final Date date) {
        return DateFormatUtils.format(date, pattern);
    }

    /**
     * Parsing does not use pattern; Hutool works out the format from the text.
     */
    public static Date parse(String date) {
        return DateUtil.parse(date).toJdkDate();
    }
}
