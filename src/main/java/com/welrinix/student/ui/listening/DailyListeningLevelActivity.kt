/*
 * Shows a scrollable list of listening levels under a header line, where each level can play its
 * audition audio and be chosen as the student's level through a dialog built into the layout. The
 * view model's getListeningLevelList fills levelList, and each emission rebuilds the adapter items
 * and restores the saved scroll position. A secondary click asks for the level's finish result and
 * fills the dialog from levelDetail, while the confirm button sends setLevel for the remembered id
 * and reloads the list on success. The scroll fields and selectedLevelId are shared between these
 * listeners and observers.
 */
package com.welrinix.student.ui.listening

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.network.ErrorHandler
import app.util.DensityUtils
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean
import com.welrinix.vanthinkstudent.databinding.ActivityDailyListeningLevelBinding
import com.welrinix.vanthinkstudent.databinding.ListeningLevelBinding
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer as AudioPlayManager
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter

/**
 * Implementing Refresher lets refresh() reload the level list through the same view model call
 * used at startup.
 */
class DailyListeningLevelActivity : DataBindingActivity<ActivityDailyListeningLevelBinding>(), Refresher {

    /**
     * Together with scrollOffset, this is written by the scroll listener and read after each list
     * reload, so a reload after a level change keeps the user's place; for example position 3 with
     * offset -40 leads to scrollToPositionWithOffset(3, -40).
     */
    private var firstVisiblePosition: Int = 0
    private var scrollOffset: Int = 0
    /**
     * Set when the dialog is opened for a level and read by the confirm button; it stays 0 until a
     * level has been picked.
     */
    private var selectedLevelId: Int = 0
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyListeningLevelActivity::class.java))
        }
    }

    override fun refresh() {
        viewModel.getListeningLevelList()
    }

    private val viewModel by ViewModelLazy(
            DailyListeningLevelViewModel::class,
            ActivityViewModelStoreProvider(this),
            ActivityDefaultFactoryProvider(this)
    )
    private val adapter = MultiTypeBindingAdapter()

    override fun getLayoutId(): Int = R.layout.activity_daily_listening_level
    override fun useImmersiveStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.statusContainer.root.setBackgroundColor(resources.getColor(R.color.white))

        // String items use the header layout, and the only String added is the first entry of
        // itemList.
        adapter.mapType(String::class.java, R.layout.item_listen_history_header)
        adapter.mapTypeWithVariables(
                ListeningLevelBean::class.java,
                R.layout.item_listening_level2
        ) { listenLevelBinding: ListeningLevelBinding ->
            val path = AudioPlayManager.getInstance().path
            val bean = listenLevelBinding.level
            val isSelect = path == bean?.auditionUrl
            listenLevelBinding.thirdIcon.isSelected = isSelect
            listenLevelBinding.setOnPrimaryClick { levelBean ->
                if (isLevelActive(levelBean)) {
                    // When the player reports that it is playing, a click calls handleError
                    // instead of starting audio; otherwise it plays this level's URL.
                    if (AudioPlayManager.getInstance().isPlaying) {
                        AudioPlayManager.getInstance().handleError()
                    } else
                        AudioPlayManager.getInstance().play(levelBean.auditionUrl, object : PlayerListenerAdapter() {
                            // These callbacks toggle the icon on the binding that started
                            // playback: off on error or completion, on at start.
                            override fun onError(url: String?) {
                                listenLevelBinding.thirdIcon.isSelected = false
                            }

                            override fun onCompletion(url: String?) {
                                listenLevelBinding.thirdIcon.isSelected = false
                            }

                            override fun onStart(url: String?) {
                                listenLevelBinding.thirdIcon.isSelected = true
                            }
                        })
                }
            }

            listenLevelBinding.setOnSecondaryClick { levelBean ->
                if (isLevelActive(levelBean)) {
                    // The level already being learned only gets a toast, and no request is sent.
                    if (levelBean.isLearnNow) {
                        showToast("您当前正处于该级别！")
                    } else {
                        viewModel.getIsFinishResult(levelBean.id)
                        selectedLevelId = levelBean.id
                        // Old observers are removed before adding a new one, because each tap
                        // would otherwise leave an extra observer refilling the dialog from an
                        // older row's binding.
                        viewModel.levelDetail.removeObservers(this)
                        viewModel.levelDetail.observeNetView(this, this) {
                            it.data?.let {
                                // A result of 0 shows the level's own selectHint with the
                                // start-learning buttons; any other value shows the hint returned
                                // in the response with cancel and confirm buttons.
                                if (it.isFinish == 0) {
                                    binding.tvCancel.text = "再看看"
                                    binding.tvConfirm.text = "开始学习"
                                    binding.tvLevelName.text = listenLevelBinding.level!!.name
                                    binding.tvHint.text = listenLevelBinding.level!!.selectHint
                                    binding.mask.visibility = View.VISIBLE
                                    binding.dialog.visibility = View.VISIBLE
                                } else {
                                    binding.tvCancel.text = "取消"
                                    binding.tvConfirm.text = "确认"
                                    binding.tvLevelName.text = listenLevelBinding.level!!.name
                                    binding.tvHint.text = it.hint
                                    binding.mask.visibility = View.VISIBLE
                                    binding.dialog.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            // The current level pins ivRank to the top with a bias of 0; other levels center it
            // with 0.5.
            val layoutParams = listenLevelBinding.ivRank.layoutParams as ConstraintLayout.LayoutParams
            val currentLevel = listenLevelBinding.level
            currentLevel?.let {
                if (it.isLearnNow) {
                    layoutParams.verticalBias = 0F
                } else {
                    layoutParams.verticalBias = .5F
                }
                listenLevelBinding.ivRank.layoutParams = layoutParams
            }
        }
        // Consume clicks on the mask so the views below it don't receive them
        binding.mask.setOnClickListener {}
        // Cancel only hides the mask and dialog, and leaves selectedLevelId as it is.
        binding.tvCancel.setOnClickListener {
            binding.mask.visibility = View.GONE
            binding.dialog.visibility = View.GONE
        }

        // Confirm sends the id remembered when the dialog opened, not the row on screen.
        binding.tvConfirm.setOnClickListener {
            viewModel.setLevel(selectedLevelId)
            val owner: LifecycleOwner = this
            // The same removal as for levelDetail stops repeated confirms from stacking observers
            // on finishResult.
            viewModel.finishResult.removeObservers(owner)
            viewModel.finishResult.observe(owner, Observer {
                if (it == null) {
                    return@Observer
                }
                // Failed results are handled through the owner's context when one is available
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // When ErrorHandler reports that it handled the result, nothing else runs, so the
                // dialog stays open.
                if (context != null && ErrorHandler.handleError(context, it)) {
                    return@Observer
                }
                // Only a data value of true counts as success: it shows a toast, reloads the list
                // and closes the dialog.
                if (it.data == true) {
                    showToast("听力等级设置成功")
                    viewModel.getListeningLevelList()
                    binding.mask.visibility = View.GONE
                    binding.dialog.visibility = View.GONE
                }

            })
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, the header included, gets 15dp of bottom spacing.
                outRect.bottom = DensityUtils.dp2px(15)
            }
        })
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On each scroll state change the first attached child's top edge and adapter position
            // are stored for the next reload.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                val firstView = layoutManager.getChildAt(0)
                scrollOffset = firstView!!.top
                firstVisiblePosition = (binding.rv.layoutManager as LinearLayoutManager).getPosition(firstView)
            }
        })
        // One list is reused across emissions and cleared each time, so the header appears exactly
        // once.
        val itemList = arrayListOf<Any>()
        viewModel.getListeningLevelList()
        viewModel.levelList.observeNetView(this, this) {
            it.data?.let {
                if (it.isEmpty()) {
                    // An empty list shows ivNoLevel and does not attach the adapter.
                    binding.ivNoLevel.visibility = View.VISIBLE
                } else {
                    // The adapter is attached only once there is data to show.
                    binding.rv.adapter = adapter
                    itemList.clear()
                    itemList.add("点击等级名称查看、试听并选择适合的等级开始练习。")
                    itemList.addAll(it)
                    adapter.items = itemList
                    adapter.notifyDataSetChanged()
                    val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                    // This restores the position saved by the scroll listener; on the first load
                    // both values are still 0.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The same player call used while audio is playing runs whenever the screen pauses.
        AudioPlayManager.getInstance().handleError()
    }

    /**
     * Returns whether the level is active, and shows a toast when it is not, so callers only need
     * to check the result.
     */
    private fun isLevelActive(bean: ListeningLevelBean): Boolean {
        if (bean.isActive())
            return true
        showToast("该等级尚未开放哦，先选择其他等级练习吧！")
        return false
    }
}
