/*
 * Reflection helpers that map property names to a class's declared getters, fields and field
 * types, plus converters between camelCase and underscore names. Lookups are cached per class name
 * in static maps filled on first use, so later calls for the same class skip the reflection scan.
 * Only members declared on the class itself are seen, not inherited ones.
 */
package com.calnelor.receipt.util;

import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("all")
public class ReflectUtil {

    /**
     * Keyed by class name, then by lowercased method name.
     */
    private static Map<String,Map<String,Method>> methodMap = Maps.newHashMap();

    private static Map<String,Map<String,Field>> fieldsMap = Maps.newHashMap();

    /**
     * Keys take the form "className.fieldName" and point to the field's declared type.
     */
    private static Map<String,Class> fieldTypeMap = Maps.newHashMap();

    /**
     * 下划线
     */
    public static final char UNDERLINE_CHAR = '_';

    public static List<Method> getMethods(Class aClass, List<String> fields){
        String name = aClass.getName();
        Map<String, Method> map = methodMap.get(name);
        if(Objects.isNull(map)){
            Method[] declaredMethods = aClass.getDeclaredMethods();
            map = Arrays.stream(declaredMethods).collect(Collectors.toMap(method -> method.getName().toLowerCase(),method -> method));
            methodMap.put(name,map);
        }
        Map<String, Method> finalMap = map;
        // Names are matched case-insensitively as getters, so "invoiceNo" looks up "getinvoiceno";
        // a name with no such getter yields null at its position, keeping the result aligned with
        // the input list.
        return fields.stream().map(field -> finalMap.get(("get" + field).toLowerCase())).collect(Collectors.toList());
    }

    public static List<Field> getFields(Class aClass, List<String> fields){
        String name = aClass.getName();
        Map<String, Field> map = fieldsMap.get(name);
        if(Objects.isNull(map)){
            Field[] declaredFields = aClass.getDeclaredFields();
            map = Arrays.stream(declaredFields).collect(Collectors.toMap(field -> field.getName(),field -> field));
            fieldsMap.put(name,map);
        }
        Map<String, Field> finalMap = map;
        // Names must match exactly, case included; an unknown name gives null in its place, so the
        // output has the same length and order as the input.
        return fields.stream().map(field -> finalMap.get(field)).collect(Collectors.toList());
    }

    public static Class getFieldType(Class aClass, String name){
        Field[] declaredFields = aClass.getDeclaredFields();
        // cache keys are qualified by class name so equal field names of different classes don't collide
        String prefix = aClass.getName() + ".";
        Class typeClass = fieldTypeMap.get(prefix + name);
        if (Objects.nonNull(typeClass)){
            return typeClass;
        }
        // On a miss the whole class is scanned and every field type is cached, so a name the class
        // doesn't declare returns null and triggers a fresh scan on each call.
        for (Field declaredField : declaredFields) {
            Class<?> type = declaredField.getType();
            String key = declaredField.getName();
            fieldTypeMap.put(prefix + key,type);
        }
        return fieldTypeMap.get(prefix + name);
    }

    /**
     * 驼峰转下划线
     */
    public static String[] camel2Underline(String[] camelStrArr){
        String[] strArr = new String[camelStrArr.length];
        for (int i =0;i < camelStrArr.length;i++){
            strArr[i] = camel2Underline(camelStrArr[i]);
        }
        return strArr;
    }

    public static String[] camel2Underline(List<String> camelStrList){
        String[] strArr = new String[camelStrList.size()];
        for (int i =0;i < camelStrList.size();i++){
            strArr[i] = camel2Underline(camelStrList.get(i));
        }
        return strArr;
    }

    /**
     *
     * @param camelStr 驼峰命名字符串
     * @return 下划线命名字符串
     * **/
    public static String camel2Underline(String camelStr){
        // Null and empty input both return an empty string.
        if(StringUtils.isEmpty(camelStr))
            return "";
        int len=camelStr.length();
        StringBuilder strb=new StringBuilder(len+len >> 1);
        for(int i=0;i < len;i++){
            char c=camelStr.charAt(i);
            // Each uppercase letter becomes an underscore plus its lowercase form: "invoiceNo"
            // gives "invoice_no", and a leading capital, as in "Name", gives "_name".
            if(Character.isUpperCase(c)){
                strb.append(UNDERLINE_CHAR);
                strb.append(Character.toLowerCase(c));
            } else {
                strb.append(c);
            }
        }
        return strb.toString();

    }

    /**
     * 下滑线转驼峰
     */
    public static String underlineToCamel(String param) {
        // Whitespace-only input also returns an empty string.
        if (param == null || "".equals(param.trim())) {
            return "";
        }
        int len = param.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // Every character is lowercased first, while the character after each underscore is
            // read raw and uppercased, so "INVOICE_NO" becomes "invoiceNo"; a trailing underscore
            // is simply dropped.
            char c = Character.toLowerCase(param.charAt(i));
            if (c == UNDERLINE_CHAR) {
                if (++i < len) {
                    sb.append(Character.toUpperCase(param.charAt(i)));
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
