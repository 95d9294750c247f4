/*
 * Shows a paper's exam instructions before the student starts it. The launcher passes the paper id
 * as an intent extra. onCreate reads that id, sets up the list and the upload button, attaches the
 * notice observer and asks the view model to load. When a result with data arrives, the observer
 * binds the notice to the layout, fills the list with its instructions and makes the check button
 * open the notice's route in a web page.
 */
package com.welrinix.student.ui.testpaper

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.kit.recycler.adapter.list.binding.ExamNoticeAdapter
import base.kit.mvvm.activity.BaseBindingActivity
import base.kit.mvvm.state.Retryable
import app.network.VTResult
import base.kit.mvvm.ext.observe
import base.kit.mvvm.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.student.data.model.testpaper.ExamNoticeBean
import com.welrinix.vanthinkstudent.databinding.ActivityPaperNotesBinding
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import com.welrinix.vanthinkstudent.router.paper.ExerciseStarter

class TestPaperNotesActivity : BaseBindingActivity<ActivityPaperNotesBinding>(), Retryable {

    companion object Launcher {

        fun start(context: Context, paperId: Int) {

            val intent = Intent(context, TestPaperNotesActivity::class.java).apply {
                // This key must match the one read in onCreate.
                putExtra("paperId", paperId)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_paper_notes
    }

    private var paperId = 0

    private val viewModel: TestPaperNotesViewModel by ViewModelLazy(
        TestPaperNotesViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.statusContainer.root.setBackgroundColor(resources.getColor(R.color.white))

        // A missing extra reads back as 0, and that value is then used for loading and for
        // starting the exercise.
        paperId = intent.getIntExtra("paperId", 0)

        binding.uploadBtn.setOnClickListener {
            // Finishing here drops the notes screen from the back stack, so leaving the exercise
            // does not return to it.
            ExerciseStarter.start(this, paperId)
            finish()
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@TestPaperNotesActivity)
            addItemDecoration(BottomSpaceDecoration())
        }

        viewModel.noticeLiveData.observe(this, this, NoticeObserver())

        viewModel.loadExamNotices(paperId)

    }

    /**
     * Retries with the id read in onCreate, so it always reloads the same paper.
     */
    override fun reload() {
        viewModel.loadExamNotices(paperId)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    /**
     * Implements the function type so an instance can be handed to observe in place of a lambda.
     */
    private inner class NoticeObserver : (VTResult<ExamNoticeBean>) -> Unit {
        override fun invoke(resource: VTResult<ExamNoticeBean>) {
            onNoticeLoaded(resource)
        }

        private fun onNoticeLoaded(resource: VTResult<ExamNoticeBean>) {
            // Nothing to show until the notice data has arrived
            val notice = resource.data ?: return

            binding.bean = notice

            // Each delivery builds a fresh adapter, replacing whatever list was shown before.
            val adapter = ExamNoticeAdapter.create(notice.examInstructions, R.layout.item_exam_notice)

            binding.rv.adapter = adapter

            // The listener keeps this delivery's notice, so the button opens the route of the
            // latest loaded notice.
            binding.checkBtn.setOnClickListener(NoticeClickListener(notice))
        }

        inner class NoticeClickListener(val bean: ExamNoticeBean): View.OnClickListener {
            override fun onClick(view: View?) {
                WebActivity.start(this@TestPaperNotesActivity, bean.route)
            }
        }
    }

    private class BottomSpaceDecoration: RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Every item gets a 15 dp bottom gap, the last one included.
            outRect.bottom = DensityUtils.dpToPx(15)
        }
    }
}
