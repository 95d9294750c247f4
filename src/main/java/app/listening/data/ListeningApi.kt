/*
 * Declares the listening feature's HTTP endpoints as Retrofit suspend functions. Each returns the
 * raw Response wrapping an ApiResponse, which callers such as ListeningRepository unwrap with
 * asResult.
 */
package app.listening.data

import com.welrinix.student.data.model.listening.ListeningInfoBean
import app.network.ApiResponse
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean
import com.welrinix.vanthinkstudent.bean.listening.LevelDetailBean
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 听力相关接口
 */
interface ListeningApi {

    @POST("api/listening/student/getListeningInfo")
    suspend fun getListeningInfo(): Response<ApiResponse<ListeningInfoBean>>

    @POST("api/listening/student/getListeningLevelList")
    suspend fun getListeningLevelList(): Response<ApiResponse<List<ListeningLevelBean>>>

    @POST("api/listening/student/getHistoryList")
    suspend fun getHistoryList(): Response<ApiResponse<List<HistoryBean>>>

    @FormUrlEncoded
    @POST("api/listening/student/setLevel")
    suspend fun setLevel(@Field("id") id: Int): Response<ApiResponse<Any>>

    /**
     * Unlike setLevel, the id here travels as a URL query parameter, for example
     * getLevelDetail?id=3.
     */
    @GET("api/listening/student/getLevelDetail")
    suspend fun getLevelDetail(@Query("id") id: Int): Response<ApiResponse<LevelDetailBean>>

    @FormUrlEncoded
    @POST("api/listening/student/getRankingList")
    suspend fun getRankingList(@Field("jaldera_id") jalderaId: Int?): Response<ApiResponse<RankBean>>
}
