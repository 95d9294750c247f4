/*
 * Shows the student's wordbook progress as a list under a header, with a button that opens
 * WordbookArrangementActivity and whose label depends on the verify result's hasSelf flag.
 * WordbookProgressViewModel runs two independent requests, one for progress and one for the verify
 * check. onCreate and refresh() each fire both requests, and a separate observer renders each
 * LiveData. The adapter is attached only once a non-empty progress list arrives.
 */
package com.welrinix.student.ui.wordbook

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
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.student.data.model.wordbook.WordbookProgressBean
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.databinding.ActivityWordbookProgressBinding

class WordbookProgressActivity : DataBindingActivity<ActivityWordbookProgressBinding>(), Refresher {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookProgressActivity::class.java))
        }
    }

    private val viewModel: WordbookProgressViewModel by ViewModelLazy(
        WordbookProgressViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun getLayoutId() = R.layout.activity_wordbook_progress

    /**
     * Re-runs both requests, the same pair that onCreate starts.
     */
    override fun refresh() {
        viewModel.getWordProgress()
        viewModel.verifyHasWordHomework()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contentLayout.setBackgroundColor(resources.getColor(R.color.white))
        val adapter = MultiTypeBindingAdapter()
        adapter.mapType(String::class.java, R.layout.item_wordbook_progress_header)
        adapter.mapType(WordbookProgressBean.ProgressBean::class.java, R.layout.item_wordbook_progress)
        binding.rvProgress.layoutManager = LinearLayoutManager(this)
        binding.rvProgress.addItemDecoration(ProgressSpacingDecoration())
        // Opens the arrangement screen whatever the button label currently says.
        binding.button.setOnClickListener { WordbookArrangementActivity.start(this) }

        // Local list captured by the progress observer and reused across results; it is cleared
        // before each refill.
        val items = arrayListOf<Any>()
        viewModel.getWordProgress()
        viewModel.verifyHasWordHomework()

        viewModel.wordProgressLiveData.observeNetView(this, this) {
            it.data?.let { progressBean ->
                if (progressBean.list.isEmpty()) {
                    binding.ivNoWord.visibility = View.VISIBLE
                } else {
                    binding.ivNoWord.visibility = View.GONE
                    // Attaching here means the RecyclerView has no adapter until the first
                    // non-empty list arrives.
                    binding.rvProgress.adapter = adapter
                    items.clear()
                    // placeholder item shown with the header layout
                    items.add("1")
                    items.addAll(progressBean.list)

                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.verifyResult.observeNetView(this, this) {
            it.data?.let { verifyBean ->
                if (verifyBean.hasSelf == 1) {
                    binding.button.text = "更换" + "词书"
                } else {
                    binding.button.text = "选" + "词书"
                }
            }
        }
    }

    override fun useImmersiveStatusBar() = true

    class ProgressSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
                                    view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every row, including the header placeholder, gets a 15 dp gap below it.
            outRect.bottom = DensityUtils.dp2px(15)
        }
    }

}
