package com.welrinix.lib.core.base;

public class InterceptorHolder {

    private static ActivityInterceptor interceptor;

    /**
     * May return null, in which case BaseActivity starts activities normally.
     */
    public static ActivityInterceptor getInterceptor() {
        return interceptor;
    }
}
