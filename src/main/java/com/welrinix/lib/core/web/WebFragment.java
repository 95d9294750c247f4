/*
 * Fragment that shows the page at its url argument in a JsWebView with a JsNativeBridge attached.
 * onViewCreated turns off cookie acceptance and posts message 100, and the handler then builds the
 * WebView, configures it and loads the url. onDestroyView removes and destroys the WebView and
 * drops pending messages. The page title becomes the activity title, tel: links and links to
 * foreign hosts go to other apps, and any SSL error cancels the load.
 */
package com.welrinix.lib.core.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.Layouts;
import com.welrinix.lib.core.base.BaseFragment;
import com.welrinix.lib.core.web.js.JsWebView;
import com.welrinix.lib.core.web.js.share.JsNativeBridge;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import java.util.HashMap;

/**
 * fragment for web page
 */

public class WebFragment extends BaseFragment {

    protected final String TAG = WebFragment.class.getSimpleName();

    ProgressBar progressBar;

    /**
     * Null until message 100 is handled, and stays null if init is skipped, which onDestroyView
     * checks.
     */
    private JsWebView webView;
    // message 100 creates the WebView after the view has been set up
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100){
                loadWebView();
            }
        }
    };

    private HashMap<String, String> headers;

    /**
     * The url is kept in the arguments, so it survives recreation and is read again both for
     * loading and for the host check.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_base_web;
    }

    @SuppressLint("setJavaScriptEnabled")
    private void loadWebView() {
        // The message may arrive after the fragment is detached, when there is no context or view
        // to build into, so init is skipped and logged.
        if (!isAdded()){
            BuglyLog.e(TAG,"WebView init fail, fragment is not attach!");
            return;
        }
        webView = new JsWebView(getContext());
        webView.addJsInterface(new JsNativeBridge(this));
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        ((ViewGroup) getView()).addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // HTML页面中的文本编码
        settings.setDefaultTextEncodingName("UTF-8");
        //控制WebView的缓存方式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        //控制WebView能否支持打开多个窗口。
        settings.setSupportMultipleWindows(true);
        // Together with overview mode, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        //设置是否开启DOM存储接口,启用网页上HTML5的localStorage功能
        settings.setDomStorageEnabled(true);
        //允许图片自动加载
        settings.setLoadsImagesAutomatically(true);

        // Mixed-content modes exist from API 21. Compatibility mode lets an HTTPS page load some
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Called on every progress update, so the crash reporter's JavaScript monitoring
                // follows whatever page is loading.
                CrashReport.setJavascriptMonitor(webView, true);
                super.onProgressChanged(webView, i);
                if (progressBar != null) {
                    // A value of 100 means loading is done and the bar hides. Any lower value
                    // shows the bar at that percentage.
                    if (i == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(i);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the activity keeps its previous title.
                if (!TextUtils.isEmpty(title)) {
                    getActivity().setTitle(title);
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                    SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // A tel: link goes to the system as a view intent and is never loaded in the
                // WebView.
                if (webResourceRequest.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(webResourceRequest.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                // Urls on the host of the url argument or on the app's own hosts load inside this
                // WebView; any other url opens in another app, away from the native bridge.
                String host = webResourceRequest.getUrl().getHost();
                // The allowed host is read from the url argument on each navigation. Hosts are
                // compared ignoring case, and a link with no host counts as foreign unless
                // RouteNavigator accepts it.
                String allowedHost = Uri.parse(getArguments().getString("url")).getHost();
                if (!RouteNavigator.isTrustedUrl(webResourceRequest.getUrl().toString())
                        && (host == null || !host.equalsIgnoreCase(allowedHost))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, webResourceRequest.getUrl()));
                    } catch (ActivityNotFoundException e) {
                        BuglyLog.e(TAG, "No app can open " + webResourceRequest.getUrl());
                    }
                    return true;
                }
                return false;
            }
        });

        webView.loadUrl(getArguments().getString("url"), headers);
    }

    @Override
    public void onDestroyView() {
        // The WebView is taken out of the fragment's root and its JS interfaces are released
        // before it is destroyed.
        if (webView != null) {
            ((ViewGroup) getView()).removeView(webView);
            webView.releaseInterfaces();
            webView.destroy();
        }
        if (handler != null) {
            // Keeps a queued message 100 from building a WebView after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CookieManager cookieManager = CookieManager.getInstance();
        // Below API 21, a CookieSyncManager instance must exist before cookies are used.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(getContext());
        }
        // CookieManager is shared across the process, so this refuses cookies for every WebView in
        // the app.
        cookieManager.setAcceptCookie(false);
        prepareFragment();

        // Sending a message instead of calling loadWebView directly builds the WebView on a later
        // pass of the main thread's message loop.
        Message message = Message.obtain();
        message.what = 100;
        handler.sendMessage(message);
    }

    private void prepareFragment() {
    }
}
