/*
 * Shows the daily listening history as a list. A fixed hint string is the first row, followed by
 * one row per HistoryBean, and tapping a row opens the game module's listening screen for that
 * record. The adapter maps each item class to its own layout. Each delivery of the view model's
 * historyList clears and refills one shared list. Loading happens on every resume and on
 * refresh(), so the list is refetched whenever the screen returns to the foreground.
 */
package com.welrinix.student.ui.listening

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.AbstractHistoryBinding
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean
import com.welrinix.vanthinkstudent.databinding.ActivityDailyListeningHistory2Binding

class DailyListeningHistoryActivity : DataBindingActivity<ActivityDailyListeningHistory2Binding>(),
    Refresher {
    override fun getLayoutId(): Int = R.layout.activity_daily_listening_history2

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    companion object DailyListeningHistoryLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyListeningHistoryActivity::class.java))
        }
    }

    private val viewModel: DailyListeningHistoryViewModel by viewModels()
    private val adapter = MultiTypeBindingAdapter()

    override fun refresh() {
        viewModel.loadHistoryList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.statusContainer.apply {
            root.setBackgroundColor(resources.getColor(R.color.white))
        }
        // The only String item is the hint added as the first row, so it is the only row that uses
        // the header layout.
        adapter.mapType(String::class.java, R.layout.item_listen_history_header)
        adapter.mapTypeWithVariables(
            HistoryBean::class.java, R.layout.item_listening_history2
        ) { b: AbstractHistoryBinding ->
            b.setOnItemClick { data ->
                com.welrinix.lib.game.ui.listening.DailyListeningActivity.start(this@DailyListeningHistoryActivity, data.testbankId, data.recordId)
            }
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@DailyListeningHistoryActivity)
            addItemDecoration(ItemSpacingDecoration())
        }
        // Kept across deliveries and handed to the adapter, so each update clears and refills this
        // same list instead of building a new one.
        val items: ArrayList<Any> = arrayListOf()

        viewModel.historyList.observeNetView(this, this) { resp ->
            resp.data?.let {
                // An empty list shows the no-history image and empties any rows shown before; the
                // adapter is attached only once there are entries.
                if (it.isEmpty()) {
                    binding.ivNoHistory.visibility = View.VISIBLE
                    items.clear()
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                } else {
                    binding.ivNoHistory.visibility = View.GONE
                    binding.rv.adapter = adapter
                    items.clear()
                    items.add("点击可以再练习哦。")
                    items.addAll(it)
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onCreate starts no load, so this call also performs the first fetch as well as reloading
        // after returning from another screen.
        viewModel.loadHistoryList()

    }

    /**
     * Adds 15 dp of space, converted through DensityUtils.dp2px, below every row, the header hint
     * included.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = DensityUtils.dp2px(15)
        }
    }

}
