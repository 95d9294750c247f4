/*
 * Wraps each AiCourseApi endpoint in a suspend function that switches to Dispatchers.IO, calls one
 * endpoint and converts the Response with asResult. Any thrown Throwable becomes VTResult.error,
 * so callers always get a VTResult back. The Retrofit proxy is built once on first use and shared
 * by every method. List calls fix the page size at 30, so only the page number varies.
 */
package app.net.ai

import app.ext.viewmodel.toJson
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean
import com.welrinix.student.data.model.ai.Ai2ListBean
import com.welrinix.student.data.model.ai.Ai2MyCourseBean
import com.welrinix.student.data.model.ai.Ai2WrongTopicBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 精准提升 / 错题本数据仓库
 * 统一收敛 IO 调度与错误处理
 */
object AiRepository {

    /**
     * lazy uses synchronized initialization by default, so concurrent first calls from IO threads
     * still create a single proxy. NetConfig.retrofit is first read only when a request is made.
     */
    private val apiLazy: Lazy<AiCourseApi> = lazy {
        NetConfig.retrofit.create(AiCourseApi::class.java)
    }

    private fun getApiService(): AiCourseApi = apiLazy.value

    /**
     * 精准提升列表
     */
    suspend fun getAiList(
        page: Int,
        timeNode: String?,
        labelIds: List<Int>?,
        isSchool: Boolean
    ): VTResult<Ai2ListBean> = withContext(Dispatchers.IO) {
        // Any Throwable from the request or its parsing becomes VTResult.failure, so callers get
        // a result value instead of an exception.
        try {
            // labelIds goes out as one JSON string via toJson, and a null list stays null, so
            // Retrofit drops the label_ids query. isSchool picks the type; for example, false
            // sends type=system.
            val response = getApiService().getHomePage(
                page = page,
                pageSize = 30,
                timeNode = timeNode,
                labelIds = labelIds?.toJson(),
                type = if (isSchool) "school" else "system"
            )
            response.asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 精准提升 - 我的课程列表
     */
    suspend fun getMyCourse(
        page: Int,
        timeNode: String?,
        id: String?
    ): VTResult<BasePageBean<Ai2MyCourseBean>> = withContext(Dispatchers.IO) {
        try {
            // timeNode and id are passed through unchanged, and either one being null leaves that
            // query out of the URL.
            val response = getApiService().getMyCourse(
                page = page,
                pageSize = 30,
                timeNode = timeNode,
                id = id
            )
            response.asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 精准提升 - 精准课详情
     */
    suspend fun getCourseDetail(
        id: String?,
        visitNum: Int
    ): VTResult<Ai2CourseDetailBean> = withContext(Dispatchers.IO) {
        try {
            val response = getApiService().getTermDetail(id = id, visitNum = visitNum)
            response.asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 精准提升 - 精准课单元详情
     */
    suspend fun getChapterDetail(id: String?): VTResult<Ai2ChapterDetailBean> =
        withContext(Dispatchers.IO) {
            try {
                // With a null id, the request is sent without any id query parameter.
                val response = getApiService().getGroupDetail(id = id)
                response.asResult()
            } catch (e: Throwable) {
                VTResult.error(e)
            }
        }

    /**
     * 错题课列表
     */
    suspend fun getWrongTopicHomePage(page: Int): VTResult<Ai2WrongTopicBean> =
        withContext(Dispatchers.IO) {
            try {
                val response = getApiService().getWrongNoteHomePage(page = page, pageSize = 30)
                response.asResult()
            } catch (e: Throwable) {
                VTResult.error(e)
            }
        }
}
