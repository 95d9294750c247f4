/*
 * Shows a web page in a JsWebView built in code and placed in the layout's content area. onCreate
 * wires the JS bridge, settings and clients, then loads the url extra with auth headers; the page
 * title fills the header, and the header's back button shares onBackPressed. onDestroy frees the
 * bridge and then the WebView.
 */
package com.welrinix.student.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.PlaceHolderBinding
import com.welrinix.vanthinkstudent.js.JsWebView
import com.welrinix.vanthinkstudent.js.model.ShareJsInterface

/**
 * Web page of one of the app's own (trusted) hosts, loaded with the signed-in student's token, with the
 * app's bridge `__android__` as the other web screens (WebFragment) add it.
 * Back goes back in the page history first, then closes the screen.
 */
class NewWebActivity : DataBindingActivity<PlaceHolderBinding>() {

    private lateinit var webView: JsWebView

    override fun getLayoutId(): Int = R.layout.activity_new_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = JsWebView(this)
        val jsInterface = ShareJsInterface(this, webView)
        // Each call back into the page is posted to run on the WebView's UI thread rather than on
        // the thread the bridge callback fires on.
        jsInterface.setOnJsCallback { method, callback, args -> webView.post { webView.callJs(method, callback, *args) } }
        webView.addJsInterface(jsInterface)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.title.text = title ?: ""
            }
        }
        binding.contentLayout.addView(
            webView,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.noWifi.visibility = View.GONE
        binding.back.setOnClickListener { onBackPressed() }

        val token = AuthStore.getToken() ?: ""
        // The token goes both as an authorization header and as a token cookie; with no token both
        // are empty. These headers apply to this first load only, not to later navigation inside
        // the page.
        val headers = mapOf("authorization" to token, "cookie" to "token=$token", "platform" to "android")
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "", headers)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The bridge is released before destroy, while the WebView still exists.
        webView.releaseInterfaces()
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, NewWebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
