package com.welrinix.vanthinkstudent.ui.profile.personinfo

import app.account.remote.AccountRepository
import app.network.ApiResponse
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.io.File

/**
 * Shows the stored account and sends the edits of the personal info screen. Each successful edit
 * is written to the stored account first, so the screen shows it at once.
 */
class RegisterPresenter(private val view: PersonInfoContract.View2) : RxPresenter() {

    private val scope = MainScope()

    private val userApi by lazy { NetConfig.retrofit.create(UserNameApi::class.java) }

    override fun subscribe() {
        showAccount()
    }

    private fun showAccount() {
        AuthStore.getOauthAccount()?.account?.let { view.showAccountInfo(it) }
    }

    private fun showResult(result: VTResult<*>) {
        if (result.isSuccess()) {
            showAccount()
        } else {
            view.showMessage(result.message ?: "")
        }
    }

    fun updateNickName(nickName: String) {
        scope.launch {
            showResult(AccountRepository.editNickName(nickName))
        }
    }

    fun updateUserName(userName: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    userApi.editUsername(userName).asResult().also {
                        if (it.isSuccess()) {
                            AuthStore.readAccountInfo { bean -> bean.user?.name = userName }
                        }
                    }
                } catch (e: Throwable) {
                    VTResult.error<Any>(e)
                }
            }
            showResult(result)
        }
    }

    /**
     * The phone may be bound only after the account's password is typed again; it is compared with
     * the one stored at login.
     */
    fun verifyPassword(password: String) {
        if (password == AuthStore.getOauthAccount()?.password) {
            view.gotoBindPhone()
        } else {
            view.showMessage("密码错误")
        }
    }

    fun uploadAvatar(file: File) {
        scope.launch {
            showResult(AccountRepository.uploadPic(file))
        }
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }

    interface UserNameApi {

        /** 修改用户号 */
        @POST("api/userinfo/student/editUsername")
        @FormUrlEncoded
        suspend fun editUsername(@Field("username") userName: String): Response<ApiResponse<Any>>
    }
}
