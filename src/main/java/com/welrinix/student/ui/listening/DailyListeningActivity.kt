/*
 * Daily listening home screen. On creation it wires the level, history and rank icons to their
 * screens and requests help data under the key "listening". It then observes two results. The help
 * result routes the help icon and opens FingerActivity with the guide images at most once per
 * activity instance. The listening-info result binds the bean, fills the exercise label and points
 * the next-exercise button at the bean's play route. Listening info is requested again on every
 * resume and whenever refresh() is called.
 */
package com.welrinix.student.ui.listening

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.vanthinkstudent.databinding.ActivityDailyListening2Binding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class DailyListeningActivity : DataBindingActivity<ActivityDailyListening2Binding>(),
    Refresher, View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.activity_daily_listening2

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    companion object DailyListeningLauncher {
        /**
         * Lets Java callers write DailyListeningActivity.start(context) without going through the
         * companion instance.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyListeningActivity::class.java))
        }
    }

    private val viewModel: DailyListeningViewModel by viewModels()

    /**
     * Stays true until the first onResume has passed it to getListeningInfo, so only that first
     * call gets true and every later resume passes false.
     */
    private var firstResume = true
    private val images: ArrayList<HomeLibryHelpBean.Image> = arrayListOf()
    /**
     * Cleared on the first non-empty guide list, so the guide opens at most once even if the help
     * result is delivered again.
     */
    private var canShowGuide: Boolean = true

    override fun refresh() {
        viewModel.getListeningInfo()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_level -> {//等级
                DailyListeningLevelActivity.start(this)
            }
            R.id.iv_history -> {//历史记录
                DailyListeningHistoryActivity.start(this)
            }
            R.id.iv_rank -> {//排行
                DailyListeningRankActivity.start(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener lasts only until listening info arrives, and onClick has no branch for
        // this button, so taps before then do nothing.
        binding.btnNextExercise.setOnClickListener(this)
        binding.ivHistory.setOnClickListener(this)
        binding.ivLevel.setOnClickListener(this)
        binding.ivRank.setOnClickListener(this)
        viewModel.getVersionHelp("listening")


        viewModel.helpBean.observeNetView(this, this) { resp ->
            resp.data?.let { data ->
                binding.ivHelp.setOnClickListener {
                    RouteNavigator.handleRoute(it.context, data.route)
                }
                if (data.guideList.size > 0 && canShowGuide) {
                    canShowGuide = false
                    images.addAll(data.guideList)
                    FingerActivity.start(this@DailyListeningActivity, images)
                }
            }
        }
        viewModel.listeningInfo.observeNetView(this, this) { resp ->
            resp.data?.let { bean ->
                binding.bean = bean
                binding.tvGoExercise.text = getString(
                    R.string.listen_next_exercise,
                    bean.gameType,
                    bean.author
                )
                // Replaces the listener set in onCreate with one bound to the latest bean's route,
                // so each new result re-points the button.
                binding.btnNextExercise.setOnClickListener {
                    RouteNavigator.handleRoute(this@DailyListeningActivity, bean.toPlay)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getListeningInfo(firstResume)
        if (firstResume) {
            firstResume = false
        }

    }
}
