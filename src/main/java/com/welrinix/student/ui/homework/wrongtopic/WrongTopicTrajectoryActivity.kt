/*
 * Shows a student's wrong-question trajectory screen: avatar, background, name, title, a combined
 * bar and line chart of daily added and cleared wrong questions, and a practice history list. The
 * "fromType" intent extra, set by Launcher.start, decides two things: which view-model LiveData is
 * observed, and whether each load calls getAiTrajectory or getTrajectory. Both observers fill the
 * same views in the same way. onCreate registers the observer before it issues the first request.
 * A pick in the screening dialog stores its typeTime, so later refresh calls reuse that time
 * filter.
 */
package com.welrinix.student.ui.homework.wrongtopic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelLazy
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.base.DataBindingActivity
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.dialog.ChoiceDialog
import com.welrinix.vanthinkstudent.databinding.BaseWrongStatisticsBinding
import com.welrinix.vanthinkstudent.databinding.ItemWrongTopicTrajectoryHistoryBinding

class WrongTopicTrajectoryActivity : DataBindingActivity<BaseWrongStatisticsBinding>(), Refresher {


    /**
     * Time filter passed with every load; it stays null until the user picks an entry in the
     * screening dialog.
     */
    private var timeType: String? = null
    private val viewModel: WrongTopicTrajectoryViewModel by ViewModelLazy(
        WrongTopicTrajectoryViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * A missing extra reads as an empty string, so any value other than "ai" takes the regular
     * trajectory path.
     */
    private fun readFromType(): String {
        return intent.getStringExtra("fromType") ?: ""
    }

    /**
     * Reloads with the last chosen timeType, on the same fromType branch that onCreate observes,
     * so the response reaches the observer that is registered.
     */
    override fun refresh() {
        if (readFromType() == "ai") {
            viewModel.getAiTrajectory(timeType)
        } else {
            viewModel.getTrajectory(timeType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (readFromType() == "ai") {
            viewModel.aiTrajectory.observeNetView(
                this, this
            ) {
                // Nothing is updated when a response carries no data, so the views keep their
                // previous content.
                if (it.data != null) {
                    val data = it.data
                    Glide.with(this).load(data?.account?.headUrl)
                        .into(binding.avatar)
                    Glide.with(this)
                        .load(data?.bgImage)
                        .into(binding.background)
                    binding.name.text = data?.account?.nickName
                    binding.screeningButton.setOnClickListener {
                        // data was checked non-null above, so the non-null assertion holds when
                        // the button is clicked.
                        showScreeningDialog(data!!.screening)
                    }
                    binding.title.text = data?.title

                    val chart = data?.chart
                    if (chart != null) {
                        // Each series is scaled by its own maximum into the 0..1 range. For
                        // example, dailyAddCount [2, 4, 0] gives [0.5, 1.0, 0.0]. An empty list or
                        // an all-zero series has maximum 0, which maps every point to 0f and
                        // avoids dividing by zero.
                        val yMax = chart.dailyAddCount.maxOrNull() ?: 0
                        val yMvMax = chart.dailyStatistics.maxOrNull() ?: 0
                        val barChartData = arrayListOf<Float>()
                        val lineChartData = arrayListOf<Float>()
                        chart.dailyAddCount.forEach {
                            barChartData.add(if (yMax == 0) 0f else it * 1f / yMax)
                        }
                        chart.dailyStatistics.forEach {
                            lineChartData.add(if (yMvMax == 0) 0f else it * 1f / yMvMax)
                        }

                        // The tapped index is used on label, dailyAddCount and dailyStatistics, so
                        // the three lists must line up index by index.
                        binding.barGraph.onBarItemClickListener = { index ->
                            val text =
                                chart.label[index] + "\n新增错题${chart.dailyAddCount[index]}题\n清除错题${chart.dailyStatistics[index]}题"
                            binding.barGraph.contentDescription = text
                            showToast(text)
                        }
                        // The line series (cleared counts) is passed before the bar series (added
                        // counts), followed by the day labels.
                        binding.barGraph.setData(lineChartData, barChartData, chart.label)
                    }
                    // A null or empty history hides both the container and its title. The adapter
                    // is still set, with an empty list, through orEmpty.
                    binding.practiceContainer.isGone = data?.historyList.isNullOrEmpty()
                    binding.practiceTitle.isGone = data?.historyList.isNullOrEmpty()
                    binding.practiceList.adapter = BindingListAdapter.createWithVariables(
                        data?.historyList.orEmpty(),
                        R.layout.item_wrong_topic_trajectory_history
                    ) { itemBinding: ItemWrongTopicTrajectoryHistoryBinding ->
                        itemBinding.setShareCallback { showShare(it) }
                    }
                }
            }
        } else {
            // Regular branch; it mirrors the AI branch step for step but observes the trajectory
            // LiveData.
            viewModel.trajectory.observeNetView(
                this, this
            ) {
                if (it.data != null) {
                    val data = it.data
                    Glide.with(this).load(data?.account?.headUrl)
                        .into(binding.avatar)
                    Glide.with(this)
                        .load(data?.bgImage)
                        .into(binding.background)
                    binding.name.text = data?.account?.nickName
                    binding.screeningButton.setOnClickListener {
                        showScreeningDialog(data!!.screening)
                    }
                    binding.title.text = data?.title

                    val chart = data?.chart
                    if (chart != null) {
                        val yMax = chart.dailyAddCount.maxOrNull() ?: 0
                        val yMvMax = chart.dailyStatistics.maxOrNull() ?: 0
                        val barChartData = arrayListOf<Float>()
                        val lineChartData = arrayListOf<Float>()
                        chart.dailyAddCount.forEach {
                            barChartData.add(if (yMax == 0) 0f else it * 1f / yMax)
                        }
                        chart.dailyStatistics.forEach {
                            lineChartData.add(if (yMvMax == 0) 0f else it * 1f / yMvMax)
                        }

                        binding.barGraph.onBarItemClickListener = { index ->
                            val text =
                                chart.label[index] + "\n新增错题${chart.dailyAddCount[index]}题\n清除错题${chart.dailyStatistics[index]}题"
                            binding.barGraph.contentDescription = text
                            showToast(text)
                        }
                        binding.barGraph.setData(lineChartData, barChartData, chart.label)
                    }
                    binding.practiceContainer.isGone = data?.historyList.isNullOrEmpty()
                    binding.practiceTitle.isGone = data?.historyList.isNullOrEmpty()
                    binding.practiceList.adapter = BindingListAdapter.createWithVariables(
                        data?.historyList.orEmpty(),
                        R.layout.item_wrong_topic_trajectory_history
                    ) { itemBinding: ItemWrongTopicTrajectoryHistoryBinding ->
                        itemBinding.setShareCallback { showShare(it) }
                    }
                }
            }
        }
        // First load runs after the observer is attached, using whatever timeType holds at that
        // point.
        if (readFromType() == "ai") {
            viewModel.getAiTrajectory(timeType)
        } else {
            viewModel.getTrajectory(timeType)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_topic_trajectory
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * Launcher.start is the place shown that sets fromType; passing "ai" selects the AI trajectory
     * for the whole lifetime of the activity.
     */
    companion object Launcher {

        fun start(context: Context, fromType: String) {
            val intent = Intent(context, WrongTopicTrajectoryActivity::class.java)
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
        }
    }

    /**
     * Created on the first showScreeningDialog call and dismissed in onDestroy.
     */
    private var screeningDialog: ChoiceDialog<WrongTopicTrajectoryBean.Screening>? = null

    private fun showScreeningDialog(list: List<WrongTopicTrajectoryBean.Screening>) {
        // The dialog is built only once, with the screening list from the first click; later
        // clicks show the same instance and ignore the list passed in.
        if (screeningDialog == null) {
            screeningDialog = ChoiceDialog(
                this, list, "选择时间"
            ) {
                // The chosen screening's typeTime is kept for refresh and sent along the same
                // fromType branch.
                timeType = it.typeTime
                if (readFromType() == "ai") {
                    viewModel.getAiTrajectory(it.typeTime)
                } else {
                    viewModel.getTrajectory(it.typeTime)
                }

            }
        }
        screeningDialog?.show()
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog window from outliving the activity it is
     * attached to.
     */
    override fun onDestroy() {
        screeningDialog?.dismiss()
        super.onDestroy()
    }
}
