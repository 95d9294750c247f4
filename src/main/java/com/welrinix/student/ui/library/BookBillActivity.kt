/*
 * Shows a book list's detail screen: the view model loads the detail, and its observer fills the
 * header text, cover image and a list adapter while a scroll listener fades in the title bar.
 * Tapping the pl view runs an anti-theft check through LibraryRepository and then either starts
 * HlPlayActivity at once or walks the user through an in-layout dialog of guide, teacher and
 * video-guide panels. The video-guide path opens a QR scanner; its result comes back in
 * onActivityResult and is either opened as a route or sent to the view model, whose qrResult goes
 * to BookBillResultObserver. The clickable flag is shared by the pl click, the dialog buttons and
 * the lifecycle callbacks so that only one check runs at a time.
 */
package com.welrinix.student.ui.library

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.lib.game.ui.homework.hl.HlPlayActivity
import com.welrinix.student.R
import com.welrinix.student.ui.ai2.VideoPlayerActivity
import com.welrinix.vanthinkstudent.bean.library.BookBean
import com.welrinix.vanthinkstudent.databinding.BaseBookDetailBinding
import com.welrinix.vanthinkstudent.repository2.LibraryRepository
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.library.BookItemBinder
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.MultiTypeAdapter

class BookBillActivity : DataBindingActivity<BaseBookDetailBinding>(), Refresher {

    private val viewModel: BookBillViewModel by ViewModelLazy(
        BookBillViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Blocks repeated pl taps while a check or its dialog is active; it is set back to true on
     * check failure, on the closing dialog buttons, in onResume and in onDestroy.
     */
    private var clickable = true

    /** The pending anti-theft check, if any; disposed in onDestroy. */
    private var antiTheft: Disposable? = null

    override fun getLayoutId() = R.layout.activity_book_list

    override fun useImmersiveStatusBar() = true

    /**
     * Falls back to an empty string when the extra is missing, so the binder always gets a
     * non-null id.
     */
    private val bookId: String
        get() = intent.getStringExtra("id") ?: ""

    private val requireFlag: String
        get() = intent.getStringExtra("isRequire") ?: ""

    /**
     * Same reload that onCreate starts; the detail observer rebuilds the whole screen from the new
     * result.
     */
    override fun refresh() {
        viewModel.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns null for request codes other than the scanner's, so only scan results reach the
        // block.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.let {
            val full = it.contents ?: return@let
            val uri = Uri.parse(full)
            // Opaque URIs such as "mailto:x" cannot be queried, so both values stay null and the
            // scan is rejected with a toast.
            val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
            val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
            if (code == null) {
                showToast("未识别到有效信息")
                return@let
            }
            // With a code present, no action opens the full scanned text as a route, and
            // action=route&code=42 sends "42" to the view model. Any other action is ignored.
            when (action) {
                null -> RouteNavigator.openRoute(this, full)
                "route" -> viewModel.getQrResult(code)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argbEvaluator = ArgbEvaluator()

        binding.run {
            // The bar starts fully transparent and is only tinted by the scroll listener.
            statusContainer.background.alpha = 0
            statusContentView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _
                    ->
                    val alphaRate =
                        (scrollY * 1f / (topBlank.height - statusContainer.height)).run {
                            if (this > 1) 1f else if (this < 0) 0f else this
                        }.run {
                            if (this < 0.7f) 0F else (this - 0.7f) / (1f - 0.7f)
                        }
                    val color =
                        argbEvaluator.evaluate(alphaRate, Color.WHITE, Color.BLACK) as Int
                    title.alpha = alphaRate
                    title.setTextColor(color)
                    statusContainer.background.alpha = (alphaRate * 255).toInt()
                })
        }
        viewModel.qrResult.observe(this, BookBillResultObserver(this, this))
        viewModel.detailResult.observeNetView(this, this) {
            it.data?.let { data ->
                binding.title.text = data.name
                binding.bookBillName.text = data.name
                binding.bookBillChapter.text = "共${data.itemCount}节"
                binding.bookBillDec.text = data.description
                Glide.with(this@BookBillActivity).load(data.imgUrl).into(binding.bookImg)

                // A new adapter is built for each detail result because the binder captures that
                // result's authority values along with the intent's flag and id.
                val adapter =
                    MultiTypeAdapter().also { adapter ->
                        adapter.register(
                            BookBean::class.java,
                            BookItemBinder(
                                data.authority,
                                data.authorityNext,
                                this@BookBillActivity.requireFlag,
                                this@BookBillActivity.bookId
                            )
                        )
                    }
                binding.rv.adapter = adapter
                adapter.items = data.bookList
                binding.pl.visibility = if (data.pl == null) View.GONE else View.VISIBLE
                binding.pl.setOnClickListener {
                    // The flag is cleared before subscribing, so taps made while the request is
                    // pending are dropped.
                    if (clickable) {
                        clickable = false
                        antiTheft = LibraryRepository.getInstance().checkAntiTheft(data.pl.resourceId, "library_pl").subscribe({ bean ->
                            if (bean.isAntiTheft && (!bean.isAntiTheft || !bean.isBind)) {
                                var message = ""
                                // When every item is locked, tapping the dialog backdrop only
                                // closes it. In the partial case below, the same tap also starts
                                // playback.
                                if (bean.allAre) {
                                    message = "听单里均为未解锁的正版资源，请先解锁教材《${bean.name}》"
                                    binding.dialog.setOnClickListener {
                                        binding.dialog.visibility = View.GONE
                                        binding.teacher.visibility = View.GONE
                                        binding.videoGuide.visibility = View.GONE
                                        clickable = true
                                    }
                                } else {
                                    message = "听单中包含部分未解锁的正版资源，在播放时会自动为您跳过。想要畅听完整版，请解锁教材《${bean.name}》"
                                    binding.dialog.setOnClickListener {
                                        HlPlayActivity.start(this@BookBillActivity, data.pl.resourceId)
                                        binding.dialog.visibility = View.GONE
                                        binding.teacher.visibility = View.GONE
                                        binding.videoGuide.visibility = View.GONE
                                        clickable = true
                                    }
                                }
                                binding.gifImage.setOnClickListener {
                                    VideoPlayerActivity.start(this@BookBillActivity)
                                }
                                // The dialog opens on the guide panel. Confirm leads to the video
                                // guide and cancel leads to the teacher panel; the cancel button
                                // on each of those returns to the guide.
                                binding.dialog.visibility = View.VISIBLE
                                binding.guide.visibility = View.VISIBLE
                                binding.bookName.text = message
                                binding.confirmText.setOnClickListener {
                                    binding.guide.visibility = View.GONE
                                    binding.videoGuide.visibility = View.VISIBLE
                                }
                                binding.cancelText.setOnClickListener {
                                    binding.guide.visibility = View.GONE
                                    binding.teacher.visibility = View.VISIBLE
                                }
                                binding.videoGuideCancelText.setOnClickListener {
                                    binding.videoGuide.visibility = View.GONE
                                    binding.guide.visibility = View.VISIBLE
                                }
                                // Opens the QR scanner with a custom capture screen; the result is
                                // handled in onActivityResult. clickable is not reset here, so
                                // onResume re-enables it on return.
                                binding.videoGuideConfirmText.setOnClickListener {
                                    val build = IntentIntegrator(this@BookBillActivity)
                                    build.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                                    build.setPrompt("")
                                    build.setCaptureActivity(CaptureActivity::class.java)
                                    build.setBarcodeImageEnabled(true)
                                    build.setBeepEnabled(true)
                                    val intent = build.createScanIntent()
                                    intent.putExtra("isFinish", "0")
                                    startActivityForResult(intent, IntentIntegrator.REQUEST_CODE)
                                    binding.dialog.visibility = View.GONE
                                    binding.teacher.visibility = View.GONE
                                    binding.videoGuide.visibility = View.GONE
                                }
                                binding.teacherCancelText.setOnClickListener {
                                    binding.teacher.visibility = View.GONE
                                    binding.guide.visibility = View.VISIBLE
                                }
                                binding.teacherConfirmText.setOnClickListener {
                                    binding.dialog.visibility = View.GONE
                                    binding.teacher.visibility = View.GONE
                                    clickable = true
                                }
                            } else {
                                // The playback path leaves clickable false; onResume resets it
                                // when the user comes back.
                                HlPlayActivity.start(this@BookBillActivity, data.pl.resourceId)
                            }
                        }) { clickable = true }
                    }
                }
            }
        }
        // Initial load; its result drives the detail observer above.
        viewModel.getDetail()
    }

    override fun onDestroy() {
        // Stops a pending check so its callback cannot touch the binding after destruction.
        antiTheft?.dispose()
        clickable = true
        super.onDestroy()
    }

    override fun onResume() {
        // Re-enables the pl button after returning from playback, the scanner or the video player.
        clickable = true
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String?, labelId: Int, isRequire: String?) {
            val intent = Intent(context, BookBillActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("labelId", labelId)
            intent.putExtra("isRequire", isRequire)
            context.startActivity(intent)
        }
    }
}
