/*
 * Loads paged library data through LibraryRepository, sending the page, time node, selected tag
 * ids and search keyword. It also runs single requests for coins, copy books, help and copy-book
 * status. Each of those LiveData starts as loading and is replaced by the repository result when
 * its coroutine in viewModelScope finishes. The keyword comes from the saved state under
 * "paramSearchValue", the same extra key the search screen uses.
 */
package com.welrinix.student.ui.library.library

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseLoadViewModel
import app.network.VTResult
import app.library.net.LibraryRepository
import app.util.SharedPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrinix.student.data.model.book.BookCoinBean
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.book.CopyBookBean
import com.welrinix.student.data.model.book.HomeLibraryBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import kotlinx.coroutines.launch

class LibraryViewModel(private val saveData: SavedStateHandle) :
    BaseLoadViewModel<HomeLibraryBean>() {

    val helpLiveData = MutableLiveData<VTResult<HomeLibryHelpBean>>(VTResult.Factory.loading())
    val copyBookLiveData = MutableLiveData<VTResult<CopyBookBean>>(VTResult.Factory.loading())
    val coinLiveData = MutableLiveData<VTResult<BookCoinBean>>(VTResult.Factory.loading())
    var copyBookStatusLiveData =
        MutableLiveData<VTResult<BookStatusBean>>(VTResult.Factory.loading())
        private set

    // Uses the labels selected in the loaded data, else the saved tag ids
    private fun getSelectedTagIds(): List<Int> {
        // This stays empty when no tag ids were saved, because the stored default is the literal
        // "null".
        var selectedSortIds = arrayListOf<Int>()
        val result = resultLiveData.value
        val libraryBean: HomeLibraryBean? = result?.data
        val selectedLabelIds = arrayListOf<Int>()
        val sharedPreferences: SharedPreferences = SharedPrefs.getTagIdPrefs()
        val tagIdListJson = sharedPreferences.getString("tag_id_list","null")!!
        if (tagIdListJson!="null") {
            val tagIdList = Gson().fromJson<ArrayList<Int>>(tagIdListJson,
                object : TypeToken<ArrayList<Int>>() {}.type)
            selectedSortIds =tagIdList
        }
        // Only the first selected item in each label group counts. For example, groups [a
        // selected, b selected] and [c] give [a].
        libraryBean?.labelList?.forEach { label ->
            label.list.firstOrNull { it.isSelect == 1 }?.also {
                selectedLabelIds.add(it.id)
            }
        }
        // Selections in the loaded data win; the saved ids are used only when none are selected,
        // for example before the first page arrives.
        if (selectedLabelIds.size == 0) return selectedSortIds
        return selectedLabelIds
    }

    private fun getSearchParam(): String{
        return saveData.get<String>("paramSearchValue")?:""
    }

    private fun getSearchKeyword(): String{
        // "null" is the sentinel passed when opening without a search, so it is sent as no
        // keyword.
        if (getSearchParam()=="null") return ""
        return getSearchParam()
    }
    override suspend fun fetchPage(page: Int, timeNode: String?): VTResult<HomeLibraryBean> {
        // A null time node is sent as an empty string.
        return LibraryRepository.getLibraryLabelAndBook(page, timeNode?:"", getSelectedTagIds(),getSearchKeyword())
    }
    /**
     * Each call starts its own coroutine; with overlapping calls, the result that finishes last is
     * what observers keep.
     */
    fun getCoin(id: String) {
        viewModelScope.launch {
            coinLiveData.value = LibraryRepository.getCoin(id)
        }
    }

    fun getCopyBook(id: String) {
        viewModelScope.launch {
            copyBookLiveData.value = LibraryRepository.getCopyBook(id)
        }
    }

    fun getVersionHelp(type: String) {
        viewModelScope.launch {
            helpLiveData.value = LibraryRepository.getVersionHelp(type)
        }
    }

    fun getCopyBookStatus(ids: ArrayList<String>) {
        viewModelScope.launch {
            copyBookStatusLiveData.value = LibraryRepository.getCopyBookStatus(ids)
        }
    }
}
