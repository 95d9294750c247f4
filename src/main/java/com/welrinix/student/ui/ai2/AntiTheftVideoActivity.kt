/*
 * Shows an unlock prompt for locked content and lets the user unlock it by scanning a QR code.
 * onCreate fills the title from the launch extras and wires clicks that switch between the guide,
 * video guide and teacher panels. The auth card starts a scan, whose reply comes back through
 * onActivityResult. A code with action "route" is sent to the activity-scoped HomeViewModel, and
 * QrResultObserver reacts to its qrResultLiveData by showing errors or opening the returned route.
 */
package com.welrinix.student.ui.ai2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.network.ErrorHandler
import app.network.VTResult
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.student.R
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.student.ui.home.HomeViewModel
import com.welrinix.vanthinkstudent.databinding.BaseDialogGifBinding
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class AntiTheftVideoActivity : DataBindingActivity<BaseDialogGifBinding>() {

    /**
     * Scoped to this activity's ViewModelStore, so the observer registered in onCreate and the
     * getQrResult call in onActivityResult share one instance.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Read from the launch intent on each access; start writes these three extras, and missing
     * ones fall back to false or an empty string.
     */
    private val isMultiple: Boolean
        get() = intent.getBooleanExtra("isMultiple", false)

    private val name: String
        get() = intent.getStringExtra("name") ?: ""

    private val type: String
        get() = intent.getStringExtra("type") ?: ""


    override fun getLayoutId(): Int = R.layout.activity_anti_theft_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bookName.visibility = View.GONE
        // Every branch shows the same title; only a launch that is neither library nor multiple
        // reveals bookName, filled from the name extra.
        if (type == "library") {
            binding.mTvTitle.text = "你还没有解锁本书"
        } else if (isMultiple) {
            binding.mTvTitle.text = "你还没有解锁本书"
        } else {
            binding.mTvTitle.text = "你还没有解锁本书"
            binding.bookName.text = name
            binding.bookName.visibility = View.VISIBLE
        }
        // These handlers only toggle panels: the bottom group swaps guide for video guide, the top
        // group swaps guide for teacher, and the bank group and submit card bring guide back.
        binding.mGroupBottom.setOnClickListener {
            binding.guide.visibility = View.GONE
            binding.videoGuide.visibility = View.VISIBLE
        }
        binding.mGroupTop.setOnClickListener {
            binding.guide.visibility = View.GONE
            binding.teacher.visibility = View.VISIBLE
        }
        binding.mGroupBank.setOnClickListener {
            binding.videoGuide.visibility = View.GONE
            binding.guide.visibility = View.VISIBLE
        }
        binding.mLlAuthCard.setOnClickListener {
            // Builds a ZXing scan limited to QR codes and shown in CaptureActivity; it is started
            // with IntentIntegrator.REQUEST_CODE so onActivityResult can recognise the reply.
            val intent = IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setPrompt("")
                .setCaptureActivity(CaptureActivity::class.java)
                .setBarcodeImageEnabled(true)
                .setBeepEnabled(true)// 设置是否开启声音提示
                .createScanIntent()
            intent.putExtra("isFinish", "0")
            startActivityForResult(intent, IntentIntegrator.REQUEST_CODE)
            // The prompt panels are hidden while scanning; the activity stays open until the scan
            // result decides whether to finish.
            binding.dialog.visibility = View.GONE
            binding.teacher.visibility = View.GONE
            binding.videoGuide.visibility = View.GONE
        }
        binding.mCardSubmit.setOnClickListener {
            binding.teacher.visibility = View.GONE
            binding.guide.visibility = View.VISIBLE
        }
        // The close icon and a tap on the dialog backdrop both hide the dialog and end the
        // activity.
        binding.mIvDlClose.setOnClickListener {
            binding.dialog.visibility = View.GONE
            finish()
        }
        binding.dialog.setOnClickListener {
            binding.dialog.visibility = View.GONE
            finish()
        }
        binding.mLlVideo.setOnClickListener {
            VideoPlayerActivity.start(this)
        }
        // Observed with this activity as owner, so results arrive only while it is started and the
        // observer is removed when it is destroyed.
        viewModel.qrResultLiveData.observe(this, QrResultObserver(this, this))

    }

    /**
     * Handles each reply to getQrResult: owner supplies the Context for ErrorHandler, and activity
     * receives the toasts, navigation and finish calls.
     */
    class QrResultObserver(
        private val owner: LifecycleOwner,
        private val activity: AntiTheftVideoActivity
    ) : Observer<VTResult<QrResultBean>> {
        override fun onChanged(value: VTResult<QrResultBean>) {
            value?.run {

                // owner is a Context when this activity passes itself; a Fragment owner yields its
                // context, which may be null, and any other owner skips error handling.
                val anchorContext = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                anchorContext?.let {
                    // When ErrorHandler reports the result as handled, nothing else runs for this
                    // value.
                    if (ErrorHandler.handleError(it, value)) return
                }

                // A non-zero code shows the message if there is one and finishes the activity.
                if (code != 0) {
                    message?.let {
                        activity.showToast(it)
                    }
                    activity.finish()
                }
                // A present payload is opened through RouteNavigator by its route, then the
                // activity closes.
                data?.let {
                    RouteNavigator.openRoute(activity, it.route)
                    activity.finish()
                }
            }
        }
    }


    companion object {

        /**
         * Starts the activity with the three extras that isMultiple, name and type read back.
         */
        @JvmStatic
        fun start(context: Context, name: String, isMultiple: Boolean, type: String) {
            val intent = Intent(context, AntiTheftVideoActivity::class.java)
                .putExtra("name", name)
                .putExtra("isMultiple", isMultiple)
                .putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // parseActivityResult returns null when requestCode is not IntentIntegrator.REQUEST_CODE,
        // so replies to other requests are ignored.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result == null) {
            return
        }
        // Null contents means the scan was cancelled or found nothing, and the activity closes.
        if (result.contents != null) {
            val content = result.contents
            val uri = Uri.parse(content)
            // Only hierarchical URIs carry query parameters; opaque or plain-text content leaves
            // both action and code null.
            val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
            val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
            // Without a code the scan is rejected, even when action is present.
            if (code == null) {
                showToast("未识别到有效信息")
                finish()
                return
            }
            // With code 42 and action route, getQrResult("42") is requested and the observer
            // handles the reply; with a code but no action, the raw scanned text is opened as a
            // route; any other action matches no branch and leaves the activity open.
            when (action) {
                "route" -> {
                    viewModel.getQrResult(code)
                }
                null -> {
                    RouteNavigator.openRoute(this, content)
                    finish()
                }
            }
        } else {
            finish()
        }
    }
}
