/*
 * Callback receiving a Context, a message type string and an untyped message object.
 */
package com.welrinix.lib.game;

import android.content.Context;

public interface JsCallback {
    void callback(Context context, String msgType, Object msg);
}
