/*
 * Shows a class home screen driven by ClassViewModel.detailLiveData. onResume and refresh ask the
 * view model for details of the current classId, and the observer switches between class content,
 * a no-class placeholder and an error state. classId starts null and changes only through
 * ClassIdEvent posts on RxBus or after error 369; the next load uses the new value. When details
 * arrive with isApplyStatus() true, bindDetail fills the icon row, the homework list and the paper
 * list.
 */
package com.welrinix.student.ui.jaldera.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide as ImageLoader
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.viewModels
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.data.model.jaldera.HomeClassBean
import com.welrinix.student.ui.homework.list.HomeworkListActivity
import com.welrinix.student.ui.testpaper.PaperPrepareActivity
import com.welrinix.student.ui.testpaper.TestPaperActivity
import com.welrinix.student.ui.testpaper.TestPaperRankActivity
import com.welrinix.student.ui.jaldera.apply.SearchClassActivity
import com.welrinix.student.ui.jaldera.list.ClassListActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ActivityClassBinding
import com.welrinix.vanthinkstudent.databinding.ExamBinding
import com.welrinix.vanthinkstudent.databinding.HomeworkItemBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable

class ClassActivity : DataBindingActivity<ActivityClassBinding>(), Refresher {

    /**
     * Obtained through the viewModels delegate; its detailLiveData drives all content on this
     * screen.
     */
    private val viewModel by viewModels<ClassViewModel>()

    /**
     * Class to load; null asks for details without a chosen class.
     */
    private var classId: Int? = null

    /**
     * Subscription to ClassIdEvent, released in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun refresh() {
        // Passing true makes the view model emit a loading result before the new data.
        viewModel.getDetail(true, classId)
    }

    override fun getLayoutId() = R.layout.activity_class
    override fun useImmersiveStatusBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts fully transparent so the header shows through until the user scrolls.
        binding.statusContainer.background.alpha = 0
        // fade the status bar background in over the last 30% of the header scroll
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, y: Int, _: Int, _: Int ->
            var percent = y * 1f / (binding.topBackground.height - binding.statusContainer.height)
            // Scroll is measured against the header height minus the status bar height, then
            // clamped to 0..1.
            percent = when {
                percent > 1f -> 1f
                percent < 0f -> 0f
                else -> percent
            }
            // With a 500px header and a 100px status bar the range is 400: y = 340 gives 0.85,
            // which maps to (0.85 - 0.7) / 0.3 = 0.5 and alpha 127, while any y up to 280 keeps
            // alpha 0.
            percent = if (percent < 0.7f) {
                0f
            } else {
                (percent - 0.7f) / (1 - 0.7f)
            }
            binding.statusContainer.background.alpha = (255 * percent).toInt()
        }
        binding.optionAddClass.setOnClickListener {
            // The add option and the no-class text both open class search.
            SearchClassActivity.start(this)
        }
        binding.noClassText.setOnClickListener {
            SearchClassActivity.start(this)
        }
        viewModel.detailLiveData.observeNetView(this, this) {
            // Null data skips this block; an error result is handled separately below.
            it.data?.let {
                // Class content and the more option show only when isApplyStatus() is true;
                // otherwise the placeholder shows and bindDetail is not run.
                if (it.isApplyStatus()) {
                    binding.allContainer.visibility = View.VISIBLE
                    binding.noClass.visibility = View.GONE
                    binding.optionMore.visibility = View.VISIBLE
                    bindDetail(it)
                } else {
                    binding.allContainer.visibility = View.GONE
                    binding.noClass.visibility = View.VISIBLE
                    binding.optionMore.visibility = View.GONE
                }
                // Header text is set in both branches.
                binding.teacherName.text = it.teacherName
                binding.schoolName.text = it.schoolName
                binding.className.text = it.name
            }
            if (it.isError()) {
                // An error hides the content, the placeholder and the more option together.
                binding.allContainer.visibility = View.GONE
                binding.noClass.visibility = View.GONE
                binding.optionMore.visibility = View.GONE
                // on error 369, reload without a selected class
                if (it.code == 369) {
                    // Clearing classId first makes this reload, and later loads, ask without a
                    // class until a ClassIdEvent sets one again; this reload emits no loading
                    // state.
                    classId = null
                    viewModel.getDetail(false, classId)
                }
            }
            // option_more_word follows the more option's visibility in every branch.
            findViewById<View>(R.id.option_more_word)!!.visibility = binding.optionMore.visibility
        }
        disposable = RxBus.getInstance()
                .toObservable(ClassIdEvent::class.java)
                .subscribe {
                    // Only stores the id; no reload happens here.
                    classId = it.classId
                }
    }

    override fun onDestroy() {
        if (disposable != null) {
            // Stops ClassIdEvent updates once the screen is gone.
            disposable?.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Reloads on every resume with the current classId, so returning from other screens shows
        // fresh details.
        viewModel.getDetail(false, classId)
        super.onResume()
    }

    private fun bindDetail(data: HomeClassBean) {
        // Listeners are set again on each bind, replacing earlier ones.
        binding.optionMore.setOnClickListener {
            ClassListActivity.start(this)
        }
        // The first three icons are read without a size check, so iconList must hold at least
        // three entries; a fourth shows only if present.
        ImageLoader.with(this).load(data.iconList[0].imgUrl).into(binding.img1)
        ImageLoader.with(this).load(data.iconList[1].imgUrl).into(binding.img2)
        ImageLoader.with(this).load(data.iconList[2].imgUrl).into(binding.img3)

        binding.text1.text = data.iconList[0].name
        binding.text2.text = data.iconList[1].name
        binding.text3.text = data.iconList[2].name
        binding.img1.setOnClickListener {
            // Each icon passes its own iconList entry to RouteNavigator.
            RouteNavigator.handleRoute(this@ClassActivity, data.iconList[0])

        }

        binding.img2.setOnClickListener {
            RouteNavigator.handleRoute(this@ClassActivity, data.iconList[1])
        }

        binding.img3.setOnClickListener {
            RouteNavigator.handleRoute(this@ClassActivity, data.iconList[2])
        }
        if (data.iconList.size > 3) {
            binding.img4.visibility = View.VISIBLE
            binding.text4.visibility = View.VISIBLE

            ImageLoader.with(this).load(data.iconList[3].imgUrl).into(binding.img4)
            binding.text4.text = data.iconList[3].name

            binding.img4.setOnClickListener {
                RouteNavigator.handleRoute(this@ClassActivity, data.iconList[3])
            }

        } else {
            // Hiding img4 and text4 keeps a fourth icon from an earlier bind from staying on
            // screen.
            binding.img4.visibility = View.GONE
            binding.text4.visibility = View.GONE
        }

        // Null and empty lists both count as no homework: the more link hides and the noHomework
        // placeholder shows. Exams follow the same rule.
        val hasHomework = !data.homeworkList.isNullOrEmpty()
        binding.homeworkMore.visibility = if (hasHomework) View.VISIBLE else View.GONE
        binding.paperMore.visibility = if (data.examList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.noHomework.visibility = if (hasHomework) View.GONE else View.VISIBLE

        val hasExam = !data.examList.isNullOrEmpty()
        binding.noPaper.visibility = if (hasExam) View.GONE else View.VISIBLE
        binding.homeworkMore.setOnClickListener {
            // The homework list and paper list screens both receive the class id.
            HomeworkListActivity.start(this, data.id)
        }
        binding.homeworkRv.adapter = BindingListAdapter.createWithVariables(data.homeworkList, R.layout.item_home_class_homework) { vdb: HomeworkItemBinding ->
            vdb.setPosition(data.id)
        }
        binding.paperMore.setOnClickListener {
            TestPaperActivity.start(this, data.id)
        }
        binding.paperRv.adapter = BindingListAdapter.createWithVariables(data.examList, R.layout.item_home_class_paper) { vdb: ExamBinding ->
            vdb.setScore(data.id)
            vdb.setOnExamClick { exam ->
                if (exam.isStart == 1) {
                    TestPaperRankActivity.start(this, exam.id, data.id)
                } else {
                    PaperPrepareActivity.start(this, exam.id)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts with no extras, so classId begins null.
            val starter = Intent(context, ClassActivity::class.java)
            context.startActivity(starter)
        }
    }

}
