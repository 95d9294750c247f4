/*
 * Makes a WebView with JavaScript enabled that remembers every JsInterface added to it, so that
 * they can all be released together later. The list is created in the three-argument constructor,
 * and the shorter constructors chain into it, so the list exists before any add. addJsInterface
 * registers each object under its own provided name. releaseInterfaces calls release on each
 * non-null entry.
 */
package com.welrinix.lib.core.web.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class JsWebView extends WebView {

    private List<JsInterface> interfaces;

    public JsWebView(Context context) {
        this(context, null);
    }

    /**
     * The value from provideInterfaceName becomes the global object name that page scripts use to
     * reach this instance.
     */
    public void addJsInterface(JsInterface inter) {
        interfaces.add(inter);
        addJavascriptInterface(inter, inter.provideInterfaceName());
    }

    public JsWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public JsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        interfaces = new ArrayList<>();
    }

    public void releaseInterfaces() {
        for (JsInterface inter : interfaces) {
            if (inter != null) {
                inter.release();
            }
        }
    }

}
