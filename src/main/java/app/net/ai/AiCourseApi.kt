package app.net.ai

import app.network.ApiResponse
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean
import com.welrinix.student.data.model.ai.Ai2ListBean
import com.welrinix.student.data.model.ai.Ai2MyCourseBean
import com.welrinix.student.data.model.ai.Ai2WrongTopicBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * AI 课程（精准提升 / 错题本）相关接口
 */
interface AiCourseApi {

    // ====== 精准提升 ======

    /** 精准提升列表 */
    @GET("api/aicourse/student/homePage")
    suspend fun getHomePage(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String?,
        @Query("label_ids") labelIds: String?,
        @Query("type") type: String?
    ): Response<ApiResponse<Ai2ListBean>>

    /** 精准提升 - 我的课程列表 */
    @GET("api/aicourse/student/myCourse")
    suspend fun getMyCourse(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String?,
        @Query("id") id: String?
    ): Response<ApiResponse<BasePageBean<Ai2MyCourseBean>>>

    /** 精准提升 - 精准课详情 */
    @GET("api/aicourse/student/getTermDetail")
    suspend fun getTermDetail(
        @Query("id") id: String?,
        @Query("visit_num") visitNum: Int
    ): Response<ApiResponse<Ai2CourseDetailBean>>

    /** 精准提升 - 精准课单元详情 */
    @GET("api/aicourse/student/getGroupDetail")
    suspend fun getGroupDetail(
        @Query("id") id: String?
    ): Response<ApiResponse<Ai2ChapterDetailBean>>

    // ====== 错题本 ======

    /** 错题课列表 */
    @GET("api/aicourse/student/wrongNote/homePage")
    suspend fun getWrongNoteHomePage(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<ApiResponse<Ai2WrongTopicBean>>
}
