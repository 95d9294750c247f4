/*
 * Lists the answer sheets of one exam, whose id comes from the intent, under a single header row,
 * and opens a per-item report when a sheet is tapped. An anti-theft check runs for the sheet
 * before anything opens. The reportEnabled flag blocks repeat taps while that check or the opened
 * screen is pending. It is set back to true on failure, after the video redirect, and in onResume.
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
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.network.NetConfig as ApiClient
import app.util.DensityUtils
import com.welrinix.lib.game.ui.paper.report.PaperItemReportActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.PaperSheetItemBinding
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean
import com.welrinix.vanthinkstudent.databinding.RecyclerStatusBinding
import com.welrinix.vanthinkstudent.repository2.LibraryRepository

class TestPaperReportActivity : DataBindingActivity<RecyclerStatusBinding>(), Refresher {

    companion object {

        fun start(context: Context, examId: Int) {
            val intent = Intent(context, TestPaperReportActivity::class.java)
            intent.putExtra("examId", examId)
            context.startActivity(intent)
        }

    }

    private val viewModel by ViewModelLazy(TestPaperReportViewModel::class,
            ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    override fun refresh() {
        viewModel.loadExamReport(intent.getIntExtra("examId", 0))
    }

    override fun getLayoutId() = R.layout.activity_test_paper_report

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.statusContainer.root.setBackgroundColor(resources.getColor(R.color.white))

        // Rows are chosen by item class: a String gets the header layout and a PaperSheetBean gets
        // the sheet layout.
        val adapter = MultiTypeBindingAdapter().apply {
            mapType(String::class.java, R.layout.item_testpaper_detail_header)
            mapTypeWithVariables(PaperSheetBean::class.java, R.layout.item_testpaper_detail) { b: PaperSheetItemBinding ->
                b.setOnSelect { paperSheetBean ->
                    if (reportEnabled) {
                        reportEnabled = false
                        LibraryRepository.getInstance().checkAntiTheft(paperSheetBean.id, "testbank").subscribe({
                            // This branch is taken only when isAntiTheft is true and isBind is
                            // false; it then opens the video screen instead of the report.
                            if (it.isAntiTheft && (!it.isAntiTheft || !it.isBind)) {
                                AntiTheftVideoActivity.start(
                                        this@TestPaperReportActivity, it.name, it.isMultiple, "testpaper")
                                reportEnabled = true
                            } else {
                                // The flag stays false here; onResume sets it back once the user
                                // returns from the report.
                                PaperItemReportActivity.start(this@TestPaperReportActivity, toPaperSheet(paperSheetBean))
                            }
                        }, {
                            // A failed check re-enables taps without opening anything.
                            reportEnabled = true
                        })

                    }
                }
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 15dp gap under every row, the header included.
                outRect.bottom = DensityUtils.dp2px(15)
            }
        })


        // One list is reused for every emission; it is cleared first so that reloads replace the
        // rows rather than append to them.
        val itemList: MutableList<Any> = arrayListOf()

        viewModel.loadExamReport(intent.getIntExtra("examId", 0))

        viewModel.report.observeNetView(this, this) {
            it.data?.let { bean ->
                binding.includedFooter.title.text = bean.name
                binding.rv.adapter = adapter
                itemList.clear()
                // Any String works as the header item, since only its type picks the layout.
                itemList.add("1")
                itemList.addAll(bean.sheetList)
                adapter.setItems(itemList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reportEnabled = true
    }

    /**
     * 点击时防止多次跳转
     */
    private var reportEnabled = true

    /**
     * Converts the app's PaperSheetBean to the game library's PaperSheetBean by a Gson round trip,
     * so only fields whose JSON names match carry over.
     */
    private fun toPaperSheet(bean: PaperSheetBean): com.welrinix.lib.game.bean.paper.PaperSheetBean {
        return  ApiClient.gson.fromJson(ApiClient.gson.toJson(bean), com.welrinix.lib.game.bean.paper.PaperSheetBean::class.java)
    }
}
