/*
 * Shows a wordbook ranking screen whose data flows in a loop. On create it asks the view model for
 * a ranking with no class id. Each ranking that arrives fills the header, the rank list and the
 * user's own row, stores the ranking's jaldeRa id, and then asks for the class list. The class
 * list fills a bottom-sheet dialog opened from tvScreen, and tapping a class row requests that
 * class's ranking, which starts the cycle again. Scrolling the page fades in the header background
 * and shifts the title colour from white to black.
 */
package com.welrinix.student.ui.wordbook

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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.util.DensityUtils
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ClassDetailBinding
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.databinding.WordbookRankBinding
import com.welrinix.vanthinkstudent.ui.share.ShareActivity

class WordbookRankActivity : DataBindingActivity<WordbookRankBinding>(), Refresher {

    /**
     * Latest class list from classListLiveData; it starts empty, so a dialog opened before the
     * first list arrives shows no rows.
     */
    private var classList: List<ClassDetailBean> = mutableListOf()

    private val viewModel by ViewModelLazy(WordbookRankViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    /**
     * Id of the latest ranking's jaldeRa, bound into every class row as its position; it stays 0
     * until the first ranking arrives.
     */
    private var jaldeRaId: Int = 0

    /**
     * Last id passed to requestRanking, where null means the class-less ranking; refresh repeats
     * it.
     */
    private var rankingClassId: Int? = null

    /**
     * RecyclerView of the most recently opened dialog, so the class-list observer can replace its
     * adapter; it is null until the dialog is first shown.
     */
    private var classListView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.activity_wordbook_rank

    override fun useImmersiveStatusBar(): Boolean = true

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookRankActivity::class.java))
        }
    }

    /**
     * Screen size in pixels, used to size the dialog.
     */
    private  fun getScreenSize(): Point {
        val dm = resources.displayMetrics
        return Point(dm.widthPixels, dm.heightPixels)

    }

    private fun showClassListView() {

        val bottomSheetDialog = BottomSheetDialog(this)
        val dialogView = View.inflate(this, R.layout.bottom_dialog, null)
        bottomSheetDialog.setContentView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.tv_title)!!
        val ivActionIcon = dialogView.findViewById<ImageView>(R.id.iv_icon)!!
        title.text = "班级设置"
        ivActionIcon.setImageDrawable(resources.getDrawable(R.drawable.wordbook_setting_close, null))
        ivActionIcon.setOnClickListener { bottomSheetDialog.dismiss() }

        // The sheet is made transparent and full height with 30dp bottom padding, and it opens
        // expanded; peek height is 61.8% of screen height, e.g. 1000 px on a 1618 px screen.
        bottomSheetDialog.window?.let { window ->
            val bottomSheet = window.decorView.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundColor(resources.getColor(android.R.color.transparent))
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.setPadding(0, 0, 0, DensityUtils.dp2px(30))
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = (getScreenSize().y * 0.618).toInt()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        //add dialog content view

        val rv: RecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv)!!

        classListView = rv

        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.bottom = DensityUtils.dp2px(0)
            }
        })
        // Each row binds jaldeRaId and a listener that requests that row's class ranking; the
        // listener does not dismiss the dialog.
        rv.adapter = BindingListAdapter.createWithVariables(classList, layoutId = R.layout.item_wordbook_rank_class) { binding: ClassDetailBinding ->
            binding.setPosition(jaldeRaId)
            binding.setListener {

                requestRanking(it.classId)

            }
        }

        bottomSheetDialog.show()
        // The window is resized after show, to 90% of screen width, e.g. 972 px on a 1080 px
        // screen, and pinned to the bottom.
        bottomSheetDialog.window?.setLayout((getScreenSize().x * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)

    }

    /**
     * The id is stored before the request so that refresh can repeat it; the result arrives
     * through rankLiveData.
     */
    private fun requestRanking(classId: Int?) {

        rankingClassId = classId
        viewModel.getRanking(classId)
    }

    /**
     * The last requested ranking reloads here, and the class list reloads after it.
     */
    override fun refresh() {

        requestRanking(rankingClassId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.setTextColor(ContextCompat.getColor(this, R.color.white))

        val argb = ArgbEvaluator()
        binding.statusContainer.setBackgroundResource(R.drawable.shape_book_detail_title_background)
        val background = binding.statusContainer.background
        // The background starts fully transparent, and only the scroll listener raises its alpha.
        background.alpha = 0

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->

            val max = binding.topBlank.height
            val min = binding.statusContainer.height
            // scroll is scrollY over the gap between the topBlank and statusContainer heights,
            // clamped to 0..1.
            var scroll = scrollY * 1.0f / (max - min)
            if (scroll > 1f) {
                scroll = 1f
            } else if (scroll < 0) {
                scroll = 0f
            }
            var fraction2 = 0f
            // Below 0.7, fraction2 stays 0: the texts are opaque white and the background is
            // transparent. From 0.7 it rises linearly to 1, e.g. scroll 0.85 gives 0.5, so text
            // alpha is 0.5, the colour is mid grey and background alpha is 127.
            if (scroll >= 0.7f) {
                fraction2 = (scroll - 0.7f) / (1f - 0.7f)
            }
            // Blends from opaque white to opaque black as fraction2 goes from 0 to 1.
            val currentColor = argb.evaluate(fraction2, Color.WHITE, Color.BLACK) as Int
            if (scroll < 0.7f) {
                binding.title.alpha = 1f
                binding.tvScreen.alpha = 1f
            } else {
                binding.title.alpha = fraction2
                binding.tvScreen.alpha = fraction2
            }
            binding.title.setTextColor(currentColor)
            binding.tvScreen.setTextColor(currentColor)
            background.alpha = (fraction2 * 255).toInt()
        })

        binding.tvScreen.setOnClickListener {

            showClassListView()
        }

        binding.rvRank.layoutManager = LinearLayoutManager(this)
        // The own-row list holds a single item, so vertical scrolling is turned off.
        binding.rvMineContainer.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The first ranking is requested with no class id; jaldeRaId is then taken from the
        // response.
        requestRanking(null)

        // Results that carry no data are ignored; otherwise the header, both lists and the share
        // action are rebuilt from this ranking.
        viewModel.rankLiveData.observeNetView(this, this) { rank ->

            val data = rank.data ?: return@observeNetView

            binding.tvScreen.text = data.hintText

            binding.avatarImage.setOnClickListener {
                ShareActivity.startShare(this, data.share)
            }

            binding.setRankBean(data)

            binding.rvRank.adapter = BindingListAdapter.create(data = data.rankList, layoutId = R.layout.item_wordbook_rank)

            // The user's own entry is shown as a one-item list with the same row layout as the
            // rank list.
            binding.rvMineContainer.adapter = BindingListAdapter.create(data = mutableListOf(data.mySelf), layoutId = R.layout.item_wordbook_rank)

            // jaldeRaId is updated before the class list reloads, so the class rows bind against
            // this ranking's class.
            jaldeRaId = data.jaldeRa.id

            viewModel.getClassList()

            // An empty rankList shows noRank and hides the own row; a non-empty one does the
            // reverse.
            binding.noRank.visibility = if (data.rankList.isEmpty()) View.VISIBLE else View.GONE
            binding.rvMineContainer.visibility = if (data.rankList.isEmpty()) View.GONE else View.VISIBLE

        }

        // The list is kept for dialogs opened later, and an already opened dialog gets a fresh
        // adapter bound to the current jaldeRaId.
        viewModel.classListLiveData.observeNetView(this, this) {

            val data = it.data ?: return@observeNetView

            classList = data

            classListView?.adapter = BindingListAdapter.createWithVariables(data, layoutId = R.layout.item_wordbook_rank_class) { rankClassBinding: ClassDetailBinding ->
                rankClassBinding.setPosition(jaldeRaId)
                rankClassBinding.setListener {

                    requestRanking(it.classId)

                }
            }



        }
    }
}
