/*
 * Wraps fastjson serialization and parsing so that failures never reach the caller: each method
 * catches any exception, logs it and returns a fallback instead. serialize falls back to an empty
 * string, parse to null, parseList to an empty list and parseMap to an empty map.
 */
package com.calnelor.receipt.util;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonUtils {

    private static Logger logger = LoggerFactory.getLogger(JsonUtils.class);

    public static String serialize(Object object) {
        String jsonStr = "";
        try {
            jsonStr = JSONObject.toJSONString(object);
        } catch (Exception e) {
            logger.error("Map序列化错误 " + e.getMessage(), e);
        }
        return jsonStr;
    }

    /**
     * Returns null rather than throwing when the text is malformed or doesn't fit the target type,
     * so callers must check the result before using it.
     */
    public static <T> T parse(String json,Class<T> t){
        T instance = null;
        try {
            instance = JSONObject.parseObject(json, t);
        } catch (Exception e) {
            logger.error("json转换异常",e);
        }
        return instance;
    }

    public static <T> List<T> parseList(String json,Class<T> t){
        List<T> jsonList = Lists.newArrayList();
        try {
            jsonList = JSONObject.parseArray(json,t);
        } catch (Exception e) {
            logger.error("解析发票文本错误!", e);
        }
        return jsonList;
    }

    public static Map parseMap(String json){
        Map jsonMap = Maps.newHashMap();
        try {
            jsonMap = JSONObject.parseObject(json);
        } catch (Exception e) {
            logger.error("解析发票文本错误!", e);
        }
        return jsonMap;
    }
}
