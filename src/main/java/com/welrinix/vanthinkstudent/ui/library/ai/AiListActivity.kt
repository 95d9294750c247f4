/*
 * Shows a refreshable list of AI book bills. AiListActivity owns no list state of its own: the
 * adapter is built over AiListViewModel.items, and the refresh view is bound to that adapter and
 * the view model. Loading starts in onCreate and restarts whenever refresh() is called.
 * resultLiveData is observed only so the shared network-view handling can react to each result.
 */
package com.welrinix.vanthinkstudent.ui.library.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ActivityAiListBinding

class AiListActivity : DataBindingActivity<ActivityAiListBinding>(), Refresher {

    private val viewModel: AiListViewModel by ViewModelLazy(
        AiListViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AiListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_list

    override fun refresh() {
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the shared loading/error handling is needed; the list is filled by the adapter
        viewModel.resultLiveData.observeNetView(this, this) {}

        // The adapter reads rows from viewModel.items, so the rows change whenever the view model
        // updates that list.
        val adapter = BindingListAdapter.factory.create(viewModel.items, R.layout.item_ai_list)

        // The refresh view is tied to both the adapter and the view model, so refreshes from the
        // widget go through them.
        binding.refresh.bindRefresh(adapter, viewModel)

        // This is the initial load; refresh() calls the same viewModel.refresh().
        viewModel.refresh()
    }
}
