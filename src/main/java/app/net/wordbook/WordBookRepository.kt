/*
 * Wraps the word book web service in one shared object whose suspend functions each switch to the
 * IO dispatcher, call one method on a lazily created Retrofit service and hand back its reply as a
 * VTResult. The functions share no state but that service, so they may be called in any order. The
 * two paged lists fix the page size at 30. Choosing a word book also edits the cached account's
 * grade when the server accepts it.
 */
package app.net.wordbook

import app.ext.viewmodel.toJson
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.data.model.wordbook.WordbookProgressBean
import com.welrinix.student.data.model.wordbook.WordbookRankBean
import com.welrinix.student.data.model.wordbook.WordbookVerifyBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean
import com.welrinix.vanthinkstudent.bean.wordbook.SetWordLabelBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call below runs on Dispatchers.IO and turns any Throwable, including one thrown while
 * building or sending the request, into VTResult.error, so callers get a result instead of
 * an exception.
 */
object WordBookRepository {

    /**
     * Returns the object itself, so WordBookRepository.instance and WordBookRepository are the
     * same object.
     */
    val instance get() = this
    /**
     * The service is built from NetConfig.retrofit on first use and then reused. Kotlin's default
     * lazy mode is synchronized, so concurrent first calls from IO threads still create a single
     * instance.
     */
    private val serviceLazy: Lazy<WordbookService> =
        lazy { NetConfig.retrofit.create(WordbookService::class.java) }
    /**
     * Every function below reaches the service through this getter, so none of them touches
     * NetConfig until a call is made.
     */
    private val api: WordbookService
        get() = serviceLazy.value

    /**
     * 本体主页内容
     */
    suspend fun getWordHomePage(): VTResult<WordbookHomeBean> = withContext(Dispatchers.IO) {
        try {
            api.getWordHomePage().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取本体进度信息
     */
    suspend fun getWordProgress(): VTResult<WordbookProgressBean> = withContext(Dispatchers.IO) {
        try {
            api.getWordProgress().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 判断是否有单词作业
     */
    suspend fun verifyHasWordHomework(): VTResult<WordbookVerifyBean> = withContext(Dispatchers.IO) {
        try {
            api.verifyHasWordHomework().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 单词本体前测
     */
    suspend fun wordTestEnter(): VTResult<WordbookTestPreviewBean> = withContext(Dispatchers.IO) {
        try {
            api.getWordTestEnter().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取排行榜的年级列表
     *
     */
    suspend fun getGradeLabel(id: Int?): VTResult<List<TextBookGradeBean>> = withContext(Dispatchers.IO) {
        try {
            // The id may be null and is passed to the service unchanged, so any null handling is
            // left to the service call.
            api.getWordJalderaLabelList(id).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取所有年级科目
     */
    suspend fun getGradeLabels (): VTResult<List<LabelBean>> = withContext(Dispatchers.IO) {
        try {
            api.getGradeLabels().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取词库列表
     */
    suspend fun getTextBookList(page: Int, labelIds: String): VTResult<TextBookListBean> = withContext(Dispatchers.IO) {
        try {
            // The page size is fixed at 30, so page 2 asks for the second block of up to 30 text
            // books matching labelIds. labelIds goes through as one string.
            api.getTextBook(page, 30, labelIds).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 选择词本
     */
    suspend fun setLabel(id: Int, name: String): VTResult<Any> = withContext(Dispatchers.IO) {
        try {
            // The server call comes first, and the account is touched only when its result reports
            // success, so a failed request leaves the cached grade as it was.
            val result = api.setLabel(id).asResult()
            if (result.isSuccess()) {
                // The new grade is built from the id and name passed in, not from the server
                // reply. A caller that passes a name which does not match the id will store that
                // mismatch.
                AuthStore.readAccountInfo(object : AuthStore.AccountCallback {
                    override fun onAccount(bean: AccountBean) {
                        val gradeBean = AccountBean.GradeBean()
                        gradeBean.id = id
                        gradeBean.name = name
                        bean.grade = gradeBean
                    }
                })
            }
            // The server result is returned unchanged whether or not the account update ran; the
            // callback does not alter it.
            result
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取排行榜列表
     */
    suspend fun getRanking(id: Int?): VTResult<WordbookRankBean> = withContext(Dispatchers.IO) {
        try {
            api.getRanking(id).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取学生安排情况
     */
    suspend fun getStudentWordHomeworkLabelInfo(): VTResult<WordBookArrangementBean> = withContext(Dispatchers.IO) {
        try {
            api.getStudentWordHomeworkLabelInfo().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 词库筛选
     */
    suspend fun getTextBookLabelList(id: String): VTResult<List<TextBookBean>> = withContext(Dispatchers.IO) {
        try {
            // The id is a String here, unlike the Int? ids of the grade and ranking calls, and is
            // passed through as given.
            api.getTextbookLabelList(id).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 设置年级
     */
    suspend fun setWordSystemLabel(ids: List<Int>): VTResult<SetWordLabelBean> = withContext(Dispatchers.IO) {
        try {
            println(ids)
            // The list is turned into one JSON string by toJson before sending, so the service
            // gets a single text parameter rather than separate ids; an empty list still yields a
            // JSON string.
            api.setWordSystemLabel(ids.toJson()).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取班级列表
     */
    suspend fun getClassList(): VTResult<List<ClassDetailBean>> = withContext(Dispatchers.IO) {
        try {
            api.getJalderaList().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取我的词库
     */
    suspend fun getMyWords(page: Int, timeNode: String): VTResult<BasePageBean<MyWordBean>> = withContext(Dispatchers.IO) {
        try {
            // Uses the same fixed page size of 30 as getTextBookList, and timeNode is passed
            // through as given.
            api.getMyWords(page, 30, timeNode).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取单词测试列表
     */
    suspend fun getWordTestList(num: String, type: String): VTResult<WordbookTestBean> = withContext(Dispatchers.IO) {
        try {
            // Both num and type are passed as strings without checks, so their format is set by
            // the caller.
            api.getWordTestList(num, type).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }


}
