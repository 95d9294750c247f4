package com.welrinix.vanthinkstudent.data

import app.util.AesEncryptor
import com.welrinix.student.data.model.account.LoginBean
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean
import com.welrinix.vanthinkstudent.exception.ErrorCodeException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import app.account.remote.AccountRepository as RemoteAccountRepository

/**
 * The add-register call of the account API as an Observable, answered on the main thread. Phone
 * and password travel encrypted with a fresh IV, which goes along as "pass"; the new account is
 * stored by app.account.remote.AccountRepository.
 */
class AccountRepository {

    fun register(phone: String, pwd: String, nickName: String): Observable<OauthAccountBean> =
        Observable.fromCallable {
            val key = AesEncryptor.getSecretKey()
            val iv = AesEncryptor.generateIv()
            val result = runBlocking {
                RemoteAccountRepository.addRegister(
                    AesEncryptor.encrypt(phone, key, iv),
                    AesEncryptor.encrypt(pwd, key, iv),
                    nickName,
                    iv,
                    phone,
                    pwd
                )
            }
            if (!result.isSuccess()) {
                throw result.throwable ?: ErrorCodeException(result.code ?: 0, result.message ?: "")
            }
            val bean = result.data as LoginBean
            OauthAccountBean().apply {
                token = bean.token
                this.phone = bean.phone
                password = bean.password
                account = bean.accounts.firstOrNull()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
