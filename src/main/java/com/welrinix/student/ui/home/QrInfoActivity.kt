/*
 * Shows a two-image screen where tapping the left image starts a QR-only, portrait-locked scan in
 * the custom capture screen, and the right image is loaded from a fixed remote URL. The scan
 * result comes back through onActivityResult, which reads the scanned text as a URI with "action"
 * and "code" query parameters. When an action is present, the code is sent to the HomeViewModel
 * only if the action is "route", and the observed reply opens the returned route and closes this
 * screen. When no action is present, the raw scanned text is opened as a route.
 */
package com.welrinix.student.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.network.ErrorHandler
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ImagePairBinding
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class QrInfoActivity : DataBindingActivity<ImagePairBinding>() {
    /**
     * Created lazily on first access from this activity's view model store and default factory.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    private val rightImg = "https://cdn.example/vued254e38f2c14677d2a41cfee75580530d.png"
    override fun getLayoutId() = R.layout.activity_qr_info

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the closing transition, so every exit through
        // finish is instant.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Returns null when the request code is not the scanner's; contents are null when the scan
        // was cancelled, so both cases do nothing.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (scanResult != null && scanResult.contents != null) {
            val uri = Uri.parse(scanResult.contents)
            // getQueryParameter throws on opaque URIs such as "mailto:x", so those yield null here
            // and end at the toast below.
            val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
            val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
            if (code.equals(null)) {
                showToast("未识别到有效信息")
                return
            }
            action?.let {
                if (it.equals("route")) {
                    // code cannot be null here because of the check above; any other action value
                    // skips the request but still attaches the observer.
                    viewModel.getQrResult(code!!)
                }
                // Observed once, from the first scan on, so a later scan's result is handled once.
                if (!viewModel.qrResultLiveData.hasObservers()) viewModel.qrResultLiveData.observe(this, Observer { result ->
                    if (result != null) {
                        val owner: LifecycleOwner = this
                        // The owner is this activity, so the Context branch is the one taken.
                        val context: Context? = when (owner) {
                            is Context -> owner
                            is Fragment -> owner.context
                            else -> null
                        }
                        // 未被统一错误处理拦截时，自行提示并跳转
                        if (context == null || !ErrorHandler.handleError(context, result)) {
                            // A non-zero code only adds a toast; data, if present, is still
                            // routed.
                            if (result.code != 0) {
                                result.message?.let { message -> showToast(message) }
                            }
                            result.data?.let { bean ->
                                RouteNavigator.openRoute(this@QrInfoActivity, bean.route)
                                finish()
                            }
                        }
                    }
                })
            } ?:apply{
                // Opens the whole scanned string, not the parsed parameters.
                RouteNavigator.openRoute(this@QrInfoActivity, scanResult.contents)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Glide.with(this).load(rightImg).into(binding.rightImage)

        binding.leftImage.setOnClickListener {
            val scanBuilder = IntentIntegrator(this).apply {
                setDesiredBarcodeFormats(IntentIntegrator.QR_CODE) // 设置支持二维码，目前只支持二维码
                setPrompt("")      //设置提示语
                setCaptureActivity(CaptureActivity::class.java) // 设置扫描页面,定制扫描页面
                setBeepEnabled(true)      //设置扫描后是否有提示音
                setOrientationLocked(true) // 设置是否锁定屏幕方向（竖屏/横屏切换）
            }
            //开始扫描
            scanBuilder.initiateScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QrInfoActivity::class.java).apply {
                // NEW_TASK lets callers pass a non-activity context, as StudyFragment does with
                // the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

}
