/*
 * Keeps the bill detail and the QR lookup results as LiveData for a library screen, each moving to
 * loading before it gets the repository result. getDetail takes the "id" and "labelId" arguments
 * from the SavedStateHandle. Because of a bus subscription made at construction, every
 * HomeworkReportEvent runs getDetail again, and onCleared ends that subscription.
 */
package com.welrinix.student.ui.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.net.info.InfoRepository
import app.library.net.LibraryRepository
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.bean.library.BookBillDetailBean
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class BookBillViewModel(private val data: SavedStateHandle) : BaseViewModel() {

    val detailResult = MutableLiveData<VTResult<BookBillDetailBean>>()

    val qrResult = MutableLiveData<VTResult<QrResultBean>>()


    /**
     * Holds the RxBus subscription so onCleared can end it.
     */
    private val disposables = CompositeDisposable()

    init {
        // Reload the bill detail whenever a homework report event is posted
        disposables.add(RxBus.getInstance().toObservable(HomeworkReportEvent::class.java).subscribe {
            getDetail()
        })
    }


    fun getDetail() {
        viewModelScope.launch {
            detailResult.value = VTResult.loading()
            // Missing arguments fall back to "" and 0 and are still sent to the repository.
            val id = data.get<String>("id") ?: ""
            val labelId = data.get<Int>("labelId") ?: 0
            detailResult.value = LibraryRepository.getBookBillDetail(id, labelId)
        }
    }

    override fun onCleared() {
        // After this, bus events no longer trigger getDetail on a cleared ViewModel.
        disposables.dispose()
        super.onCleared()
    }

    fun getQrResult(code: String) {
        viewModelScope.launch {
            qrResult.value = VTResult.loading()
            // The raw scanned code is passed through unchanged; only this LiveData receives the
            // result.
            qrResult.value = InfoRepository.getQrResult(code)
        }
    }
}
