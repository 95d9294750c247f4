package app.homework

import app.network.ApiResponse
import com.welrinix.student.data.model.homework.HomeWorkInfoBean
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.data.model.homework.WrongTopicHomeBean
import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 课表/作业
 */
interface HomeworkApi {
    //课表
    @GET("api/lesson/student/getStudentLessonList")
    suspend fun getStudentLessonList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("time_node") time_node: String
    ): Response<ApiResponse<BasePageBean<BookBillBean>>>

    /**
     * Same filters and paging as getHomeworkList, limited to one jaldera_id.
     */
    @GET("api/jaldera/student/getHomeworkList")
    suspend fun getJalderaHomeworkList(
        @Query("jaldera_id") jaldera_id: Int,
        @Query("time") time: String,
        @Query("degree") degree: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("time_node") time_node: String
    ): Response<ApiResponse<BasePageBean<HomeworkBean>>>

    // 获取错题本-首页数据
    @GET("api/wrong/getWrongTopicIndex")
    suspend fun getWrongTopicIndex(): Response<ApiResponse<WrongTopicHomeBean>>

    /**
     * Versioned path. homework_id is sent as a string, but jaldera_id is an Int.
     */
    @GET("api/homework/student/getHomeworkInfo/v2")
    suspend fun getHomeworkInfo(
        @Query("homework_id") homework_id: String,
        @Query("jaldera_id") jaldera_id: Int
    ): Response<ApiResponse<HomeWorkInfoBean>>

    //错题练习轨迹
    @FormUrlEncoded
    @POST("api/wrong/practiceTrack")
    suspend fun getPracticeTrack(
        @Field("time_type") timeType: String
    ): Response<ApiResponse<WrongTopicTrajectoryBean>>

    // AI订正轨迹
    @FormUrlEncoded
    @POST("api/aicourse/student/wrongNote/practiceTrack")
    suspend fun getWrongNotePracticeTrack(
        @Field("time_type") timeType: String
    ): Response<ApiResponse<WrongTopicTrajectoryBean>>

    // 获取作业列表
    @GET("api/homework/student/getHomeworkList")
    suspend fun getHomeworkList(
        @Query("time") time: String,
        @Query("degree") degree: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("time_node") time_node: String
    ): Response<ApiResponse<BasePageBean<HomeworkBean>>>

    /**
     * The result is wrapped in BasePageBean even though no page or page_size is sent. The ranking
     * is scoped by homework, testbank and jaldera together.
     */
    @GET("api/homework/student/getTestbankRankList")
    suspend fun getTestbankRankList(
        @Query("homework_id") homework_id: String,
        @Query("testbank_id") testbank_id: String,
        @Query("jaldera_id") jaldera_id: Int
    ): Response<ApiResponse<BasePageBean<RankingClassBean>>>


    // 提交作业
    @FormUrlEncoded
    @POST("api/homework/student/doPhotoHomework")
    suspend fun doPhotoHomework(
        @Field("homework_id") homework_id: String,
        @Field("spend_time") spend_time: String,
        @Field("content") content: String
    ): Response<ApiResponse<Any>>

    // 获取图片作业信息
    @FormUrlEncoded
    @POST("api/homework/student/getPhotoHomeworkInfo")
    suspend fun getPhotoHomeworkInfo(
        @Field("homework_id") homework_id: String
    ): Response<ApiResponse<PhotoworkBean>>
}
