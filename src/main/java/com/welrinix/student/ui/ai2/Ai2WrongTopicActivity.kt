/*
 * Shows the learner's AI wrong-question book: a header with avatar and count, a list of entries
 * each holding its own clickable sub-list, a rules dialog and links to the trajectory and home
 * screens. Data comes from Ai2DefaultDataSource, which refresh() reloads on start, on
 * pull-to-refresh and whenever a WrongTopicTrajectoryHelper event arrives on RxBus. Taps record
 * selectedItemId and selectedSubItemId and hand a route to RouteNavigator. When those screens
 * return OK results, onActivityResult chains a report screen and then reopens the paper with the
 * stored ids.
 */
package com.welrinix.student.ui.ai2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.bean.paper.PaperReportBean
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.R
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicReportActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicTrajectoryActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicTrajectoryHelper
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.dialog.TextMessageDialog
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicItemBinding
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicListBinding
import com.welrinix.vanthinkstudent.databinding.WrongTopicBinding
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable

class Ai2WrongTopicActivity : DataBindingActivity<WrongTopicBinding>(), Refresher {

    private var dialog: Dialog? = null

    private var disposable: Disposable? = null

    /**
     * Resolved lazily on first access, through the activity's store and default factory providers.
     */
    private val viewModel: Ai2DefaultDataSource by ViewModelLazy(
        Ai2DefaultDataSource::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * These ids are kept only so that the result for request 1234 can reopen the same paper. An
     * empty string means no entry or no sub-entry was chosen.
     */
    private var selectedItemId: String = ""
    private var selectedSubItemId: String = ""

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * If the extra is missing, this falls back to "true", so the icon is shown by default.
     */
    private val showIconExtra: String
        get() = intent.getStringExtra("isShowIcon") ?: "true"

    companion object {

        /**
         * The flag is passed as a string, and onCreate compares it with "true" exactly. So "True",
         * "1" or any other value hides the icon.
         */
        fun start(context: Context, isShowIcon: String) {
            val intent = Intent(context, Ai2WrongTopicActivity::class.java)
            intent.putExtra("isShowIcon", isShowIcon);
            context.startActivity(intent);
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai2_wrong_topic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (showIconExtra == "true") {
            binding.worngIcon.visibility = View.VISIBLE
        } else {
            binding.worngIcon.visibility = View.GONE
        }
        // The entry's word shows and hides with it.
        findViewById<View>(R.id.worng_word)!!.visibility = binding.worngIcon.visibility
        binding.worngIcon.setOnClickListener {
            WrongTopicHomeActivity.start(this, "false")

        }

        val adapter = BindingListAdapter.createWithVariables(
            viewModel.items,
            R.layout.activity_ai2_wrong_topic_list
        ) { itemDataBinding: ActivityAi2WrongTopicListBinding ->
            itemDataBinding.listRoot.setOnClickListener {
                val item = itemDataBinding.item
                // only a single-term entry opens its first route directly
                if (item != null && item.termNum == 1) {
                    // The sub-id is cleared, so a later reopen targets the whole entry. list[0]
                    // assumes a single-term entry has at least one route.
                    selectedItemId = itemDataBinding.item!!.id
                    selectedSubItemId = ""
                    RouteNavigator.handleRoute(this, itemDataBinding.item!!.list[0].route)
                }
            }
            // Each entry builds its own adapter for its sub-list. A tap on a sub-row stores both
            // the parent id and that row's id before routing.
            val itemAdapter = BindingListAdapter.createWithVariables(
                itemDataBinding.item!!.list,
                R.layout.activity_ai2_wrong_topic_item
            ) { enterItemDataBinding: ActivityAi2WrongTopicItemBinding ->
                enterItemDataBinding.rootLayout.setOnClickListener {
                    selectedItemId = itemDataBinding.item!!.id
                    selectedSubItemId = enterItemDataBinding.item!!.id
                    RouteNavigator.handleRoute(this@Ai2WrongTopicActivity, enterItemDataBinding.item!!.route)
                }
            }

            itemDataBinding.recyclerView.adapter = itemAdapter
        }
        binding.wrongTopicList.adapter = adapter


        binding.bottomPanel.setOnClickListener {
            WrongTopicTrajectoryActivity.start(this, "ai")

        }

        binding.badgeIcon.setOnClickListener {
            buildRuleDialog()
        }

        // Pull-to-refresh is wired before the first load, so the refresh view and adapter follow
        // the same data source.
        binding.refresh.bindRefresh(adapter, viewModel)

        viewModel.refresh()

        // The count listener is reset on every emission. Its check reads the current binding's
        // total, while it routes to the bean captured at that emission.
        viewModel.resultLiveData.observeNetView(this, this) {
            it.data?.let { bean ->
                binding.wrongTopic = bean

                binding.headerView.loadImages(bean.account?.headUrl)

                binding.countText.setOnClickListener {
                    if (binding.wrongTopic!!.wrongTotal > 0) {
                        // Both ids are cleared, so a reopen after this route uses empty ids.
                        selectedItemId = ""
                        selectedSubItemId = ""
                        RouteNavigator.handleRoute(this, bean.route)
                    }
                }
            }

        }

        // Any event of this type reloads the list. The subscription is held so that onDestroy can
        // dispose it.
        disposable = RxBus.getInstance()
            .toObservable(WrongTopicTrajectoryHelper::class.java)
            .subscribe {
                viewModel.refresh()
            }


    }

    private fun buildRuleDialog() {
        // Any earlier dialog is closed first, because the field keeps only the newest one.
        dismissDialog()
        val builder = TextMessageDialog.Builder(this)
        builder.setMessage("1.我的错题是怎么来的？ 您在练习时做错的题，系统会记下来，放在错题本中，方便您可以随时复习。\n" +
                "2.错题怎么清理？ 点击“立即清理错题”，系统会为您调出错题，答对了，这道题就会离开错题本啦。" +
                "也可以联系老师，为您手动清空错题本哦。\n" +
                "3.错题本有题数限制吗？ 当错题本装不下时，会自动删除较早的错题。错题本最多能存放500道题哦。所以一定要及时清理呀。")


        dialog = builder.build()
        dialog?.show()
    }

    override fun refresh() {
        viewModel.refresh()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {

            // The paper's report goes to WrongTopicReportActivity with request code 1234. An OK
            // result from that screen then reaches the branch below.
            9999 -> {
                val bean: PaperReportBean = PaperItemActivity.getReport(data)
                WrongTopicReportActivity.start(
                    this,
                    bean,
                    1234,
                    "ai"
                )
            }
            1234 -> {
                GameLauncher.openPaperWithArgs(
                    this,
                    selectedItemId, selectedSubItemId
                )
            }
        }
    }

    /**
     * The dialog is dismissed and the bus subscription disposed before super, so neither outlives
     * the activity.
     */
    override fun onDestroy() {
        dismissDialog()
        disposable?.dispose();
        super.onDestroy()
    }
}
