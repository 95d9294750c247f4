/*
 * Shows one time span of a class ranking: it loads through its own ClassItemRankViewModel, lists
 * students from fourth place down, and shows the current student's row separately. newInstance
 * fixes class id, time and type, which onViewCreated reads before the first request. Finished
 * results are copied into the shared ClassRankViewModel while the fragment is resumed, and again
 * in onResume, so the hosting podium follows the visible tab. Pull-to-refresh and refresh repeat
 * the same request.
 */
package com.welrinix.student.ui.jaldera.rank

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.FragmentActivityStoreProvider
import app.ext.viewmodel.FragmentDefaultFactory
import app.ext.viewmodel.FragmentDefaultFactoryProvider
import app.ext.viewmodel.FragmentProvider
import app.ext.viewmodel.ViewModelStoreProvider
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.binding.BindingViewHolder
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import com.welrinix.vanthinkstudent.databinding.RankingStudentItemBindingBase
import com.welrinix.vanthinkstudent.databinding.FragmentClassRankItemBinding

class ClassRankItemFragment : DataBindingFragment<FragmentClassRankItemBinding>(), Refresher {

    companion object {
        fun newInstance(classId: Int, time: String, type: String): ClassRankItemFragment {
            return ClassRankItemFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("classId", classId)
                        putString("time", time)
                        putString("type", type)
                    }
                }
        }
    }

    private var classId = 0
    private var time = ""
    private var type = ""

    /**
     * Scoped to this fragment, so each tab keeps its own result.
     */
    private val itemViewModel: ClassItemRankViewModel by createViewModelLazy(
        ClassItemRankViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        FragmentDefaultFactoryProvider(this)
    )

    private val viewModel: ClassRankViewModel by createViewModelLazy(
        ClassRankViewModel::class,
        FragmentActivityStoreProvider(this),
        FragmentDefaultFactory(this)
    )

    override fun getLayoutId() = R.layout.fragment_class_rank_item
    override fun onResume() {
        // A tab coming back to the front republishes its last result, so the podium switches to
        // this tab without a new request.
        viewModel.rankLiveData.value = itemViewModel.rankLiveData.value
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classId = arguments?.getInt("classId") ?: 0
        time = arguments?.getString("time") ?: ""
        type = arguments?.getString("type") ?: ""

        itemViewModel.rankLiveData.observeNetView(this, this) {
            if (it.isFinished()) {
                // Tabs that are not resumed, such as ones the pager created off screen, still load
                // but must not overwrite the podium of the visible tab.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.rankLiveData.value = it
                }
                // Any finished result stops the refresh indicator, whether it came from
                // pull-to-refresh or the initial load.
                binding.refreshLayout.startRefreshing(false)
            }
            // The hint shows when fewer than three students rank, leaving a podium slot empty. The
            // first three belong to the podium, so rv gets index 3 onward: 10 entries give 7 rows.
            it.data?.let { rank ->
                binding.rankEmpty.visibility = if (rank.list.size < 3) View.VISIBLE else View.GONE
                // 除开自己最前的三人
                val listOfOthers = mutableListOf<RankingStudentBean>()
                val selfList = mutableListOf<RankingStudentBean>()
                // Without a self entry the own-row container is hidden and its adapter gets an
                // empty list.
                binding.mineContainer.visibility = if (rank.self != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                rank.self?.let { selfList.add(it) }
                rank.list.forEachIndexed { index, item ->
                    if (index >= 3) {
                        listOfOthers.add(item)
                    }
                }
                binding.rv.adapter = RankAdapter(listOfOthers, type)
                binding.mineContainer.adapter = RankAdapter(selfList, type)
            }
        }

        binding.refreshLayout.setRefreshingListener {
            itemViewModel.getRank(classId, time, type)
        }

        // The initial load posts a loading state; the refresh listener passes false, so the list
        // stays visible while it reloads.
        itemViewModel.getRank(classId, time, type, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        itemViewModel.getRank(classId, time, type, true)
    }

    /**
     * Binds one row per student; type selects score or star for both the value and its label, as
     * on the podium.
     */
    class RankAdapter(
        private val list: List<RankingStudentBean> , private val type: String)
        : BindingListAdapter<RankingStudentBean, RankingStudentItemBindingBase>(list) {

        override val layoutId: Int get() = R.layout.item_class_rank_student

        override fun onBindViewHolder(
            viewHolder: BindingViewHolder<RankingStudentItemBindingBase>,
            position: Int
        ) {
            super.onBindViewHolder(viewHolder, position)
            // 设置名次
            val rankingStudentBean = list[position]

            // Uses the student's index from the data, not the adapter position. Ranks 1 to 3 get a
            // medal background and no text. Others show the number with no background (resource
            // 0), e.g. index 7 shows "7".
            val (text, bg) = when (rankingStudentBean.index) {
                1 -> "" to R.drawable.ic_book_detail_rank_first
                2 -> "" to R.drawable.ic_book_detail_rank_second
                3 -> "" to R.drawable.ic_book_detail_rank_third
                else -> rankingStudentBean.index.toString() to 0
            }

            viewHolder.binding.rank.setBackgroundResource(bg)
            viewHolder.binding.rank.text = text
            viewHolder.binding.numHint.text = if (type == "score") "积分数" else "星星数"
            viewHolder.binding.num.text = (if (type == "score") {
                rankingStudentBean.score
            } else {
                rankingStudentBean.star
            }).toString()
        }
    }
}
