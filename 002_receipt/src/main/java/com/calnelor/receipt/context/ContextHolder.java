/*
 * Holds a Context per thread; put, get and clear act only on the calling thread's value.
 */
package com.calnelor.receipt.context;

import org.springframework.stereotype.Component;

@Component
public class ContextHolder {

    /**
     * Threads started after put inherit the parent's Context.
     */
    private ThreadLocal<Context> currentUserInfo = new InheritableThreadLocal<>();

    public void put(Context userInfo) {
        currentUserInfo.set(userInfo);
    }

     public Context get() {
        return currentUserInfo.get();
    }

    public void clear() {
        currentUserInfo.remove();
    }


}
