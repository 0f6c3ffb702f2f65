/*
 * Wraps fastjson so that serialization and parsing never throw to the caller. Each method logs any
 * exception and returns a fallback value instead.
 */
package com.calnelor.receipt.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 对fastJson的封装，提供的化解析json的小工具
 **/
public class JsonUtils {
    private static Logger logger = LoggerFactory.getLogger(JsonUtils.class);

    /**
     * 将数据序列化为json字符串
     */
    public static String serialize(Object o) {
        // Returned as is when serialization fails, so the caller gets an empty string in that
        // case.
        String jsonStr = "";
        try {
            jsonStr = JSONObject.toJSONString(o);
        } catch (Exception e) {
            logger.error("Map序列化错误 " + e.getMessage(), e);
        }
        return jsonStr;
    }

    /**
     * json解析为对象
     */
    public static <T> T parse(final String json,Class<T> t){
        // Stays null when parsing fails, so callers must check for null.
        T instance = null;
        try {
            instance = JSONObject.parseObject(json,t);
        } catch (Exception e) {
            logger.error("json转换异常",e);
        }
        return instance;
    }

    /**
     * 将json字符串解析为List；
     */
    public static <T> List<T> parseList(String json, Class<T> t) {
        // Set to an empty list first so that a parse failure returns an empty list rather than
        // null.
        List<T> jsonList = Lists.newArrayList();
        try {
            jsonList = JSONObject.parseArray(json, t);
        } catch (Exception e) {
            logger.error("解析发票文本错误!", e);
        }
        return jsonList;
    }

    /**
     * 将json字符串解析为Map；
     */
    public static Map parseMap(String json) {
        // A failure returns this empty HashMap; a success returns the parsed JSONObject, which is
        // itself a Map.
        Map map = Maps.newHashMap();
        try {
            map = JSONObject.parseObject(json);
        } catch (Exception e) {
            logger.error("解析发票文本错误!", e);
        }
        return map;
    }
}
