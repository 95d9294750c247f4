/*
 * A WebView with JavaScript turned on that exposes JsBridge objects to page scripts and calls page
 * functions with escaped string arguments, passing each result to a JsResultCallback.
 * addJsInterface both records a bridge in the list and exposes it under the bridge's own interface
 * name. releaseInterfaces later calls release on each recorded bridge.
 */
package com.welrinix.vanthinkstudent.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class JsWebView extends WebView {
    private List<JsBridge> jsInterfaces;

    public JsWebView(Context context) {
        this(context, null);
    }

    public JsWebView(Context context, AttributeSet attrs) {
        // Looks up the platform attribute id webViewStyle by name and uses it as the default
        // style.
        this(context, attrs, Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public JsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getSettings().setJavaScriptEnabled(true);
        jsInterfaces = new ArrayList<>();
    }

    /**
     * Builds the same text as JsEvaluator.callFunction but with no prefix and no object name:
     * callJs("f", cb, "x") evaluates f("x"). evaluateJavascript needs API 19, and callback may be
     * null.
     */
    public void callJs(String methodName, final JsResultCallback callback, Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append(methodName).append("(");
        int len = args.length;
        if (len > 0) {
            for (Object arg : args) {
                // 转义为js字符串字面量
                sb.append("\"").append(arg.toString().replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r")).append("\"").append(",");
            }
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        sb.append(")");
        evaluateJavascript(sb.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    callback.onResult(value);
                }
            }
        });
    }

    /**
     * Skips null entries. It does not remove bridges from the list or from the WebView, so a
     * second call releases them again.
     */
    public void releaseInterfaces() {
        for (JsBridge jsInterface : jsInterfaces) {
            if (jsInterface != null) {
                jsInterface.release();
            }
        }
    }

    /**
     * jsInterface must be non-null because its name is read here. That name is the global object
     * that page scripts use to reach this bridge.
     */
    public void addJsInterface(JsBridge jsInterface) {
        this.jsInterfaces.add(jsInterface);
        addJavascriptInterface(jsInterface, jsInterface.provideInterfaceName());
    }
}
