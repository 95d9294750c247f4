/*
 * Runs JavaScript function calls in a hidden WebView that it creates on the first call and hands
 * each returned value to a JsResultCallback. release tears that WebView down, so the next call
 * builds a new one.
 */
package com.welrinix.vanthinkstudent.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsEvaluator {
    private WebView webView;
    private Context context;

    public JsEvaluator(Context context) {
        this.context = context;
    }

    /**
     * Builds the call text from the JavaScript: prefix, then objectName and methodName joined with
     * nothing between them, then each argument as a quoted string: objectName "o." with methodName
     * "f" and args ("a","b") gives JavaScript:o.f("a","b").
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void callFunction(String objectName, String methodName, final JsResultCallback callback, Object... args) {
        if (this.webView == null) {
            this.webView = new WebView(this.context);
            this.webView.getSettings().setJavaScriptEnabled(true);
        }
        StringBuilder sb = new StringBuilder("JavaScript:");
        sb.append(objectName).append(methodName).append("(");
        int len = args.length;
        if (len > 0) {
            // Backslashes are doubled before quotes are escaped, so the backslash added before a
            // quote is not doubled again: a"b becomes "a\"b". Every argument must be non-null
            // because toString is called on it.
            for (Object arg : args) {
                // 转义为js字符串字面量
                sb.append("\"").append(arg.toString().replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r")).append("\"").append(",");
            }
            // Drops the comma left after the last argument. It runs only when there are arguments,
            // so a call with none stays f().
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        sb.append(")");


        // Below KitKat nothing is evaluated and the callback is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.evaluateJavascript(sb.toString(), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (callback != null) {
                        callback.onResult(value);
                    }
                }
            });
        }
    }

    /**
     * Nulls the field after destroy, so a later callFunction creates a fresh WebView. A second
     * release finds null and does nothing.
     */
    public void release() {
        if (this.webView != null) {
            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.loadUrl("about:blank");
            // onPause acts only on this WebView, not on every one in the process.
            this.webView.onPause();
            this.webView.destroy();
            this.webView = null;
        }
    }
}
