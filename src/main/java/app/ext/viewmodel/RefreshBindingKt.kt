/*
 * Connects a RefreshLayout to a paged view model. Pull and load gestures call refresh and
 * loadMore, and the view model's callbacks stop the matching spinner and redraw the adapter.
 */
package app.ext.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLoadViewModel
import com.welrinix.student.widget.RefreshLayout

fun RefreshLayout.bindRefresh(adapter: RecyclerView.Adapter<*>, viewModel: BaseLoadViewModel<*>) {
    refreshingListener = {
        viewModel.refresh()
    }
    loadingListener = {
        viewModel.loadMore()
    }
    // The refresh view must be a RecyclerView, or this cast throws.
    val recyclerView = (getRefreshView() as RecyclerView).apply {
        this.adapter = adapter
    }
    viewModel.refreshCallback = {
        it.data?.let { data ->
            setRefreshEnabled(data.list.isNotEmpty())
        }
        startRefreshing(false)
        recyclerView.adapter?.notifyDataSetChanged()
    }
    viewModel.loadMoreCallback = {
        startLoading(false)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
