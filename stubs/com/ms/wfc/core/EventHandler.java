/*
 * Stands in for WFC's com.ms.wfc.core.EventHandler: a delegate bound by name to a method of the
 * target, private ones included, that takes (Object sender, Event e).
 */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler {
    private final Object target;
    private final Method method;
    public EventHandler(Object target, String methodName){
        this.target=target;
        try {
            method=target.getClass().getDeclaredMethod(methodName,Object.class,Event.class);
        } catch (NoSuchMethodException e){ throw new IllegalArgumentException(e); }
        method.setAccessible(true);
    }
    public void invoke(Object sender, Event e){
        try {
            method.invoke(target,sender,e);
        } catch (ReflectiveOperationException x){ throw new RuntimeException(x); }
    }
}
