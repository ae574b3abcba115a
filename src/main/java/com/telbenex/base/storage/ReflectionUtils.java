package com.telbenex.base.storage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Calls target's public method with the given name and parameter types, when it returns
     * returnType. Returns null when there is no such method or the call fails.
     */
    public static Object invokeMethod(String methodName, Object target, Class<?> returnType,
                                      Class<?>[] paramTypes, Object[] args) {
        try {
            Method method = target.getClass().getMethod(methodName, paramTypes);
            if (!returnType.isAssignableFrom(method.getReturnType()))
                return null;
            return method.invoke(target, args);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
