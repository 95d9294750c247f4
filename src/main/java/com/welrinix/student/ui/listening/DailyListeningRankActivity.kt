/*
 * Runs a daily listening ranking screen with a main ranked list, a separate row for the current
 * user, and a header that darkens as the page scrolls. Loading goes through the view model.
 * Refresh asks for a ranking with an optional class id, and each ranking result stores the
 * selected class id and then asks for the class list. That class list fills a bottom sheet opened
 * from the screen button. Each row in the sheet calls refresh with its own class id. The sheet's
 * list is kept in mClassRv, so a class list that arrives later can replace its adapter.
 */
package com.welrinix.student.ui.listening

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ClassDetailBinding
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.databinding.ListeningRankBinding
import com.welrinix.vanthinkstudent.ui.share.ShareActivity

class DailyListeningRankActivity : DataBindingActivity<ListeningRankBinding>(),
    Refresher {

    /**
     * Starts empty and is replaced by each class list result; the popup shows whatever was
     * received last.
     */
    private var classList: List<ClassDetailBean> = ArrayList()
    /**
     * Taken from jaldeRa.id of the latest ranking and handed to every class row as its position
     * variable.
     */
    private var mSelectedClassId = 0
    /**
     * Null until the sheet has been opened once; the class list observer updates this list through
     * it.
     */
    private var mClassRv: RecyclerView? = null
    private val viewModel: DailyListeningRankViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyListeningRankActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_daily_listening_rank2
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    private fun getScreenSize(): Point {
        val metrics = resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Builds a new dialog and adapter on every tap, using the current classList and
     * mSelectedClassId.
     */
    private fun popupClassTask() {
        val bottomDialog = BottomSheetDialog(this)
        val inflate = View.inflate(this, R.layout.bottom_dialog, null)
        bottomDialog.setContentView(inflate)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)!!
        val ivIcon = inflate.findViewById<ImageView>(R.id.iv_icon)!!
        tvTitle.text = "班级设置"
        ivIcon.setImageDrawable(resources.getDrawable(R.drawable.wordbook_setting_close, null))
        ivIcon.setOnClickListener {
            bottomDialog.dismiss()
        }
        bottomDialog.window?.let {
            // design_bottom_sheet is the Material sheet container; it is made transparent and full
            // height so the inflated layout supplies the visible card.
            val bottomSheet = it.decorView.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundColor(resources.getColor(android.R.color.transparent))
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            bottomSheet.setPadding(0, 0, 0, DensityUtils.dp2px(30))

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The peek height is 61.8% of screen height, for example 2000 px gives 1236 px, but
            // the state is then forced to expanded.
            val peekHeight = (getScreenSize().y * 0.618).toInt()
            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val rv = bottomDialog.findViewById<RecyclerView>(R.id.rv)!!
        mClassRv = rv
        mClassRv?.layoutManager = LinearLayoutManager(this)
        mClassRv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DensityUtils.dp2px(0)
            }
        })
        // Each row gets the selected id and a listener that reloads the ranking for that row's
        // classId.
        mClassRv?.adapter = BindingListAdapter.factory.createWithVariables(classList, R.layout.item_wordbook_rank_class) { it: ClassDetailBinding ->
            it.setPosition(mSelectedClassId)
            it.setListener { bean: ClassDetailBean ->
                refresh(bean.classId)
            }

        }
        bottomDialog.show()
        // Size and gravity are applied after show(); the width is 90% of the screen, for example
        // 1080 px gives 972 px.
        bottomDialog.window?.setLayout((getScreenSize().x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomDialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Passes the id through unchanged; the Refresher override and the first load pass null.
     */
    private fun refresh(id: Int?) {
        viewModel.getRankingList(id)
    }

    override fun refresh() {
        refresh(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.white))
        val evaluator = ArgbEvaluator()
        binding.statusContainer.setBackgroundResource(R.drawable.shape_book_detail_title_background)
        val background = binding.statusContainer.background
        // The header background starts fully transparent so the page art shows through until
        // scrolling.
        background.alpha = 0
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            val vHeight = binding.topBlank.height - binding.statusContainer.height
            var fraction = scrollY * 1.0f / vHeight
            if (fraction > 1) {
                fraction = 1f
            } else if (fraction < 0) {
                fraction = 0f
            }
            // The title only starts fading in after 70% of the header has scrolled away
            val alpha = if (fraction < 0.7f) 0f else (fraction - 0.7f) / (1 - 0.7f)
            // The text goes from white to black as alpha goes from 0 to 1.
            val color = evaluator.evaluate(
                alpha,
                Color.WHITE,
                Color.BLACK
            ) as Int
            // Below 0.7 the texts stay opaque and white. From 0.7 their alpha restarts at 0 and
            // rises with the colour toward black.
            if (fraction < 0.7f) {
                binding.title.alpha = 1f
                binding.tvScreen.alpha = 1f
            } else {
                binding.title.alpha = alpha
                binding.tvScreen.alpha = alpha
            }
            binding.title.setTextColor(color)
            binding.tvScreen.setTextColor(color)
            // Scales alpha to the drawable's 0 to 255 range, so 0.5 becomes 127.
            binding.statusContainer.background.alpha = (alpha * 0xff).toInt()
        }

        binding.tvScreen.setOnClickListener {
            popupClassTask()
        }

        binding.rvRank.layoutManager = LinearLayoutManager(this)
        // This row sits inside the NestedScrollView, so it is stopped from scrolling on its own.
        binding.rvMineContainer.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        refresh(null)

        // Every ranking with data rebinds the share action, both lists and the empty state.
        viewModel.rank.observeNetView(this, this) { vtResult->
            vtResult.data?.also { bean ->
                binding.share.setOnClickListener {
                    ShareActivity.startShare(this, bean.share)
                }
                binding.setRank(bean)
                binding.rvRank.adapter = BindingListAdapter.factory.create(bean.rankList, R.layout.item_listen_rank)
                // mySelf is wrapped in a list of zero or one item so it can reuse the rank item
                // layout.
                val rankList: MutableList<RankBean.RankListBean> = ArrayList()
                if (bean.mySelf != null) {
                    rankList.add(bean.mySelf)
                }
                binding.rvMineContainer.adapter = BindingListAdapter.factory.create(rankList, R.layout.item_listen_rank)
                mSelectedClassId = bean.jaldeRa.id
                // The class list is fetched again after each ranking, so the sheet marks the class
                // just loaded.
                viewModel.getClassList()
                // Both visibilities depend only on rankList size. An empty ranking shows noRank
                // and hides the user's row even when mySelf exists.
                binding.noRank.visibility = if (bean.rankList.size != 0) View.GONE else View.VISIBLE
                binding.rvMineContainer.visibility = if (bean.rankList.size == 0) View.GONE else View.VISIBLE

            }
        }

        viewModel.classListResult.observeNetView(this, this) {
            it.data?.also { data ->
                classList = data
                // If the sheet was never opened, mClassRv is null and only classList is stored for
                // the next popup.
                mClassRv?.adapter = BindingListAdapter.factory.createWithVariables(classList, R.layout.item_wordbook_rank_class) { it: ClassDetailBinding ->
                    it.setPosition(mSelectedClassId)
                    it.setListener { bean: ClassDetailBean ->
                        refresh(bean.classId)
                    }
                }
            }
        }
    }
}
