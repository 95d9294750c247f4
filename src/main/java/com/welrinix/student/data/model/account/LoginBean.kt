package com.welrinix.student.data.model.account

import b.f.b.x.c_2
import com.welrinix.vanthinkstudent.bean.account.AccountBean

class LoginBean {
    @c_2("phone")
    var phone: String = ""

    @c_2("password")
    var password: String = ""

    @c_2("token")
    var token: String = ""

    @c_2("account")
    var accounts: List<AccountBean> = emptyList()
}
