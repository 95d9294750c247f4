/*
 * Shows the word-book arrangement screen from the view model's label info. Each result that
 * carries data is bound to the layout, its classRoom is cached, and its text list is given to the
 * recycler adapter. The request is sent on every onResume and on each refresh call. Both the list
 * rows and the textbook button open the textbook screen only when classRoom is non-empty;
 * otherwise they show a toast and stay put.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.viewModels
import com.welrinix.student.R
import com.welrinix.student.ui.profile.grade.ChooseGradeActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean
import com.welrinix.vanthinkstudent.databinding.AbstractWordBookArrangementBinding
import com.welrinix.vanthinkstudent.databinding.WordBookTextBinding

class WordbookArrangementActivity : DataBindingActivity<AbstractWordBookArrangementBinding>(),
    Refresher {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookArrangementActivity::class.java))
        }
    }

    override fun refresh() {
        viewModel.getStudentWordHomeworkLabelInfo()
    }

    private val viewModel: WordbookArrangementModel by viewModels()
    private val adapter = MultiTypeBindingAdapter()
    /**
     * Stays empty until the first loaded result arrives. The empty value is what blocks both paths
     * to the textbook screen.
     */
    private var classRoom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only results with non-null data change the screen. The adapter is reattached and fully
        // redrawn on each one.
        viewModel.labelInfo.observeNetView(this, this, onChanged = {
            it.data?.run {
                binding.bean = this
                this@WordbookArrangementActivity.classRoom = this.classRoom
                binding.rv.adapter = adapter
                adapter.items = this.text.list
                adapter.notifyDataSetChanged()
            }
        })


        adapter.mapTypeWithVariables(WordBookArrangementBean.TextInfoBean::class.java, R.layout.item_wordbook_arrangement) { itemDatading: WordBookTextBinding ->
            itemDatading.root.setOnClickListener {
                // The same guard as the textbook button, so tapping a row before a class room is
                // known does nothing but show the toast.
                if (classRoom == "") {
                    showToast("请先选年级")
                    return@setOnClickListener
                }
                WordbookTextbookActivity.start(this)
            }

        }

        binding.chooseGrade.setOnClickListener {
            ChooseGradeActivity.start(this)
        }
        binding.chooseTextbook.setOnClickListener {
            if (classRoom == "") {
                showToast("请先选年级")
                return@setOnClickListener
            }
            WordbookTextbookActivity.start(this)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on first show and on every return to the foreground, including after
        // ChooseGradeActivity closes, so the data is fetched again each time.
        viewModel.getStudentWordHomeworkLabelInfo()
    }

    override fun getLayoutId() = R.layout.activity_wordbook_arrangment

}
