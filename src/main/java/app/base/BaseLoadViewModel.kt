/*
 * Loads a paged list. refresh fetches page 1 with no time node and replaces items, while loadMore
 * fetches the next page with the time node from the last response and appends to items. A loading
 * flag drops calls made while a fetch runs. An empty page sets noMoreData, which turns later
 * loadMore calls into a toast and an error callback. Each result reaches resultLiveData before the
 * matching callback runs.
 */
package app.base

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.BasePageBean
import kotlinx.coroutines.launch

abstract class BaseLoadViewModel<T : BasePageBean<*>> :

    BaseViewModel() {

    /**
     * This cursor is copied from each response that has data and is sent with the next page
     * request. refresh resets it to null.
     */
    private var timeNode: String? = null
    private var loading: Boolean = false
    private var noMoreData = false

    var refreshCallback: ((VTResult<T>) -> Unit)? = null
    var loadMoreCallback: ((VTResult<T>) -> Unit)? = null

    abstract suspend fun fetchPage(page: Int, timeNode: String?): VTResult<T>

    private var page: Int = 1

    val resultLiveData: MutableLiveData<VTResult<T>> = MutableLiveData(VTResult.loading())

    val items = ArrayList<Any>()


    fun refresh() {
        if (loading) return
        viewModelScope.launch {
            loading = true
            page = 1
            timeNode = null
            val resultData: VTResult<T> = fetchPage(page, timeNode)
            handleRefreshResult(resultData)
            // loading is cleared before the callback runs, so a callback can start the next load.
            loading = false
            refreshCallback?.invoke(resultData)
        }

    }

    open fun loadMore(loadingMessage: String = "已经没有更多了") {
        if (loading) return
        if (noMoreData) {
            showToast(loadingMessage)
            loadMoreCallback?.invoke(VTResult.error())
            return
        }
        viewModelScope.launch {
            loading = true
            // page goes up before the fetch, and handleLoadMoreResult steps it back on error. So a
            // failed request for page 3 leaves page at 2, and the next loadMore asks for 3 again.
            page++
            val resultData: VTResult<T> = fetchPage(page, timeNode)
            handleLoadMoreResult(resultData, loadingMessage)
            loading = false
            loadMoreCallback?.invoke(resultData)
        }
    }

    @CallSuper
    protected open fun handleRefreshResult(result: VTResult<T>) {
        // When data is null, items and timeNode stay as they were, but the result still goes to
        // resultLiveData.
        result.data?.apply {
            this@BaseLoadViewModel.timeNode = this.timeNode
            noMoreData = false
            items.clear()
            items.addAll(this.list)
            // An empty first page marks the end. A non-empty one clears a flag left set by earlier
            // loads.
            if (this.list.size == 0) {
                noMoreData = true
            }
        }
        resultLiveData.value = result
    }

    @CallSuper
    protected open fun handleLoadMoreResult(result: VTResult<T>, str: String) {
        result.data?.apply {
            this@BaseLoadViewModel.timeNode = this.timeNode
            items.addAll(this.list)
            if (this.list.size == 0) {
                noMoreData = true
                showToast(str)
            }
        }
        resultLiveData.value = result
        if (result.isError()) {
            page--
        }
    }
}
