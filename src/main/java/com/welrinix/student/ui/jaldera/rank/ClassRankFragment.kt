/*
 * Shows one class ranking page with pull-to-refresh, built from the class id, time range and rank
 * type passed in its arguments. A fragment-scoped view model loads the ranking. Each finished
 * result is copied into an activity-scoped view model, but only while this page is resumed;
 * onResume repeats that copy, so the activity always reflects the page in front. Entries from list
 * position 3 onward fill the main list, and the student's own entry, when present, fills a
 * separate container.
 */
package com.welrinix.student.ui.jaldera.rank

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.welrinix.student.R
import com.welrinix.student.widget.adapter.BindingViewHolder
import com.welrinix.student.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import com.welrinix.vanthinkstudent.databinding.AbstractRankBinding
import com.welrinix.vanthinkstudent.databinding.ItemClassRankStudentBinding
import lib.core.common.base.BaseFragment
import lib.core.common.callback.Refreshable
import lib.core.common.ext.lazyActivityVM
import lib.core.common.ext.lazyVM
import lib.core.common.ext.lif

class ClassRankFragment : BaseFragment<AbstractRankBinding>(), Refreshable {

    companion object {
        /**
         * The argument keys must match the ones read back in onViewCreated; a missing key falls
         * back to 0 or an empty string.
         */
        fun newInstance(classId: Int, time: String, type: String) = ClassRankFragment().apply {
            arguments = Bundle().apply {
                putInt("classId", classId)
                putString("time", time)
                putString("type", type)
            }
        }
    }

    private var classId: Int = 0
    private var timeRange: String = ""
    private var rankType: String = ""
    /**
     * Scoped to this fragment, so each ranking page keeps its own loaded result.
     */
    private val itemViewModel by lazyVM<ClassItemRankViewModel>()
    /**
     * Shared by every page in the activity; whichever page last wrote to it decides what the
     * activity shows.
     */
    private val rankViewModel by lazyActivityVM<ClassRankViewModel>()


    override fun getLayoutId(): Int = R.layout.fragment_class_rank_item

    override fun onResume() {
        // Republishes this page's cached result when it comes to the front. Before the first load
        // finishes, this value may be null.
        rankViewModel.rankLiveData.value = itemViewModel.rankLiveData.value
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classId = arguments?.getInt("classId") ?: 0
        timeRange = arguments?.getString("time") ?: ""
        rankType = arguments?.getString("type") ?: ""
        itemViewModel.rankLiveData.lif(this, this) {
            if (it.isFinished) {
                // Only the page in front may push its result, so a background page finishing later
                // cannot overwrite what the activity shows.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    rankViewModel.rankLiveData.value = it
                }
                // The refresh spinner stops only on a finished state; intermediate emissions leave
                // it running.
                getBinding().refreshLayout.setRefreshing(false)
            }
            it.data?.apply {
                // With fewer than 3 entries the empty hint shows. For example, with 2 entries the
                // hint is visible and the main list stays empty.
                getBinding().rankEmpty.visibility = if (this.list.size < 3) View.VISIBLE else View.GONE
                val adapterList = arrayListOf<RankingStudentBean>()
                val selfList = arrayListOf<RankingStudentBean>()
                getBinding().mineContainer.visibility =
                    if (this.self == null) View.GONE else View.VISIBLE
                if (this.self != null) {
                    selfList.add(this.self!!)
                }
                // The first three entries are shown on the activity's podium
                this.list.forEachIndexed { index, entity ->
                    if (index >= 3) {
                        adapterList.add(entity)
                    }
                }
                // New adapters are built on every emission rather than updating the old ones.
                getBinding().rv.adapter = RankAdapter(adapterList, rankType)
                getBinding().mineContainer.adapter = RankAdapter(selfList, rankType)
            }
        }
        getBinding().refreshLayout.setRefreshingListener {
            // Pull-to-refresh calls getRank without the trailing true that the first load and
            // refresh() pass.
            itemViewModel.getRank(classId, timeRange, rankType)
        }
        itemViewModel.getRank(classId, timeRange, rankType, true)
    }

    class RankAdapter(
        private val items: List<RankingStudentBean>,
        private val type: String
    ) :
        ListBindingAdapter<RankingStudentBean, ItemClassRankStudentBinding>(items) {
        override fun getLayoutId(): Int = R.layout.item_class_rank_student
        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemClassRankStudentBinding>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val item = items[position]
            var rankSrc: Int = 0
            var background = 0
            var rankStr = ""
            item.run {
                // The medal is chosen from the bean's own index, not the adapter position. Indices
                // 1 to 3 get medal drawables, while any other index, for example 5, shows the text
                // "5".
                when (index) {
                    1 -> {
                        rankSrc = R.drawable.ic_book_detail_rank_first
                        background = R.drawable.shape_book_detail_rank_first_background
                    }
                    2 -> {
                        rankSrc = R.drawable.ic_book_detail_rank_second
                        background = R.drawable.shape_book_detail_rank_second_background
                    }
                    3 -> {
                        rankSrc = R.drawable.ic_book_detail_rank_third
                        background = R.drawable.shape_book_detail_rank_third_background
                    }
                    else -> {
                        rankStr = index.toString()
                    }
                }
            }
            // For non-medal rows, rankSrc and background stay 0, which clears the drawables a
            // recycled holder may still carry.
            holder.binding.rank.setBackgroundResource(rankSrc)
            holder.binding.rank.text = rankStr
            holder.binding.rankBackground.setImageResource(background)

            // Only the exact type "score" shows the score label and value; any other type falls
            // back to stars.
            holder.binding.numHint.text =
                if (type == "score") "积分数" else "星星数"
            holder.binding.num.text =
                (if (type == "score") item.score else item.star).toString()
        }

    }

    override fun refresh() {
        // Reloads with the same arguments as the first load in onViewCreated.
        itemViewModel.getRank(classId, timeRange, rankType, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
