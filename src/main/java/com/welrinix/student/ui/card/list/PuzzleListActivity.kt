/*
 * Shows the signed-in student's puzzle collection. onCreate subscribes to the view model's result
 * first and then asks it to fetch. Each result that carries data fills a summary line, the title
 * and a two-column staggered grid of puzzle images. refresh runs the same fetch, so a repeated
 * load builds a new adapter from the new list.
 */
package com.welrinix.student.ui.card.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.util.fromHtml
import com.welrinix.lib.core.binding.BindingRecyclerAdapter
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.ListStatusBinding

class PuzzleListActivity : DataBindingActivity<ListStatusBinding>(), Refresher {
    override fun getLayoutId(): Int {
        return R.layout.activity_puzzle_list
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PuzzleListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: PuzzleListViewModel by ViewModelLazy(
        PuzzleListViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun refresh() = viewModel.getData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.liveData.observeNetView(this, this) {
            it.data?.run {
                // The nickname is read again on every result and is used in both the summary and
                // the title.
                val account = AuthStore.getOauthAccount()!!.account!!
                // The resource string is filled with the nickname and four report figures, then
                // parsed as HTML so that its markup styles the summary.
                val emptyText = getString(
                    R.string.puzzle_report,
                    account.nickName,
                    reportBean.takeFragmentNum.toString(),
                    reportBean.finishPuzzleNum.toString(),
                    reportBean.remainFragmentNum,
                    reportBean.currentPuzzleIndex
                ).fromHtml()
                binding.summary.text = emptyText
                binding.titleBar.title.text = account.nickName + "的所有拼图"
                // The layout manager and the adapter are replaced on each delivered result, not
                // updated in place.
                binding.rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.rv.adapter =
                    BindingRecyclerAdapter.create(list, R.layout.item_puzzle_list_img)
            }
        }
        // The fetch starts only after the observer is registered.
        viewModel.getData()
    }
}
