package app.net.wordbook

import app.network.ApiResponse
import com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 单词本模块的API接口
 * 封装与个性设置相关的网络请求
 */
interface WordbookApi {
    
    /**
     * 获取个性设置信息
     * @return 个性设置信息列表
     */
    @GET("api/userinfo/student/getIndividuation")
    suspend fun getIndividuation(): Response<ApiResponse<List<IndividualityBean>>>
    
    /**
     * 设置个性信息
     * @param id 个性设置ID
     * @return 设置结果
     */
    @POST("api/userinfo/student/setIndividuation")
    @FormUrlEncoded
    suspend fun setIndividuation(
        @Field("id") id: Int
    ): Response<ApiResponse<Any>>
}
