/*
 * Wraps the library endpoints of a Retrofit service in suspend functions that each return a
 * VTResult. One LibraryApi instance is built on first use and shared by all calls. Each function
 * switches to the IO dispatcher, makes one request, converts the response with asResult and turns
 * a thrown exception into an error result. getVersionHelp also checks the body code itself, and
 * list arguments are turned into JSON strings before they are sent.
 */
package app.library.net

import com.welrinix.student.data.model.book.BookCoinBean
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.book.CopyBookBean
import com.welrinix.student.data.model.book.HomeLibraryBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import app.network.VTResult
import app.network.asResult
import app.network.NetConfig
import app.ext.viewmodel.toJson
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.library.AiDetailBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import com.welrinix.vanthinkstudent.bean.library.BookBillDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LibraryRepository {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from IO threads still
     * create the service only once, and NetConfig.retrofit is not touched until the first request.
     */
    private val serviceLazy = lazy {
        NetConfig.retrofit.create(
            LibraryApi::class.java
        )
    }

    private fun getService(): LibraryApi {
        return serviceLazy.value
    }

    suspend fun getAiDetail(id: String): VTResult<AiDetailBean> = withContext(Dispatchers.IO) {
        // Every call runs on the IO dispatcher. runCatching turns any thrown exception into
        // VTResult.error, so callers get a result instead of an exception.
        kotlin.runCatching { getService().getStudentLessonMap(id).asResult() }
            .getOrElse { VTResult.error(it) }
    }

    //拷贝绘本获取的绘本金币数量
    suspend fun getCoin(id: String): VTResult<BookCoinBean> = withContext(Dispatchers.IO) {
        kotlin.runCatching { getService().copyBookGetCoin(id).asResult() }
            .getOrElse { VTResult.error(it) }
    }

    //拷贝绘本
    suspend fun getCopyBook(id: String): VTResult<CopyBookBean> = withContext(Dispatchers.IO) {
        kotlin.runCatching { getService().copyBookToSchool(id).asResult() }
            .getOrElse { VTResult.error(it) }
    }

    //版本帮助
    suspend fun getVersionHelp(type: String): VTResult<HomeLibryHelpBean> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                getService().getVersionHelp(type).let {
                    // A null body fails this check through the safe call, so a missing body and
                    // any code other than 0 both take the error branch.
                    if (it.body()?.code == 0) {
                        it.asResult()
                    } else {
                        // The error carries no throwable here, unlike the exception path below.
                        VTResult.error<HomeLibryHelpBean>(null)
                    }
                }
            }.getOrElse { VTResult.error(it) }
        }


    suspend fun getLibraryLabelAndBook(
        page: Int,
        timeNode: String,
        labelIds: List<Int>,
        query: String
    ): VTResult<HomeLibraryBean> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // The page size is fixed at 30, and the label ids go out as a single JSON string
                // made by toJson.
                getService().listLibraryBooks(page, 30, timeNode, labelIds.toJson(), query).asResult()
            }.getOrElse { VTResult.error(it) }
        }

    //查询可拷贝绘本状态
    suspend fun getCopyBookStatus(list: ArrayList<String>): VTResult<BookStatusBean> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // The ids are sent as one JSON string made by toJson, not as a list.
                getService().getCopyBookStatus(list.toJson()).asResult()
            }.getOrElse { VTResult.error(it) }
        }

    //阅读账单详细
    suspend fun getBookBillDetail(id: String, labelId: Int): VTResult<BookBillDetailBean> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                getService().getBookBillDetail(id, labelId).asResult()
            }.getOrElse { VTResult.error(it) }
        }


    //我的阅读列表
    suspend fun getBookBills(
        page: Int,
        timeNode: String,
        query: String
    ): VTResult<BasePageBean<BookBillBean>> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // The first argument is always "book_bill", and the page size is fixed at 30, matching
            // getLibraryLabelAndBook.
            getService().listMyReadBooks("book_bill", page, 30, timeNode, query).asResult()
        }.getOrElse { VTResult.error(it) }
    }

    //删除阅读账单
    suspend fun deleteMyRead(id: String): VTResult<String> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // A success carries only a String payload, so callers get no bean back after a delete.
            getService().deleteMyRead(id).asResult()
        }.getOrElse { VTResult.error(it) }
    }


}
