/*
 * Shows a class leaderboard with a title chosen by type, a podium for the top three students, and
 * four pager tabs for this week, last week, this month and all time. Each tab is a
 * ClassRankItemFragment. The podium loads nothing itself: it draws whatever ranking the resumed
 * fragment writes into ClassRankViewModel's rankLiveData. Open it with start, which puts in the
 * extras the getters read.
 */
package com.welrinix.student.ui.jaldera.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrinix.student.R
import com.welrinix.student.widget.HeadContainerView
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import com.welrinix.vanthinkstudent.databinding.RankBoardBinding

class ClassRankActivity : DataBindingActivity<RankBoardBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, classId: Int, type: String) {
            Intent(context, ClassRankActivity::class.java).run {
                putExtra("classId", classId)
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }

    /**
     * Scoped to this activity; the podium only updates when the fragments'
     * FragmentActivityStoreProvider lookup resolves to this same instance.
     */
    private val viewModel by ViewModelLazy(
        ClassRankViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    private val classId: Int
        get() = intent.getIntExtra("classId", 0)
    /**
     * Read on every access; a missing "type" extra throws, so the screen must be opened through
     * start. Any value other than "score" counts as the star board.
     */
    private val type: String
        get() = intent.getStringExtra("type")!!

    override fun getLayoutId(): Int = R.layout.activity_class_rank
    override fun useImmersiveStatusBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.text = if (type == "score") "积分榜" else "星星榜"

        // Only finished results redraw the podium, so a loading state keeps the previous three;
        // finished results with null data reset all three slots to the placeholder.
        viewModel.rankLiveData.observe(this, Observer {
            if (it.isFinished()) {
                bindTopThree(it.data?.list)
            }
        })

        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Positions map to the time keys sent with the request and must stay in step with
                // the titles list and the item count of 4.
                val time = when (position) {
                    0 -> "week"
                    1 -> "last_week"
                    2 -> "month"
                    3 -> "all"
                    else -> "week"
                }
                return ClassRankItemFragment.newInstance(classId, time, type)
            }

            override fun getItemCount(): Int = 4
        }

        val titles = listOf("本周", "上周", "本月", "全部")
        TabLayoutMediator(
            binding.indicator,
            binding.vp) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]

            binding.vp.setCurrentItem(tab.position, true)
        }.attach()
    }

    private fun getRankAt(
        list: List<RankingStudentBean>?,
        postion: Int
    ): RankingStudentBean? {
        // Returns null when the list is null or has no entry at that position, e.g. a two-student
        // list at position 2, which bindRankItem shows as an empty slot.
        return if (list == null || list.size <= postion) {
            null
        } else {
            list[postion]
        }
    }

    private fun bindTopThree(list: List<RankingStudentBean>?) {
        binding.apply {
            bindRankItem(
                firstHead,
                firstName,
                firstNum,
                getRankAt(list, 0)
            )
            bindRankItem(
                secondHead,
                secondName,
                secondNum,
                getRankAt(list, 1)
            )
            bindRankItem(
                thirdHead,
                thirdName,
                thirdNum,
                getRankAt(list, 2)
            )
        }
    }

    private fun bindRankItem(
        headView: HeadContainerView,
        nameView: TextView,
        numView: TextView,
        rankingStudentBean: RankingStudentBean?
    ) {
        // Empty slot: default head images, a placeholder name and "-" as the value.
        if (rankingStudentBean == null) {
            headView.loadImages()
            nameView.text = "虚位以待"
            numView.text = "-"
        } else {
            headView.setHead(rankingStudentBean.account)
            nameView.text = rankingStudentBean.account.nickName
            numView.text = getRankValue(rankingStudentBean)
        }
    }

    /**
     * Shows score for the "score" type and star otherwise, matching the title chosen in onCreate.
     */
    private fun getRankValue(rankingStudentBean: RankingStudentBean): String {
        return if (TextUtils.equals(type, "score")) {
            rankingStudentBean.score
        } else {
            rankingStudentBean.star
        }.toString()
    }
}
