/*
 * Declares an object that supplies a name for itself and can be released.
 */
package com.welrinix.vanthinkstudent.js;

public interface JsInterface {
    String provideInterfaceName();
    void release();
}
