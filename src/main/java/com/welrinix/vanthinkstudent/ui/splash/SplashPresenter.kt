package com.welrinix.vanthinkstudent.ui.splash

import app.account.remote.AccountRepository
import com.welrinix.vanthinkstudent.base.RxPresenter
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A stored sign-in without a student account goes on to add one; otherwise the splash image is
 * loaded and shown.
 */
class SplashPresenter(private val view: SplashContract.View) : RxPresenter() {

    private val scope = MainScope()

    override fun subscribe() {
        val account = AuthStore.getOauthAccount()
        if (account != null && account.account == null) {
            view.openAddRegister(account.phone, account.password)
            return
        }
        scope.launch {
            val url = AccountRepository.getAdData().data?.image?.imgUrl
            if (!url.isNullOrEmpty()) {
                view.showSchoolCover(url)
            }
        }
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }
}
