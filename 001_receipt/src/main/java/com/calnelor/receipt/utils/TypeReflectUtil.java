/*
 * Finds a type argument of an object's type that resolves to a class assignable to a given class,
 * using Spring's ResolvableType. resolve checks the object's own class and its superclass chain
 * first, then each directly implemented interface, and returns the first match or null. Within one
 * type, arguments are checked in declaration order.
 */
package com.calnelor.receipt.utils;

import org.springframework.core.ResolvableType;

@Deprecated
public class TypeReflectUtil {
    /**
     *
     * @param object 进行反射的对象
     * @param validClass 泛型结束后判断成立的父类
     */
    public static Class resolve(Object object, Class validClass) {
        ResolvableType resolvableType = ResolvableType.forInstance(object);

        Class aClass = resolveLoop(resolvableType, validClass);

        if (aClass != null) {
            return aClass;
        }

        ResolvableType[] interfaces = resolvableType.getInterfaces();

        // 开始判断接口的泛型
        for (ResolvableType anInterface : interfaces) {
            aClass = resolveLoop(anInterface, validClass);

            if (aClass != null) {
                return aClass;
            }
        }

        return null;
    }

    private static Class resolveLoop(ResolvableType resolvableType, Class validClass) {
        // 先判断本类的泛型
        ResolvableType[] resolvableTypes = resolvableType.getGenerics();

        // 循环获取泛型
        for (ResolvableType type : resolvableTypes) {
            Class<?> resolve = type.resolve();
            // Arguments that cannot be resolved to a class are skipped. With validClass Number and
            // arguments String, Integer, String fails and Integer is returned.
            if (resolve != null && validClass.isAssignableFrom(resolve)) {
                return resolve;
            }
        }

        // 判断自己的父类
        ResolvableType superType = resolvableType.getSuperType();

        // The walk stops at Object, or when Spring reports NONE for a missing supertype.
        while(superType.getType() != Object.class && superType != ResolvableType.NONE) {
            resolvableTypes = superType.getGenerics();
            // 循环获取泛型
            for (ResolvableType type : resolvableTypes) {
                Class<?> resolve = type.resolve();
                if (resolve != null && validClass.isAssignableFrom(resolve)) {
                    return resolve;
                }
            }
            superType = superType.getSuperType();
        }

        return null;
    }
}
