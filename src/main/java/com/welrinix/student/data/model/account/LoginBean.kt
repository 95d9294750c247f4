/*
 * Gson model of a login response holding credentials, a status code, a token and the linked
 * accounts.
 */
package com.welrinix.student.data.model.account

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.account.AccountBean

class LoginBean {
    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("password")
    var password: String = ""

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("token")
    var token: String = ""

    /**
     * The JSON key is the singular "account", but it maps to a list.
     */
    @SerializedName("account")
    var accounts: List<AccountBean> = emptyList()
}
