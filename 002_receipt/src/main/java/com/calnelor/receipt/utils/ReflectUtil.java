/*
 * Looks up getters, fields and field types by name through reflection. It caches the lookup tables
 * for each class in static concurrent maps, so a class is scanned only on a cache miss. Only
 * members declared on the class itself count, not inherited ones. Getter and field lookups return
 * one entry per requested name, in request order, with null where nothing matches.
 */
package com.calnelor.receipt.utils;

import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class ReflectUtil {

    /**
     * Caches keyed by class name, filled on first request and never evicted; safe to fill from
     * several threads.
     */
    private static Map<String,Map<String,Method>> methodMap = Maps.newConcurrentMap();

    private static Map<String, Map<String, Field>> fieldsMap = Maps.newConcurrentMap();

    /**
     * Keyed as class name, '#', field name.
     */
    private static Map<String,Class> fieldTypeMap = Maps.newConcurrentMap();

    /**
     * 获取指定字段的get方法
     */
    public static List<Method> getMethods(Class aClass,List<String> fields){
        String name = aClass.getName();
        Map<String, Method> map = methodMap.get(name);
        if(Objects.isNull(map)){
             Method[] declaredMethods = aClass.getDeclaredMethods();
            // Collectors.toMap throws IllegalStateException on a repeated key, so overloaded
            // methods, or method names that differ only in case, make this fail.
            map = Arrays.stream(declaredMethods).collect(Collectors.toMap(method -> {
                return method.getName().toLowerCase();
            }, method -> method));
            methodMap.put(name,map);
        }
        Map<String,Method> finalMap = map;
        return fields.stream().map(field -> {
            // Field amountWithTax looks up getamountwithtax and finds getAmountWithTax; boolean
            // getters that start with "is" are not found.
            return finalMap.get("get"+field.toLowerCase());
        }).collect(Collectors.toList());
    }

    /**
     * 获取一个类的指定属性
     */
    public static List<Field> getFields(Class aClass,List<String> fields){
        String name = aClass.getName();
        Map<String, Field> map = fieldsMap.get(name);
        if (Objects.isNull(map)){
            Field[] declaredFields = aClass.getDeclaredFields();
             map = Arrays.stream(declaredFields).collect(Collectors.toMap(field -> {
                 return field.getName();
             }, field -> field));
             fieldsMap.put(name,map);
        }
        Map<String,Field> finalMap = map;
        return fields.stream().map(field -> finalMap.get(field)).collect(Collectors.toList());
    }

    /**
     * 获取某个类的某个字段的类型
     */
    public static Class getFieldType(Class aClass, String name){
        Field[] declaredFields = aClass.getDeclaredFields();
        // cache keys carry the class name so equal field names of different classes don't collide
        String prefix = aClass.getName() + "#";
        Class typeClass = fieldTypeMap.get(prefix + name);
        if(Objects.nonNull(typeClass)){
            return typeClass;
        }
        // Caches every declared field of the class in one pass; an unknown name returns null and
        // repeats this scan on each call.
        for (Field declaredField : declaredFields) {
            Class<?> type = declaredField.getType();
            String key = prefix + declaredField.getName();
            fieldTypeMap.put(key,type);
        }
        return fieldTypeMap.get(prefix + name);
    }
}
