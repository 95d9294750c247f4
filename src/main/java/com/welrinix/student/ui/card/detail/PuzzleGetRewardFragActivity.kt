/*
 * Shows the result of claiming a puzzle reward and sends the user on from there. start passes id
 * and type as extras. onCreate observes the activity-scoped PuzzleGetRewardFragViewModel and
 * requests a result only when none is stored yet. ResultObserver redraws the images, title and
 * spinning light for each result, then attaches a ResultClickListener that carries that result and
 * opens puzzle details, a share dialog or the puzzle list. The animator and dialog are kept as
 * fields so later results and onDestroy can stop them.
 */
package com.welrinix.student.ui.card.detail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.network.VTResult
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.student.ui.card.list.PuzzleListActivity
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean
import com.welrinix.vanthinkstudent.databinding.PlayerFragmentBinding
import kotlin.random.Random

class PuzzleGetRewardFragActivity : DataBindingActivity<PlayerFragmentBinding>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, id: String, type: String) {
            val intent = Intent(context, PuzzleGetRewardFragActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
            // Zero animation resources turn off the opening transition; the finish override does
            // the same for closing.
            if (context is Activity) context.overridePendingTransition(0, 0)
        }
    }

    /**
     * Read from the launch intent on every access; a missing id becomes "0" and a missing type
     * falls back to empty.
     */
    private val id: String
        get() = intent.getStringExtra("id") ?: "0"
    private val type: String
        get() = intent.getStringExtra("type") ?: ""
    /**
     * Stored in the activity's ViewModelStore, so the ViewModel and its LiveData outlive a
     * configuration change.
     */
    private val viewModel: PuzzleGetRewardFragViewModel by ViewModelLazy(
        PuzzleGetRewardFragViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    private var animator: ObjectAnimator? = null
    private var dialog: PuzzleShareDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_get_puzzle

    override fun useImmersiveStatusBar(): Boolean = true

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Keeps the activity so that both this observer and the nested click listener can reach its
     * binding, dialog field and finish.
     */
    class ResultObserver(private val activity: PuzzleGetRewardFragActivity) :
        Observer<VTResult<RewardFragBean>> {

        override fun onChanged(it: VTResult<RewardFragBean>) {
            it ?: return

            // The loading panel is shown only for a loading result and is hidden for both success
            // and error.
            activity.binding.playerControls.panel.visibility =
                if (it.isLoading()) View.VISIBLE else View.GONE
            if (it.isSuccess()) {
                val data = it.data!!

                // The branches are checked in this order, so a result that matches several states
                // takes the first match. A result that matches none still gets the title, the
                // light and the click listener below.
                if (data.drawOne()) {
                    activity.binding.closeButton.setImageResource(R.drawable.ic_dialog_puzzle_background_success)
                    activity.binding.nextButton.setImageResource(R.drawable.ic_dialog_puzzle_background_light_yellow)
                    val reward = data.rewardFrag
                    Glide.with(activity).load(reward.src)
                        .into(activity.binding.previousButton)
                } else if (data.finished()) {
                    activity.binding.closeButton.setImageResource(R.drawable.ic_dialog_puzzle_background_finish)
                    activity.binding.nextButton.setImageResource(R.drawable.ic_dialog_puzzle_background_light_yellow)
                    val puzzle = data.puzzle
                    Glide.with(activity).load(puzzle.src)
                        .into(activity.binding.previousButton)

                    activity.binding.coverImage.visibility = View.VISIBLE
                    // Because of the safe call, the label is left unchanged if the layout has no
                    // view with this id.
                    activity.findViewById<TextView>(R.id.close_button_word)?.setText(R.string.control_share)
                } else if (data.hasDraw()) {
                    activity.binding.closeButton.setImageResource(R.drawable.ic_dialog_puzzle_background_over)
                    activity.binding.nextButton.setImageResource(R.drawable.ic_dialog_puzzle_background_light_grey)
                } else if (data.noPuzzle()) {
                    activity.binding.bottomBar.visibility = View.VISIBLE
                }

                // With rewardFrag.num 2 and coin 5 this is two lines. If neither is positive the
                // title stays empty and the divider is hidden.
                var title = ""
                data.rewardFrag?.apply {
                    if (num > 0) {
                        title += "获得拼图 X ${data.rewardFrag.num}\n"
                    }
                }
                data.coin?.apply {
                    if (coin > 0) {
                        title += "获得金币 X ${data.coin.coin}"
                    }
                }

                activity.binding.titleText.text = title
                activity.binding.divider.visibility =
                    if (title.isNotEmpty()) View.VISIBLE else View.GONE

                activity.binding.controlPanel.visibility = View.VISIBLE
                // Spin the light behind the reward endlessly
                activity.animator?.cancel()
                // The cancel just above keeps a single animator running when a result is delivered
                // again, as LiveData does for a new observer after recreation.
                activity.animator = ObjectAnimator.ofFloat(
                    activity.binding.nextButton,
                    "rotation",
                    0f, 360f
                ).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    // Makes one full 0 to 360 degree turn every 2000 ms at constant speed,
                    // restarting from 0 each time.
                    duration = 2000
                    interpolator = LinearInterpolator()
                    start()
                }

                // The listener captures this result, so a click acts on the state being shown
                // rather than on any later value.
                activity.binding.closeButton.setOnClickListener(
                    ResultClickListener(
                        data,
                        this
                    )
                )

            } else if (it.isError()) {
                // On error the message, or an empty one if it is absent, is shown as a toast and
                // the screen closes.
                activity.showToast(it.message ?: "")
                activity.finish()
            }
        }

        /**
         * Picks the next screen using the same state order as the observer; the observer is kept
         * only to reach the activity.
         */
        class ResultClickListener(
            private val bean: RewardFragBean,
            private val observer: ResultObserver
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                val activity = observer.activity
                if (bean.drawOne()) {
                    val puzzle = bean.puzzle
                    PuzzleDetailActivity.start(activity, puzzle.id)
                    // Closing after opening the details keeps this screen out of the back stack.
                    activity.finish()
                } else if (bean.finished()) {
                    // If the suggestion list is empty or there is no share data, the click does
                    // nothing.
                    if (bean.shareTextList.isNotEmpty()) {
                        bean.share?.let { share ->
                            // Prefill the share text with a random suggestion
                            share.img.shareContent =
                                bean.shareTextList[Random.nextInt(bean.shareTextList.size)]
                            // Any dialog left from an earlier click is dismissed before the
                            // reference is replaced.
                            activity.dialog?.dismiss()
                            activity.dialog = PuzzleShareDialog(activity, share)
                            activity.dialog?.show()
                        }
                    }
                } else if (bean.hasDraw() || bean.noPuzzle()) {
                    // The already-drawn and no-puzzle states both lead to the puzzle list and
                    // close this screen.
                    PuzzleListActivity.start(activity)
                    activity.finish()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views only close the screen, through the overridden finish, so there is no
        // animation.
        binding.playButton.setOnClickListener { finish() }
        binding.progressPanel.setOnClickListener { finish() }
        // With the activity as owner, updates arrive only while it is started, and the observer is
        // removed on destroy.
        viewModel.resultLiveData.observe(
            this,
            ResultObserver(this)
        )
        // Runs only when the surviving ViewModel holds no result yet, so recreation does not
        // repeat the request.
        if (viewModel.resultLiveData.value == null) {
            viewModel.loadResult(id, type)
        }
    }

    /**
     * The endless animator and any open dialog are stopped here so that neither outlives the
     * activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        animator?.cancel()
        super.onDestroy()
    }
}
