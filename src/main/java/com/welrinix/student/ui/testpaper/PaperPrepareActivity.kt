/*
 * Shows the exam notes for one paper and gates the start of the exam behind an anti-theft check.
 * The paper id comes from the launching intent. Both onResume and refresh ask
 * TestPaperNotesViewModel to load the notices, and the noticeLiveData observer binds the bean,
 * fills the instruction list and wires the route and start buttons. When the check reports the
 * book as locked, an in-page dialog guides the user to a video, a teacher panel or a QR scan. The
 * scan result comes back through onActivityResult and, for route codes, through qrResultLiveData,
 * which opens the resolved route.
 */
package com.welrinix.student.ui.testpaper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import app.network.ErrorHandler
import app.util.DensityUtils
import com.welrinix.lib.core.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.R
import com.welrinix.student.ui.ai2.VideoPlayerActivity
import com.welrinix.vanthinkstudent.databinding.ExamNoticeBindingBase
import com.welrinix.vanthinkstudent.repository2.LibraryRepository
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

/**
 * 考试准备页
 */
class PaperPrepareActivity : DataBindingActivity<ExamNoticeBindingBase>(), Refresher {

    companion object {
        /**
         * Intent extra key for the paper id; onCreate reads it back with a default of 0.
         */
        val PAPER_ID = "paperId"

        @JvmStatic
        fun start(
            context: Context,
            paperId: Int
        ) {
            val intent = Intent(
                context,
                PaperPrepareActivity::class.java
            )
            intent.putExtra(
                PAPER_ID,
                paperId
            )
            context.startActivity(intent)
        }
    }


    /**
     * Set from the intent in onCreate before any load. It stays 0 when the extra is missing, and
     * that 0 is what gets sent to the view model and to the anti-theft check.
     */
    private var paperId: Int = 0


    private val viewModel by viewModels<TestPaperNotesViewModel>()


    /**
     * Runs the same load as onResume; the activity, which implements Refresher, is also passed as
     * the second argument to observeNetView.
     */
    override fun refresh() {
        viewModel.loadExamNotices(paperId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Request 9999 with RESULT_OK opens the rank page for the paper id returned in the result,
        // then finishes; a paper's result is no scan result.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            val paperId = PaperItemActivity.getPaperId(data)
            TestPaperRankActivity.start(
                this,
                paperId,
                0
            )
            finish()
            return
        }
        //扫码
        if (com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(
                requestCode,
                resultCode,
                data
            ) != null
        ) {
            val result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(
                requestCode,
                resultCode,
                data
            )
            // Only a non-null scan text is handled, so a scan that returns no contents does
            // nothing.
            if (result != null && result.contents != null) {
                val contents = result.contents
                val uri = Uri.parse(contents)
                // Both parameters are read only from hierarchical URIs, so opaque text yields a
                // null code and the toast below. For example, a query with action=route and
                // code=A1 sends A1 to loadQrResult. A code with no action opens the whole scanned
                // text as a route, and a code with any other action does nothing.
                val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
                val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
                if (code == null) {
                    showToast("未识别到有效信息")
                    return
                }

                if (action != null) {
                    if (action == "route") {
                        viewModel.loadQrResult(code)
                    }
                } else {
                    RouteNavigator.openRoute(
                        this,
                        contents
                    )
                }

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_paper_notes
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.statusContainer.root.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )
        // Must be read here, before the first load in onResume, which runs after onCreate.
        paperId = intent.getIntExtra(
            PAPER_ID,
            0
        )
        binding.rv.layoutManager = LinearLayoutManager(
            this
        )
        binding.rv.addItemDecoration(
            SpacingDecoration()
        )
        // Answers to loadQrResult arrive here.
        viewModel.qrResultLiveData.observe(
            this
        ) {
            it?.let {
                // The response is inspected only when ErrorHandler.handleError returns false. A
                // null or non-zero code shows the message if there is one, yet any non-null data
                // still opens its route, so both can happen for one response.
                if (!ErrorHandler.handleError(
                        this,
                        it
                    )
                ) {
                    val code = it.code
                    if (code == null || code != 0) {
                        val message = it.message
                        if (message != null) {
                            showToast(message)
                        }
                    }

                    it.data?.let {
                        RouteNavigator.openRoute(
                            this,
                            it.route
                        )
                    }
                }
            }
        }
        // Runs on every notice load, so each resume rebinds the bean, replaces the adapter and
        // re-sets both button listeners with the newest bean.
        viewModel.noticeLiveData.observeNetView(
            this,
            this
        ) {
            it.data?.let { bean ->
                binding.bean = bean
                val adapter = BindingRecyclerAdapter.create<String>(
                    bean.examInstructions,
                    R.layout.item_exam_notice
                )
                binding.rv.adapter = adapter
                binding.routeButton.setOnClickListener {
                    RouteNavigator.openRoute(this, bean.route)
                }

                // canStart blocks repeated taps while the anti-theft request is pending. It is set
                // back to true on error or once the lock dialog is set up, but after a successful
                // launch it stays false until onResume.
                binding.startButton.setOnClickListener {
                    if (canStart) {
                        canStart = false
                        LibraryRepository.getInstance().checkAntiTheft(
                            paperId.toString(),
                            "exam"
                        ).subscribe({ data ->
                            if (!data.isAntiTheft || (data.isAntiTheft && data.isBind)) {
                                // Play starts when the paper is not protected, or is protected and
                                // bound, which comes down to !isAntiTheft || isBind. With
                                // isAntiTheft true and isBind false, the lock dialog is shown
                                // instead.
                                RouteNavigator.handleRoute(
                                    this,
                                    bean.toPlay
                                )
                            } else {
                                // The dialog opens on the guide panel; the book name is shown only
                                // when the lock is not for multiple books.
                                binding.dialog.visibility = View.VISIBLE
                                binding.guide.visibility = View.VISIBLE
                                binding.bookName.visibility = View.GONE
                                if (data.isMultiple) {
                                    binding.tipText.text = "你还没有解锁本书"
                                } else {
                                    binding.tipText.text = "你还没有解锁本书"
                                    binding.bookName.text = data.name
                                    binding.bookName.visibility = View.VISIBLE
                                }

                                // The listeners below switch among the guide, video and teacher
                                // panels inside the dialog, and each back button returns to the
                                // guide.
                                binding.videoButton.setOnClickListener {
                                    binding.guide.visibility = View.GONE
                                    binding.videoGuide.visibility = View.VISIBLE
                                }
                                binding.teacherButton.setOnClickListener {
                                    binding.guide.visibility = View.GONE
                                    binding.teacher.visibility = View.VISIBLE
                                }
                                binding.videoBackButton.setOnClickListener {
                                    binding.videoGuide.visibility = View.GONE
                                    binding.guide.visibility = View.VISIBLE
                                }
                                binding.scanButton.setOnClickListener {
                                    // Starts a QR-only scan with the app's own capture screen. The
                                    // result comes back through onActivityResult under the
                                    // integrator's request code, and the dialog and its panels are
                                    // hidden at once.
                                    val integrator = com.google.zxing.integration.android.IntentIntegrator(this)
                                    integrator.setDesiredBarcodeFormats(com.google.zxing.integration.android.IntentIntegrator.QR_CODE)
                                    val txt = ""
                                    integrator.setPrompt(txt)
                                    integrator.setCaptureActivity(CaptureActivity::class.java)
                                    integrator.setBarcodeImageEnabled(true)
                                    integrator.setBeepEnabled(true)
                                    val intent = integrator.createScanIntent()
                                    intent.putExtra("isFinish", "0")
                                    startActivityForResult(
                                        intent,
                                        com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE
                                    )
                                    binding.dialog.visibility = View.GONE
                                    binding.teacher.visibility = View.GONE
                                    binding.videoGuide.visibility = View.GONE
                                }
                                binding.teacherBackButton.setOnClickListener {
                                    binding.teacher.visibility = View.GONE
                                    binding.guide.visibility = View.VISIBLE
                                }
                                binding.closeButton.setOnClickListener {
                                    binding.dialog.visibility = View.GONE
                                    binding.teacher.visibility = View.GONE
                                    binding.videoGuide.visibility = View.GONE
                                }
                                binding.videoPlayButton.setOnClickListener {
                                    VideoPlayerActivity.start(this)
                                }
                                // Tapping the dialog background dismisses it together with both
                                // sub panels, the same as closeButton.
                                binding.dialog.setOnClickListener {
                                    binding.dialog.visibility = View.GONE

                                    binding.videoGuide.visibility = View.GONE
                                    binding.teacher.visibility = View.GONE
                                }
                                // Allows a new start tap once the lock dialog has been set up.
                                canStart = true
                            }
                        }, {
                            canStart = true
                        })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the notes each time the page comes back to the front, for
        // example after the exam or a scan.
        viewModel.loadExamNotices(paperId)
        // Re-enables the start button after a launched exam, which left canStart false.
        canStart = true
    }

    /**
     * Declared after onCreate but initialized with the instance, so it is already true before any
     * listener runs.
     */
    private var canStart = true

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(
                outRect,
                view,
                parent,
                state
            )
            // Applies to every item, the last one included; dp2px converts the 15dp to pixels for
            // the current screen density.
            outRect.bottom = DensityUtils.dp2px(15)
        }
    }
}
