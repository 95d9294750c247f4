/*
 * Declares the Retrofit service for a student's class features: loading a class home page, listing
 * classes, looking up or joining a class by its code, reading a student ranking list, and leaving
 * a class. GET methods send their arguments as query parameters, while POST methods send
 * form-encoded fields. Each method is a suspend function returning the raw Response around
 * ApiResponse, so HTTP status checks and body unwrapping are left to the caller. quitClass posts a
 * code field together with the class id.
 */
package app.jaldera.net

import app.network.ApiResponse
import com.welrinix.student.data.model.jaldera.HomeClassBean
import com.welrinix.vanthinkstudent.bean.jaldera.BaseRankingStudentBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations at runtime. The paths have no
 * leading slash, so they resolve against the base URL of whichever Retrofit instance creates this
 * service.
 */
interface ClassApi {
    /**
     * 获取班级主页
     * jaldera_id 班级id
     */
    @GET("api/jaldera/student/jalderaHomePage")
    suspend fun getHomePage(@Query("jaldera_id") jaldera_id: Int?): Response<ApiResponse<HomeClassBean>>

    /**
     * 获取班级列表
     */
    @GET("api/jaldera/student/getJalderaList")
    suspend fun getJalderaList(): Response<ApiResponse<List<ClassDetailBean>>>

    /**
     * 加入班级
     */
    @FormUrlEncoded
    @POST("api/jaldera/student/applyJaldera")
    suspend fun applyClass(@Field("jaldera_code") pushCode: String, @Field("remark") remark: String): Response<ApiResponse<ClassDetailBean>>

    /**
     * 根据班级编号获取班级信息
     */
    @FormUrlEncoded
    @POST("api/jaldera/student/getJalderaInfoByCode")
    suspend fun getClassInfoByCode(@Field("jaldera_code") pushCode: String): Response<ApiResponse<ClassDetailBean>>

    /**
     * 获取班级学生排行榜
     */
    @GET("api/jaldera/student/getRankingList")
    suspend fun getRankingList(@Query("jaldera_id") jalderaId: Int, @Query("time") time: String, @Query("type") type: String): Response<ApiResponse<BaseRankingStudentBean<RankingStudentBean>>>

    /**
     * 退出班级获取验证码
     */
    @FormUrlEncoded
    @POST("api/jaldera/student/sendQuitClassCaptcha")
    suspend fun sendQuitClassCaptcha(@Field("phone") phone: String, @Field("msg_type") type: Int): Response<ApiResponse<String>>

    /**
     *退出班级
     */
    @FormUrlEncoded
    @POST("api/jaldera/student/quitJaldera")
    suspend fun quitClass(@Field("jaldera_id") id: Int, @Field("code") code: String): Response<ApiResponse<String>>
}
