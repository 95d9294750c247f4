/*
 * Declares suspending Retrofit calls for sign data, type reminders, the customised student home
 * page, code routing and unread notices.
 */
package app.net.info

import app.network.ApiResponse
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.bean.home.HomePageBean
import com.welrinix.vanthinkstudent.bean.home.ReminderBean
import com.welrinix.vanthinkstudent.bean.home.ShengTongBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns the raw Response. InfoRepository turns it into a VTResult.
 */
interface InfoApi {
    @GET("api/tool/spoken/shengTong/sign")
    suspend fun getShengTongSign(): Response<ApiResponse<ShengTongBean>>

    /**
     * type is sent as a query parameter.
     */
    @GET("api/user/freshTypeReminder")
    suspend fun freshTypeReminder(@Query("type") type: String): Response<ApiResponse<ReminderBean>>

    @GET("api/user/getCustomizationAppStudentPage")
    suspend fun getCustomizationAppStudentPage(): Response<ApiResponse<HomePageBean>>

    /**
     * Form-encoded POST that sends the code in the body and expects a QrResultBean back.
     */
    @FormUrlEncoded
    @POST("api/code/inner/route")
    suspend fun innerRoute(@Field("code") code: String): Response<ApiResponse<QrResultBean>>

    /**
     * 检查是否存在未读消息
     */
    @GET("api/notice/unreadNotice_v2")
    suspend fun getUnreadNotice(): Response<ApiResponse<MessageBean>>
}
