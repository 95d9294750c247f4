package com.welrinix.vanthinkstudent.js;

/**
 * 通过javascriptInterface给js提供接口和方法
 */
public interface JsBridge {
    /**
     * @return js调用android时使用的接口名
     */
    String provideInterfaceName();

    /**
     * 释放资源
     */
    void release();
}
