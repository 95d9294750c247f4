/*
 * Holds the state for a paged list of book bills: each page is fetched through LibraryRepository
 * with the stored keyword, while delete, copy-book and copy-book-status requests run in
 * viewModelScope and publish their VTResult to the matching LiveData.
 */
package com.welrinix.vanthinkstudent.ui.library.myread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseLoadViewModel
import app.library.net.LibraryRepository
import app.network.VTResult
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.book.CopyBookBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import kotlinx.coroutines.launch

class MyReadViewModel : BaseLoadViewModel<BasePageBean<BookBillBean>>() {

    val deleteState = MutableLiveData<VTResult<String>>()
    /**
     * Starts in the loading state; loadCopyBook never sets loading again, so a later call keeps
     * showing the previous result until the new one arrives.
     */
    val copyBook = MutableLiveData<VTResult<CopyBookBean>>(VTResult.loading())
    val copyBookStatus = MutableLiveData<VTResult<BookStatusBean>>(VTResult.loading())

    override suspend fun fetchPage(
        page: Int,
        timeNode: String?
    ): VTResult<BasePageBean<BookBillBean>> {
        // A null time node is sent as an empty string; keyWord is read at call time, so setKeyword
        // affects only pages fetched afterwards.
        return LibraryRepository.getBookBills(page, timeNode ?: "", keyWord)
    }

    override fun loadMore(loadingMessage: String) {
        // Ignores the caller's message and passes this fixed one to the base class instead.
        super.loadMore("仅展示近一年的阅读记录")
    }

    fun delete(ids: String) {
        viewModelScope.launch {
            // Loading is posted first so observers see the request start before the repository
            // result replaces it.
            deleteState.value = VTResult.loading()
            deleteState.value = LibraryRepository.deleteMyRead(ids)
        }
    }

    fun loadCopyBook(id: String) {
        viewModelScope.launch {
            copyBook.value = LibraryRepository.getCopyBook(id)
        }
    }

    private var keyWord: String = ""

    fun setKeyword(keyword: String) {
        keyWord = keyword
    }

    fun loadCopyBookStatus(ids: ArrayList<String>) {
        viewModelScope.launch {
            copyBookStatus.value = LibraryRepository.getCopyBookStatus(ids)
        }
    }
}
