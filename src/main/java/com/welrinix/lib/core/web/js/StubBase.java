/*
 * A base class whose run method throws a NullPointerException whenever it is called.
 */
package com.welrinix.lib.core.web.js;

public class StubBase {
    public void run(){
        throw null;
    };
}
