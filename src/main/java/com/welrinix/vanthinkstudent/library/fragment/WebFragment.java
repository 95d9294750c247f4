/*
 * Shows the URL from its arguments in a JsWebView that it builds in code and adds to its root
 * view, together with a JavaScript bridge, a progress bar and an error image. onViewCreated
 * refuses cookies, builds the headers and posts message 100, so initWebView runs on a later pass
 * of the message loop. onDestroyView removes and destroys the web view and drops that message if
 * it is still pending. The hosting activity calls goBackInWebView to walk the page history before
 * it leaves.
 */
package com.welrinix.vanthinkstudent.library.fragment;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.bugly.crashreport.BuglyLog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.js.JsWebView;
import com.welrinix.vanthinkstudent.js.model.ShareJsInterface;

import app.network.NetConfig;

import java.util.HashMap;

public class WebFragment extends BaseBindingFragment {

  @BindView(R.id.progress)
  ProgressBar mProgress;
  @BindView(R.id.no_wifi)
  ImageView noWifi;
  protected final String TAG = WebFragment.class.getSimpleName();

  private JsWebView webView;

  /**
   * Sent with the first page load only, because loadUrl applies extra headers to that single
   * request.
   */
  private HashMap<String, String> headers;

  /**
   * Created without a looper argument, so it runs messages on the looper of the thread that
   * constructs the fragment.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 100) {
        initWebView();
      }
    }
  };

  /**
   * Reads the current token once per view creation and sends it both as the authorization header
   * and as a token cookie. It also adds fixed platform, version and terminal headers and a
   * signature from NetConfig.
   */
  private void initHeaders() {
    headers = new HashMap<>();
    String token = AuthStore.getToken();
    headers.put("authorization", token);
    headers.put("cookie", "token=" + token);
    headers.put("platform", "android");
    headers.put("version", "1.5");
    headers.put("app-version", "2.1.4.1");
    headers.put("terminalType", "student");
    headers.put("x-sign", NetConfig.getSignature());
  }

  @SuppressLint("setJavaScriptEnabled")
  private void initWebView() {
    // The posted message can run after the fragment is detached, and without this check getContext
    // and getView would not be usable.
    if (!isAdded()) {
      BuglyLog.e(TAG, "WebView init fail, fragment is not attach!");
      return;
    }

    webView = new JsWebView(getContext());
    ShareJsInterface jsInterface = new ShareJsInterface(getContext(), webView);
    // The bridge answers the page from its own threads; the page's script runs on the UI thread.
    jsInterface.setOnJsCallback((method, callback, args) -> webView.post(() -> webView.callJs(method, callback, args)));
    webView.addJsInterface(jsInterface);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParams);
    ((ViewGroup) getView()).addView(webView);

    WebSettings ws = webView.getSettings();
    // Holds text at 100 percent so the system font-size setting does not rescale the page.
    ws.setTextZoom(100);
    ws.setJavaScriptEnabled(true);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    ws.setDefaultTextEncodingName("UTF-8");
    ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
    ws.setBuiltInZoomControls(false);
    ws.setSupportMultipleWindows(true);
    ws.setUseWideViewPort(true);
    ws.setLoadWithOverviewMode(true);
    ws.setSupportZoom(false);
    ws.setDomStorageEnabled(true);
    ws.setLoadsImagesAutomatically(true);
    // setMixedContentMode exists only from Lollipop; compatibility mode lets an HTTPS page load
    // some HTTP subresources.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The view binding sets mProgress to null on unbind, so progress callbacks that arrive
        // late are ignored.
        if (mProgress != null) {
          // For example, 40 shows the bar filled to 40, and the final 100 hides it.
          if (newProgress == 100) {
            mProgress.setVisibility(View.GONE);
          } else {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(newProgress);
          }
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
          getActivity().setTitle(title);
        }
      }
    });

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Refuse pages with certificate errors and show the error image instead.
        noWifi.setVisibility(View.VISIBLE);
        handler.cancel();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // tel: links go to whichever app handles ACTION_VIEW; returning false for any other URL
        // lets the WebView load it itself.
        String url = request.getUrl().toString();
        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
          return true;
        } else {
          return false;
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
          return true;
        } else {
          return false;
        }
      }
    });

    // initHeaders must already have run, and onViewCreated calls it before it posts the message.
    webView.loadUrl(getArguments().getString("url"), headers);
  }

  public static WebFragment newInstance(String url) {
    WebFragment fragment = new WebFragment();
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    fragment.setArguments(bundle);
    return fragment;
  }

  public boolean goBackInWebView() {
    // Returns true only when there was history, and in that case it moves back one page.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    if (webView != null) {
      ((ViewGroup) getView()).removeView(webView);
      webView.releaseInterfaces();
      webView.destroy();
    }
    if (handler != null) {
      // Drops an initWebView message that is still pending, so no web view is built into a view
      // that no longer exists.
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CookieManager cookieManager = CookieManager.getInstance();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      CookieSyncManager.createInstance(getContext());
    }
    // Cookies are refused, and the token travels instead as an explicit cookie header on the first
    // load.
    cookieManager.setAcceptCookie(false);
    initHeaders();
    Message message = Message.obtain();
    message.what = 100;
    handler.sendMessage(message);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_base_web;
  }
}
