/*
 * Home screen of the wrong-topic book. onCreate disables the start button, requests version help
 * for the key "wrong_node" and registers two observers. The version help observer sets the action
 * icon's route and opens the finger guide at most once. The home observer enables and colours the
 * start button from the wrong count and fills in the count and the notes. A
 * WrongTopicTrajectoryHelper event on RxBus reloads the home data, and that subscription is
 * disposed in onDestroy. Activity results form a chain: an OK result for request 9999 opens the
 * report screen with request 1234, and an OK result for 1234 disables the transition.
 */
package com.welrinix.student.ui.homework.wrongtopic

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.R
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.ui.ai2.Ai2WrongTopicActivity
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.RecyclerPageBinding
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 错题宝首页
 */
class WrongTopicHomeActivity : DataBindingActivity<RecyclerPageBinding>(), Refresher {

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, isShowIcon: String) {
            val intent = Intent(context, WrongTopicHomeActivity::class.java)
            intent.putExtra("isShowIcon", isShowIcon)
            context.startActivity(intent)
        }
    }

    private val viewModel: WrongTopicViewModel by ViewModelLazy(
        WrongTopicViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    private var disposable: Disposable? = null
    private var dialog: Dialog? = null
    private val guideList = ArrayList<HomeLibryHelpBean.Image>()
    private var guideShown = true
    /**
     * Defaults to "true" when the extra is absent, so the entry is shown.
     */
    private val isShowIcon: String
        get() = intent.getStringExtra("isShowIcon") ?: "true"


    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun getLayoutId(): Int = R.layout.activity_wrong_topic_home


    override fun refresh() {
        viewModel.getWrongTopicHome()
    }

    /**
     * Results that are not RESULT_OK, or that carry any other request code, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9999) {
                // The report is read from the returned intent and forwarded to the report screen,
                // whose own result comes back as request 1234.
                val report = PaperItemActivity.getReport(data)
                WrongTopicReportActivity.start(this, report, 1234, "wrong")
            } else if (requestCode == 1234) {
                GameLauncher.disableTransition(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The button stays disabled until the first home result arrives, so a tap before the data
        // loads does nothing.
        binding.start.isEnabled = false
        viewModel.getVersionHelp("wrong_node")
        binding.ai.setOnClickListener {
            Ai2WrongTopicActivity.start(this, "false")
        }
        // 判断入口角标是否显示
        if (isShowIcon == "true") {
            binding.ai.visibility = View.VISIBLE
        } else {
            binding.ai.visibility = View.GONE
        }
        // The entry's word shows and hides with it.
        findViewById<View>(R.id.ai_word)!!.visibility = binding.ai.visibility
        viewModel.versionHelp.observeNetView(this, this) {
            it.data?.let {
                binding.actionIcon.setOnClickListener { v ->
                    RouteNavigator.handleRoute(v.context, it.route)
                }
                // guideShown starts true and is cleared by the first non-empty guide, so the guide
                // opens at most once per activity instance even if versionHelp emits again.
                if (it.guideList.size > 0 && guideShown) {
                    guideShown = false
                    guideList.addAll(it.guideList)
                    FingerActivity.start(this, guideList)
                }
            }
        }

        viewModel.wrongTopicHomeResult.observeNetView(this, this) {
            it.data?.let {
                // For example, a wrongCount of 0 leaves the button disabled and gray, while 5
                // enables it in the theme yellow.
                binding.start.isEnabled = it.wrongCount != 0
                binding.start.cornerColor = (
                    ContextCompat.getColor(
                        this,
                        if (it.wrongCount == 0) R.color.gray_dark else R.color.themeYellowColor
                    )
                )
                // Each emission replaces the listener, so a tap follows the toPlay route from the
                // latest result.
                binding.start.setOnClickListener { _ ->
                    RouteNavigator.handleRoute(this, it.toPlay)
                }
                binding.coinNumber.text = it.wrongCount.toString()
                binding.cornerBadge.setOnClickListener { _ ->
                    WrongTopicTrajectoryActivity.start(this, "wrong")
                }
                binding.noticeRv.adapter =
                    BindingListAdapter.create(it.notes, R.layout.item_wrong_topic_home_notice)
            }
        }

        refresh()

        // Every WrongTopicTrajectoryHelper posted on the bus reloads the home data. The event's
        // contents are not used.
        disposable = RxBus.getInstance().toObservable(WrongTopicTrajectoryHelper::class.java)
            .subscribe(object : Consumer<WrongTopicTrajectoryHelper> {
                override fun accept(ev: WrongTopicTrajectoryHelper) {
                    viewModel.getWrongTopicHome()
                }
            })
    }

    override fun onDestroy() {
        // The dialog is dismissed and the bus subscription disposed before super.onDestroy, so no
        // event reaches a destroyed screen.
        dismissDialog()
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }


}
