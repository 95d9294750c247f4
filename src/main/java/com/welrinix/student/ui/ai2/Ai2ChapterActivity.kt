/*
 * Shows one chapter's segments and their test banks, reloading them each time the screen resumes.
 * The chapter id comes from the launch intent and is sent to the view model. Each result refills
 * the segment list, and each segment binds its own inner adapter of test banks. A tap on a test
 * bank first runs an anti-theft check. Depending on that result it opens the anti-theft video
 * screen, starts the homework game, or shows the lock overlay. A shared click flag blocks repeat
 * taps while a check is running.
 */
package com.welrinix.student.ui.ai2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.setTextColorResId
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.student.widget.dialog.TextMessageDialog
import com.welrinix.vanthinkstudent.databinding.ActivityAi2ChapterDetailBinding
import com.welrinix.vanthinkstudent.databinding.ItemAi2ChapterBinding
import com.welrinix.vanthinkstudent.databinding.ItemAi2ChapterSubBinding
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import com.welrinix.vanthinkstudent.repository2.LibraryRepository
import io.reactivex.disposables.Disposable

class Ai2ChapterActivity : DataBindingActivity<ActivityAi2ChapterDetailBinding>(), Refresher {

    /**
     * The view model is scoped to this activity's store, so it outlives configuration changes
     * along with that store.
     */
    private val viewModel by ViewModelLazy(Ai2ChapterViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))
    private var eventDisposable: Disposable? = null
    private var dialog: Dialog? = null
    /**
     * Set to false when a test bank tap starts the anti-theft check. It is set back to true on a
     * check error, on a locked bank, in onResume and in onDestroy. After the game or video screen
     * opens, it stays false until this screen resumes.
     */
    private var clickEnabled = true

    companion object {
        /**
         * Puts the four extra keys that the getters below read back. A key that is missing reads
         * back as "" (or "0" for the id).
         */
        fun start(context: Context, id: String, courseName: String, detailName: String, nodeName: String) {
            context.startActivity(Intent(context, Ai2ChapterActivity::class.java).apply {
                putExtra("id", id)
                putExtra("course_name", courseName)
                putExtra("detail_name", detailName)
                putExtra("node_name", nodeName)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_ai2_chapter_detail

    private fun getCourseName(): String {
        return intent.getStringExtra("course_name") ?: ""
    }

    private fun getDetailName(): String {
        return intent.getStringExtra("detail_name") ?: ""
    }

    private fun getNodeName(): String {
        return intent.getStringExtra("node_name") ?: ""
    }

    private fun getCatId(): String {
        return intent.getStringExtra("id") ?: "0"
    }

    // Connector line styles between test banks: 0 = none, 1 = locked, 2 = unlocked
    private fun updateLines(list: List<Ai2ChapterDetailBean.Segment.TestBank>) {
        val size = list.size
        list.forEachIndexed { index, bean ->
            if (index == 0) {
                bean.headLine = 0
            }
            if (index == size - 1) {
                bean.tailLine = 0
            }
            if (index > 0) {
                bean.headLine = if (bean.isLock == 0) 2 else 1
            }
            if (index < size - 1) {
                bean.tailLine = if (list[index + 1].isLock == 0) 2 else 1
            }
        }
    }

    /**
     * Called from onResume, so returning from a game reloads lock states.
     */
    override fun refresh() {
        viewModel.getData(getCatId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.detailName.text = getDetailName()
        binding.nodeName.text = getNodeName()
        // An empty listener makes the overlay clickable, so taps on it are consumed rather than
        // falling through.
        binding.dialog.setOnClickListener {  }

        val adapter = MultiTypeBindingAdapter()
        adapter.mapTypeWithVariables(Ai2ChapterDetailBean.Segment::class.java, R.layout.item_ai2_chapter) { itemBinding: ItemAi2ChapterBinding ->

            val subAdapter = MultiTypeBindingAdapter()
            // The segment variable must already be bound when this callback runs, or the !!
            // throws.
            val segment = itemBinding.segment!!

            subAdapter.mapTypeWithVariables(Ai2ChapterDetailBean.Segment.TestBank::class.java, R.layout.item_ai2_chapter_sub) { subItemBinding: ItemAi2ChapterSubBinding ->
                val bean = subItemBinding.testBank!!
                subItemBinding.root.setOnClickListener {
                    if (clickEnabled) {
                        clickEnabled = false

                        LibraryRepository.getInstance().checkAntiTheft(bean.id, "testbank")
                                .subscribe({

                                    // Taken together, the condition is true only when anti-theft
                                    // is on and isBind is false. In that case the video screen
                                    // opens instead of the game.
                                    if (it.isAntiTheft && (!it.isAntiTheft || !it.isBind)) {
                                        AntiTheftVideoActivity.start(this@Ai2ChapterActivity, it.name, it.isMultiple, "ai")
                                    } else {

                                        if (bean.isLock == 0) {
                                            GameLauncher.startAiHomework(this@Ai2ChapterActivity
                                                    , bean.id
                                                    , segment.id
                                                    , bean.gameId
                                                    , 0
                                                    , bean.isDinoScene)
                                        } else {
                                            // A locked bank shows the overlay and re-enables taps
                                            // at once, since no screen is opened.
                                            binding.dialog.visibility = View.VISIBLE
                                            clickEnabled = true
                                        }

                                    }
                                }, {

                                    clickEnabled = true
                                })

                    }
                }

                subItemBinding.titleText.setTextColorResId(if (bean.isLock == 0) R.color.themeYellowColor else R.color.themeDarkGreyColor)
                // The icon checks isLock == 1, while the colour checks isLock == 0. Any other
                // value gets the grey colour with the arrow icon.
                subItemBinding.actionIcon.setImageResource(if (bean.isLock == 1) R.drawable.ic_ai_chapter_lock else R.drawable.ic_ai_chapter_right_arrow)
            }

            binding.titleText.setOnClickListener {
                binding.dialog.visibility = View.GONE
            }

            binding.descText.setOnClickListener {
                binding.dialog.visibility = View.GONE
            }

            // Line styles are computed before setItems, so each sub item binds with its final
            // headLine and tailLine.
            updateLines(itemBinding.segment!!.list)
            itemBinding.rv.adapter = subAdapter
            subAdapter.setItems(itemBinding.segment!!.list)

            // Shows the empty view when a segment has no test banks.
            itemBinding.empty.visibility = if (subAdapter.itemCount == 0) View.VISIBLE else View.GONE

        }
        // This list is handed to setItems once. Later results clear and refill it in place, and
        // the adapter is told that everything changed.
        val items = mutableListOf<Ai2ChapterDetailBean.Segment>()
        adapter.setItems(items)
        binding.rv.adapter = adapter

        viewModel.liveData.observeNetView(this, this) {

            it.data?.let {
                binding.headerBinding.title.text = getCourseName()
                items.clear()
                items.addAll(it.segments)
                binding.rv.adapter?.notifyDataSetChanged()
                binding.chapterName.text = it.name

                // Any earlier popup is dismissed before a new one is built, so only one stays
                // referenced and shown.
                if (it.popup != null) {
                    dialog?.dismiss()
                    val builder = TextMessageDialog.Builder(this)
                    builder.setMessage(it.popup.text)
                    dialog = builder.build()
                    dialog?.show()
                }
            }
        }

        // Each Ai2Helper event on the bus is answered by posting an Ai2Marker. The subscription is
        // disposed in onDestroy.
        eventDisposable = RxBus.getInstance().toObservable(Ai2Helper::class.java).subscribe {
            RxBus.getInstance().post(Ai2Marker())
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        eventDisposable?.dispose()
        clickEnabled = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        clickEnabled = true
        // Taps are re-enabled before reloading, since a launched game or video screen left the
        // flag false.
        refresh()
    }
}
