/*
 * Declares the student account endpoints as Retrofit suspend methods, covering login and
 * registration, password reset and change, captcha sending and checking, phone change, profile and
 * reminder reads, avatar and nickname edits, ads and learning rules. Retrofit generates the
 * implementation, so the annotations alone decide each HTTP method, path and encoding.
 * @FormUrlEncoded methods send their @Field values as a form body, uploadPic sends one multipart
 * part, and GETs carry @Query values in the URL. Every method returns Response<ApiResponse<T>>, so
 * callers can check both the HTTP status and the parsed wrapper.
 */
package app.account.remote

import app.network.ApiResponse
import com.welrinix.student.data.model.account.AdBean
import com.welrinix.student.data.model.account.LoginBean
import com.welrinix.student.data.model.account.VipPayPathBean
import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.account.PerfileReminderBean
import com.welrinix.vanthinkstudent.bean.account.ProfileBean
import com.welrinix.vanthinkstudent.bean.account.SchoolTypeBean
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit 账号相关接口
 */
interface AccountApi {

    // ====== 认证相关 ======

    /** 设置学习规则 */
    @POST("api/user/student/setLearnRule")
    @FormUrlEncoded
    suspend fun setLearnRule(@Field("id") id: Int): Response<ApiResponse<Any>>

    /** 获取学习规则 */
    @POST("api/user/student/getLearnRule")
    @FormUrlEncoded
    suspend fun getLearnRule(@Field("type") type: String): Response<ApiResponse<com.welrinix.student.data.model.wordbook.WordbookStudySettingBean>>

    /** 手机登陆 */
    @POST("api/auth/student/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("pass") pass: String,
        @Field("mobile_info") mobileInfo: String
    ): Response<ApiResponse<LoginBean>>

    /** 注册接口 */
    @POST("api/auth/student/register")
    @FormUrlEncoded
    suspend fun register(
        @Field("user_type_id") userTypeId: Int,
        @Field("phone") phone: String,
        @Field("nickname") nickname: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("code") code: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<LoginBean>>

    /** 重置密码 */
    @POST("api/user/student/resetPassword")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("code") code: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<Any>>

    // ====== 密码修改 ======

    /** 修改密码 */
    @POST("api/userinfo/student/editPassword")
    @FormUrlEncoded
    suspend fun editPassword(
        @Field("password_old") passwordOld: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<String>>

    /**
     * Posts phone, msg_type and pass as a form. The body type is ApiResponse<String>, so whatever
     * payload the server returns arrives as a plain string rather than a bean. The other
     * send-captcha calls take these same three fields, except sendCheckDeviceCountCaptcha below,
     * which sends no pass.
     */
    @POST("api/user/student/resetPasswordPwdSendCaptcha")
    @FormUrlEncoded
    suspend fun sendResetPasswordCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int,
        @Field("pass") pass: String
    ): Response<ApiResponse<String>>

    /**
     * Posts the phone with the received code. The payload is typed Any, so callers can rely only
     * on the status and the ApiResponse wrapper, not on a parsed body. resetPassword sends the
     * same phone, code and pass fields together with the new password.
     */
    @POST("api/user/student/checkResetPasswordPwdSendCaptcha")
    @FormUrlEncoded
    suspend fun checkResetPasswordPwdCaptcha(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<Any>>

    /**
     * Takes the same phone, password and mobile_info as login, plus a captcha. It returns the same
     * ApiResponse<LoginBean>, so a caller can handle a successful result exactly as it handles a
     * login result.
     */
    @POST("api/auth/verifyDeviceCaptcha")
    @FormUrlEncoded
    suspend fun verifyDeviceCaptcha(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("captcha") captcha: String,
        @Field("mobile_info") mobileInfo: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<LoginBean>>

    /** 获取学校类型 */
    @GET("api/userinfo/verifyStudentBOrC")
    suspend fun verifyStudentBOrC(
    ): Response<ApiResponse<SchoolTypeBean>>

    /** 获取升级页面地址 */
    @GET("api/auth/student/getUpGradePage")
    suspend fun getUpGradePage(
    ): Response<ApiResponse<VipPayPathBean>>

    /** 多设备登录 */
    @POST("api/auth/checkDeviceCountSendCaptcha")
    @FormUrlEncoded
    suspend fun sendCheckDeviceCountCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int
    ): Response<ApiResponse<String>>

    /** 发送注册验证码 */
    @POST("api/auth/student/registerSendCaptcha")
    @FormUrlEncoded
    suspend fun sendRegisterCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int,
        @Field("pass") pass: String
    ): Response<ApiResponse<String>>

    /**
     * Has the same shape as checkResetPasswordPwdCaptcha but sits under the auth/student path.
     * register sends the same phone and code along with the account details. The payload is typed
     * Any, so only the status and wrapper are usable.
     */
    @POST("api/auth/student/checkRegisterPwdSendCaptcha")
    @FormUrlEncoded
    suspend fun checkRegisterPwdCaptcha(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<Any>>

    /** 发送修改账号验证码 */
    @POST("api/userinfo/student/editPhoneSendCaptcha")
    @FormUrlEncoded
    suspend fun sendEditPhoneCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int,
        @Field("pass") pass: String
    ): Response<ApiResponse<String>>

    /** 修改账号 */
    @POST("api/userinfo/student/editPhone")
    @FormUrlEncoded
    suspend fun editPhone(
        @Field("password") password: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<Any>>

    // ====== 个人中心 ======

    /** 获取用户信息 */
    @GET("api/userinfo/getAccount")
    suspend fun getAccount(): Response<ApiResponse<AccountBean>>

    /** 获取个人中心信息 */
    @POST("api/userinfo/student/personalCenter")
    suspend fun getPersonalCenter(): Response<ApiResponse<ProfileBean>>

    /** 获取个人中心信息（刷新） */
    @POST("api/userinfo/student/personalCenterFresh")
    suspend fun getPersonalCenterFresh(): Response<ApiResponse<ProfileBean>>

    /** 获取提醒信息 */
    @GET("api/user/freshTypeReminder")
    suspend fun getFreshTypeReminder(
        @Query("type") type: String
    ): Response<ApiResponse<PerfileReminderBean>>

    /** 修改用户头像 */
    @Multipart
    @POST("api/userinfo/student/uploadPic")
    suspend fun uploadPic(
        @Part file: MultipartBody.Part
    ): Response<ApiResponse<AccountBean>>

    /** 修改昵称 */
    @POST("api/userinfo/student/editNickname")
    @FormUrlEncoded
    suspend fun editNickname(
        @Field("nickname") nickname: String
    ): Response<ApiResponse<Any>>

    // ====== 广告 ======

    /** 广告 */
    @GET("api/user/getAdData")
    suspend fun getAdData(): Response<ApiResponse<AdBean>>

    /**
     * Returns LoginBean like register and login but sends no code field. Instead it carries
     * mobile_info as login does, together with the registration fields user_type_id and nickname.
     */
    @POST("api/auth/addRegister")
    @FormUrlEncoded
    suspend fun addRegister(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("user_type_id") userTypeId: Int,
        @Field("nickname") nickname: String,
        @Field("mobile_info") mobileInfo: String,
        @Field("pass") pass: String
    ): Response<ApiResponse<LoginBean>>

}
