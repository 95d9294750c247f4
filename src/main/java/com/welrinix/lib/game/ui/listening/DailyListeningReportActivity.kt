/*
 * Shows a daily listening report for a homework item that arrives as JSON, and hands that JSON to
 * DailyListeningReportViewModel on create and again on each retry. The view model talks back
 * through UiEvent values handled in handleEvent. A share event opens ShareActivity for result
 * under request code 1000, and onActivityResult then asks the view model for a share award when
 * the chosen target was "wechat". The other events either open the homework detail screen after
 * caching the item, or restart listening with the ids the view model attached.
 */
package com.welrinix.lib.game.ui.listening

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import app.util.DensityUtils
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.core.base.UiEvent
import com.welrinix.lib.core.share.ShareActivity
import com.welrinix.lib.game.GameIds
import com.welrinix.lib.game.GameLayouts
import com.welrinix.lib.game.MenuIds
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.data.ActivityIntents
import com.welrinix.lib.game.data.ExerciseFileCache
import com.welrinix.lib.game.databinding.DailyListeningReportBinding
import com.welrinix.lib.game.ui.homework.detail.HomeWorkDetailActivity

class DailyListeningReportActivity : DataBindingActivity<DailyListeningReportBinding>() {
    override fun getLayoutId(): Int {
        return GameLayouts.game_activity_daily_listening_report
    }

    /**
     * Only request code 1000, the one used in handleEvent, is handled here. The share bean is
     * checked for null before the forced unwrap because no report may have loaded yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1000 == requestCode && Activity.RESULT_OK == resultCode) {
            if ("wechat" == data?.getStringExtra("clickType")
                && binding.viewModel?.report?.get()?.share != null
            ) {
                binding.viewModel?.shareReport(this, binding.viewModel?.report?.get()?.share!!)
            }
        }
    }

    private fun getResultExtra(): String? {
        return intent.getStringExtra("result")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DensityUtils.setStatusBarMode(this, true)
        val viewModel = obtainViewModel(DailyListeningReportViewModel::class.java)
        binding.setModel(viewModel)
        viewModel.loadReport(getResultExtra())

        // A retry reads the same intent extra again, so the report request is sent again with the
        // same data.
        statusLayout.setOnRetryClickListener(View.OnClickListener {
            viewModel.loadReport(getResultExtra())
        })

        binding.back.setOnClickListener { finish() }

        binding.ivRank.setOnClickListener {
            isRankActionSaved()
            saveRankAction()
        }
    }

    /**
     * Android does not show the options menu when this returns false, so the rank entry appears
     * only when some activity can resolve the rank action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.game_menu_daily_listen_report_rank, menu)
        return isRankActionSaved()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == GameIds.rank) {
            saveRankAction()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isRankActionSaved(): Boolean {
        return ActivityIntents.canResolveAction("action_listening_rank")
    }

    private fun saveRankAction() {
        ActivityIntents.startActionIfAvailable(this, "action_listening_rank")
    }

    /**
     * The when below runs for every event, share included, after the if/else has dispatched it.
     * Only the two listed types do anything there.
     */
    override fun handleEvent(intent: UiEvent) {
        if ("share" == intent.type) {
            // The forced unwrap needs a loaded report, because only the loaded report supplies the
            // share bean.
            ShareActivity.startForResult(this, binding.viewModel?.report?.get()?.share!!, 1000)
        } else {
            super.handleEvent(intent)
        }

        when (intent.type) {
            "listening_report_show_detail" -> {
                val data = intent.data as HomeworkItemBean

                // HomeWorkDetailActivity.start takes only a context, so the item reaches the
                // detail screen only through ExerciseFileCache, and it is saved before the start.
                ExerciseFileCache.saveHomework(data)
                HomeWorkDetailActivity.start(this)
            }

            "listening_report_start_listening" -> {
                // These casts match the extras put by
                // DailyListeningReportViewModel.startListening: the test bank id as a String and
                // the record id as an Int.
                val testBankId = intent.getExtra("testBankId") as String
                val recordId = intent.getExtra("recordId") as Int
                DailyListeningActivity.start(this, testBankId, recordId)
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, itemBean: HomeworkItemBean) {
            // The item travels serialized through Gson and is read back in
            // DailyListeningReportViewModel.loadReport.
            val starter = Intent(context, DailyListeningReportActivity::class.java)
                .putExtra("result", Gson().toJson(itemBean))
            context.startActivity(starter)
        }
    }
}
