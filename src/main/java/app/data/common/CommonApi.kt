/*
 * Declares suspending Retrofit calls for update info, branch URLs, popup records, chat remarks and
 * paged chat history, each giving the Retrofit Response around an ApiResponse, plus a streamed
 * download of any URL.
 */
package app.data.common

import app.network.ApiResponse
import com.welrinix.student.data.model.common.UrlItemBean
import com.welrinix.student.data.model.common.chat.ChatBean
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonApi {

    @GET("api/tool/student/getUpdateInfo")
    suspend fun getUpdateInfo() : Response<ApiResponse<UpdateInfo>>

    @GET("api/common/getDevBranch")
    suspend fun getDevBranch() : Response<ApiResponse<List<UrlItemBean>>>

    /**
     * Form-encoded, so action and popup_content travel in the request body, not the query string.
     */
    @FormUrlEncoded
    @POST("api/common/recordPopup")
    suspend fun recordPopup(
        @Field("action") action: String,
        @Field("popup_content") popupContent: String
    ) : Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/chat/createRemark")
    suspend fun createRemark(
        @Field("chat_id") chatId: String,
        @Field("messages") messages: String
    ) : Response<ApiResponse<Any>>

    /**
     * Paged by page and page_size, with time_node passed through unchanged as a query string.
     */
    @GET("api/chat/getChatMessage")
    suspend fun getChatMessage(
        @Query("id") id: String,
        @Query("time_node") time_node: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ) : Response<ApiResponse<ChatBean>>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
