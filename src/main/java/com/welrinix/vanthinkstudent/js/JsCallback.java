/*
 * Declares a one-method callback that receives a single String result.
 */
package com.welrinix.vanthinkstudent.js;

/**
 * Js回调接口
 */

public interface JsCallback {
    void onResult(String result);
}
