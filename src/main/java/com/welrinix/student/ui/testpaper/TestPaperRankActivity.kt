/*
 * Shows a class leaderboard for one test paper. The paper and class ids come from the launching
 * intent, and the view model loads the ranking for them. Each emission of its live data rebinds
 * the header, the full ranking list, the user's own row and the class picker. Picking a class
 * reloads the ranking for that class id, while the first load and refresh() both read the ids from
 * the intent. A scroll listener recolours the title area as the header scrolls away.
 */
package com.welrinix.student.ui.testpaper

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.JalderaItemBinding
import com.welrinix.student.ui.chat.ChatActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import com.welrinix.vanthinkstudent.databinding.TestPaperRankBinding

class TestPaperRankActivity : DataBindingActivity<TestPaperRankBinding>(), Refresher {

    companion object {

        /**
         * Writes both ids as Int extras under "paperId" and "classId"; every read in this activity
         * falls back to 0 when an extra is missing.
         */
        @JvmStatic
        fun start(context: Context, paperId: Int, classId: Int) {
            val intent = Intent(context, TestPaperRankActivity::class.java)
            intent.putExtra("paperId", paperId)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }

    }

    private val viewModel by ViewModelLazy(TestPaperRankViewModel::class,
            ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    /**
     * Reloads with the intent's classId, so after a class was picked from the list, a refresh goes
     * back to the class the screen was opened with.
     */
    override fun refresh() {
        viewModel.loadRankList(intent.getIntExtra("paperId", 0), intent.getIntExtra("classId", 0))
    }

    override fun getLayoutId() = R.layout.activity_test_paper_rank

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val evaluator = ArgbEvaluator()

        binding.statusContainer.setBackgroundResource(R.drawable.shape_book_detail_title_background)
        // The bar background starts fully transparent, and only the scroll listener raises its
        // alpha.
        binding.statusContainer.background.alpha = 0


        // Fade in the title bar once the header has been scrolled past 70%
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val startCoverHeight = binding.topBlank.height
            // Scroll distance divided by the header height minus the status bar height; for
            // example, a 500px header with a 100px bar and scrollY 340 gives 0.85.
            var ratio = (scrollY * 1f / (startCoverHeight - binding.statusContainer.height))

            val start = 0.7f

            if (ratio > 1)
                ratio = 1f
            else if (ratio < 0)
                ratio = 0f

            // Below 0.7 nothing changes; above it, the last 30% of travel is stretched to 0..1, so
            // 0.85 maps to 0.5 and the bar alpha becomes 127.
            val newRatio = if (ratio < start) 0f else (ratio - start) / (1f - start)
            // The text turns from white to black as newRatio rises.
            val color = evaluator.evaluate(newRatio, Color.WHITE, Color.BLACK) as Int
            if (ratio < start) {
                binding.title.alpha = 1f
                binding.tvClass.alpha = 1f
            } else {
                binding.title.alpha = newRatio
                binding.tvClass.alpha = newRatio
            }

            binding.title.setTextColor(color)
            binding.scoreText.setTextColor(color)
            val alpha = (newRatio * 255).toInt()
            binding.statusContainer.background.alpha = alpha
        })

        // The class picker opens from the class label and closes from the medal image or when a
        // class is chosen.
        binding.tvClass.setOnClickListener {
            binding.classContainer.visibility = View.VISIBLE
        }
        binding.medalImage.setOnClickListener {
            binding.classContainer.visibility = View.GONE
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rvRank.layoutManager = LinearLayoutManager(this)
        // The user's own row is a one-item list that never scrolls on its own.
        binding.rvMineContainer.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }

        viewModel.loadRankList(intent.getIntExtra("paperId", 0), intent.getIntExtra("classId", 0))

        viewModel.rankLiveData.observeNetView(this, this) {
            it.data?.let { bean ->
                binding.setRankBean(bean)
                binding.title.text = bean.name
                binding.timeText.text = bean.name
                binding.arrowImage.setOnClickListener {
                    TestPaperReportActivity.start(this@TestPaperRankActivity, intent.getIntExtra("paperId", 0))
                }
                // The chat button is shown only when the report carries chatInfo; the click checks
                // it again and shows a toast if it is null.
                if (bean.chatInfo != null) {
                    binding.chat.visibility = View.VISIBLE
                    binding.chat.setOnClickListener {
                        bean.chatInfo?.let {
                            ChatActivity.start(this@TestPaperRankActivity, it.chatId)
                        }?:showToast("点评信息格式错误！")
                    }
                } else {
                    binding.chat.visibility = View.GONE
                }

                binding.rvRank.adapter = BindingListAdapter.create(bean.rankList,
                        R.layout.item_testpaper_rank)

                val mySelfList = arrayListOf<RankBean.RankListBean>()

                // mySelf is wrapped in a list because the adapter takes a list; when it is null,
                // the row container is hidden.
                bean.mySelf?.let {
                    mySelfList.add(it)
                    binding.rvMineContainer.visibility = View.VISIBLE
                    binding.rvMineContainer.adapter = BindingListAdapter.create(mySelfList,
                            R.layout.item_testpaper_rank)
                } ?: run {
                    binding.rvMineContainer.visibility = View.GONE
                }

                // Each class item loads the ranking for its own id with the same paperId and
                // closes the picker; the result comes back through this same observer.
                binding.rv.adapter = BindingListAdapter.createWithVariables(bean.jaldeRaList,
                        R.layout.item_testpaper_rank_class) { bind: JalderaItemBinding ->
                    bind.setClickListener {
                        viewModel.loadRankList(intent.getIntExtra("paperId", 0), it.id)
                        binding.classContainer.visibility = View.GONE
                    }
                }

                binding.noRank.visibility = if (bean.rankList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

    }
}
