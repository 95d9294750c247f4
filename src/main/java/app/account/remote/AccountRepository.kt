/*
 * Wraps a lazily created Retrofit AccountApi in suspend functions. Each public call switches to
 * Dispatchers.IO, converts the response with asResult and turns any thrown Throwable into
 * VTResult.error, so callers get a result object instead of an exception. The login-style calls
 * (login, verifyDeviceCaptcha, register, addRegister) send a JSON description of the device. On
 * success they hand the returned bean to saveLoginAccount, which persists an OauthAccountBean
 * through AuthStore. Other calls refresh cached account fields in AuthStore only after the server
 * reports success.
 */
package app.account.remote

import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.student.data.model.account.AdBean
import com.welrinix.student.data.model.account.LoginBean
import com.welrinix.student.data.model.account.VipPayPathBean
import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.account.MobileInfo
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean
import com.welrinix.vanthinkstudent.bean.account.PerfileReminderBean
import com.welrinix.vanthinkstudent.bean.account.ProfileBean
import com.welrinix.vanthinkstudent.bean.account.SchoolTypeBean
import com.welrinix.vanthinkstudent.utils.DeviceUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object AccountRepository {

    /**
     * Returns the object itself, so AccountRepository.instance and AccountRepository name the same
     * singleton.
     */
    val instance get() = this
    
    /**
     * The proxy is built on first access of api rather than when the object loads, so
     * NetConfig.retrofit only has to be ready before the first request; Kotlin's default lazy is
     * synchronized, so concurrent first calls on IO threads share one proxy.
     */
    private val apiLazy = lazy {
        NetConfig.retrofit
            .create(AccountApi::class.java)
    }
    
    private val api: AccountApi by apiLazy
    
    /**
     * userName and pwd are not sent with the request; they are only what saveLoginAccount stores
     * locally after a successful login.
     */
    suspend fun login( 
        phone: String,
        password : String,
        pass: String,
        clientId : String,
        userName : String,
        pwd : String
    ): VTResult<LoginBean> = withContext(Dispatchers.IO) {
        try {
            // Device model, brand, version and SDK come from DeviceUtils, while androidId is taken
            // from the caller's clientId; the whole object is serialized with Gson and sent as a
            // single mobileInfo string field.
            val mobileInfo = MobileInfo()
            mobileInfo.device = (DeviceUtils.getDevice())
            mobileInfo.deviceBrand = (DeviceUtils.getDeviceBrand())
            mobileInfo.deviceVersion = (DeviceUtils.getDeviceVersion())
            mobileInfo.sdkVersion = (DeviceUtils.getSdkVersion())
            mobileInfo.androidId = (clientId)
            val mobile = Gson().toJson(mobileInfo)
            api.login(
                phone = phone,
                password = password,
                pass = pass,
                mobileInfo = mobile).asResult()
                .also {
                    // A success whose data is null makes the !! throw here, and the catch below
                    // returns that as VTResult.error.
                    if(it.isSuccess()){
                        saveLoginAccount(it.data!!, userName, pwd)
                    }
                }
        }catch (e: Throwable){
            // Every network, parsing or local-store exception thrown inside the try, including
            // from saveLoginAccount, ends up as a failed VTResult.
            VTResult.error(e)
        }
    }

    suspend fun getPersonalCenter(): VTResult<ProfileBean> = withContext(Dispatchers.IO) {
        try {
            api.getPersonalCenter().asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getLearnRule(type : String): VTResult<WordbookStudySettingBean> = withContext(Dispatchers.IO) {
         try {
            api.getLearnRule(type).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getUpGradePage(): VTResult<VipPayPathBean> = withContext(Dispatchers.IO) {
         try {
            api.getUpGradePage().asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun verifyStudentBOrC(): VTResult<SchoolTypeBean> = withContext(Dispatchers.IO) {
         try {
            api.verifyStudentBOrC().asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun checkResetPasswordCaptcha(phone : String , code : String , key : String): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            api.checkResetPasswordPwdCaptcha(phone, code, key).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun freshTypeReminder(type : String): VTResult<PerfileReminderBean> = withContext(Dispatchers.IO) {
         try {
            api.getFreshTypeReminder(type).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getPersonalCenterFresh(): VTResult<ProfileBean> = withContext(Dispatchers.IO) {
         try {
           api.getPersonalCenterFresh().asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getAccount(): VTResult<AccountBean> = withContext(Dispatchers.IO) {
         try {
            // Caches the account whenever data is non-null, without checking isSuccess first.
            api.getAccount().asResult().also {
                val bean = it.data
                if (bean != null) {
                    AuthStore.saveAccountInfo(bean)
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun editNickName(nickName : String): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            api.editNickname(nickName).asResult().also {
                // The cached nickname is changed only after the server accepts the edit, so a
                // failed request leaves AuthStore untouched.
                if(it.isSuccess()){
                    AuthStore.readAccountInfo { bean ->
                        bean.nickName = nickName
                    }
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun resetPassword(
        phone : String,
        code : String,
        password : String,
        options : String,
        key : String
    ): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            api.resetPassword(phone, code, password, options, key).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun setLearnRule(type : Int): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            api.setLearnRule(type).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun sendChangePhoneCaptcha(newPhone: String, type: Int, key: String): VTResult<String> =
        withContext(Dispatchers.IO) {
            try {
                api.sendEditPhoneCaptcha(newPhone, type, key).asResult()
            } catch (e: Throwable) {
                VTResult.error(e)
            }
        }

    suspend fun sendRegisterCaptcha(phone : String, type : Int, key : String): VTResult<String> = withContext(Dispatchers.IO) {
         try {
            api.sendRegisterCaptcha(phone, type, key).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    /**
     * As with login, userName and pwd are only for local storage after success; the other
     * arguments go to the server.
     */
    suspend fun register(
        phone: String,
        nickname: String,
        password: String,
        passwordConfirmation: String,
        code: String,
        pass: String,
        userName: String,
        pwd: String
    ): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
             // The first argument is always the fixed value 5, and the result is typed Any, so the
             // success branch casts data to LoginBean; data of another type throws
             // ClassCastException, which the catch returns as an error.
             api.register(
                5,
                phone,
                nickname,
                password,
                passwordConfirmation,
                code,
                pass
            ).asResult().also {
                if(it.isSuccess()){
                    saveLoginAccount(it.data!! as LoginBean, userName, pwd)
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun verifyDeviceCaptcha(
        phone: String,
        password: String,
        captcha: String,
        clientId: String,
        pass: String,
        userName: String,
        pwd: String
    ): VTResult<LoginBean> = withContext(Dispatchers.IO) {
         try {
            // Builds the same device JSON as login, with androidId from clientId, so this call can
            // finish a login that required a device captcha.
            val mobileInfo = MobileInfo()
            mobileInfo.device = (DeviceUtils.getDevice())
            mobileInfo.deviceBrand = (DeviceUtils.getDeviceBrand())
            mobileInfo.deviceVersion = (DeviceUtils.getDeviceVersion())
            mobileInfo.sdkVersion = (DeviceUtils.getSdkVersion())
            mobileInfo.androidId = (clientId)

            val mobile = Gson().toJson(mobileInfo)

            api.verifyDeviceCaptcha(
                phone, password, captcha, mobile,
                pass).asResult().also {
                if(it.isSuccess()){
                    // On success the same saveLoginAccount path as login runs, so a
                    // device-verified login is persisted exactly like a normal one.
                    saveLoginAccount(it.data!!, userName,pwd)
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun addRegister(
        phone: String,
        password: String,
        nickname: String,
        pass: String,
        userName: String,
        pwd: String
    ): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            // Only four device fields are set here; sdkVersion and androidId keep whatever
            // MobileInfo defaults to.
            val mobileInfo = MobileInfo()
            mobileInfo.device = (DeviceUtils.getDevice())
            mobileInfo.deviceBrand = (DeviceUtils.getDeviceBrand())
            mobileInfo.deviceVersion = (DeviceUtils.getDeviceVersion())
            val mobile = Gson().toJson(mobileInfo)

            // Passes the same fixed 5 as register but in the third position, and then casts data
            // to LoginBean just as register does.
            api.addRegister(phone, password, 5, nickname, mobile, pass).asResult().also {
                if(it.isSuccess()){
                    saveLoginAccount(it.data!! as LoginBean, userName, pwd)
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getAdData(): VTResult<AdBean> = withContext(Dispatchers.IO) {
         try {
            api.getAdData().asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun getIdentifyCode(phone : String , type : Int, key : String): VTResult<String> = withContext(Dispatchers.IO) {
         try {
            api.sendResetPasswordCaptcha(phone, type, key).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun checkDeviceCountSendCaptcha(phone : String, type : Int): VTResult<String> = withContext(Dispatchers.IO) {
         try {
            // Unlike the other captcha senders, this request carries no key argument.
            api.sendCheckDeviceCountCaptcha(phone, type).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun checkRegisterCaptcha(phone : String , code : String , key : String): VTResult<Any> = withContext(Dispatchers.IO) {
         try {
            api.checkRegisterPwdCaptcha(phone, code, key).asResult()
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun uploadPic(file : File): VTResult<AccountBean> = withContext(Dispatchers.IO) {
         try {
            val pic = RequestBody.create(MediaType.parse("image/*"), file) // 解析出图像资源
            // The part is sent under the form field name files, using the file's own name as the
            // filename.
            val partFile = MultipartBody.Part.createFormData("files", file.name, pic)// 将图像转化成Multipart

            api.uploadPic(partFile).asResult().also {
                if(it.isSuccess()){
                    // The new head url comes from the server response, not from the local file, so
                    // the cache matches what the server stored.
                    AuthStore.readAccountInfo { bean ->
                        bean.headUrl = it.data!!.headUrl
                    }
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    suspend fun changePhone(password: String, phone: String, code: String, pass: String, newPhone: String): VTResult<Any> =
        withContext(Dispatchers.IO) {
             try {
                // The server request carries the phone argument, while newPhone is only written
                // into the cached OAuth account after success.
                api.editPhone(password, phone, code, pass).asResult().also {
                    if(it.isSuccess()){
                        AuthStore.updateOauthAccount { bean ->
                            bean.phone = newPhone
                        }
                    }
                }
            } catch (e: Throwable) {
                VTResult.error(e)
            }
        }

    suspend fun changePwd(oldPwd : String , newPwd : String , confirmPwd : String , pass: String, password: String): VTResult<String> = withContext(Dispatchers.IO) {
         try {
            // The server receives oldPwd, newPwd and confirmPwd, but on success the cached OAuth
            // account stores the separate password argument.
            api.editPassword(oldPwd, newPwd, confirmPwd, pass).asResult().also {
                if(it.isSuccess()){
                    AuthStore.updateOauthAccount { bean ->
                        bean.password = password
                    }
                }
            }
        }catch (e: Throwable){
            VTResult.error(e)
        }
    }

    /**
     * Shared by login, verifyDeviceCaptcha, register and addRegister after a successful response;
     * it runs on the caller's IO thread inside the caller's try block.
     */
    private fun saveLoginAccount(
        bean: LoginBean,
        userName: String,
        pwd: String
    ){
        // The bean is overwritten with the entered credentials even when nothing gets persisted
        // below.
        bean.phone = userName
        bean.password = pwd

        // Persists only when accounts has at least one entry; a null or empty list leaves
        // AuthStore and the crash report user id unchanged.
        if(bean.accounts.isNullOrEmpty().not()){
            OauthAccountBean().also {
                it.token = bean.token
                it.phone = userName
                it.password = pwd
                // Only the first account is kept; for a list of two, index 0 is stored and the
                // second is dropped.
                it.account = bean.accounts.get(0)
                AuthStore.saveOauthAccount(it)
                // Tags later crash reports with the phone (userName) that was just saved.
                CrashReport.setUserId(it.phone)
            }
        }
    }

}
