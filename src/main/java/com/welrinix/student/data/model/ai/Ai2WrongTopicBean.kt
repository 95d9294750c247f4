/*
 * Gson model for a paged list of wrong topics. The page items are Item groups, each holding Itema
 * entries with their own wrong count and optional route. The top level adds a wrong total, an
 * account and a route.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.AccountBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2WrongTopicBean : BasePageBean<Ai2WrongTopicBean.Item>() {

    @SerializedName("wrong_total")
    var wrongTotal: Int = 0

    @SerializedName("account")
    var account: AccountBean? = null

    @SerializedName("route")
    var route: RouteBean? = null

    class Item {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("term_num")
        var termNum: Int = 0

        @SerializedName("name")
        var name: String = ""

        /**
         * Mapped from the JSON key list; it stays an empty mutable list when the key is absent.
         */
        @SerializedName("list")
        var list: MutableList<Itema> = mutableListOf()
    }

    class Itema {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("id")
        var id: String = ""

        @SerializedName("wrong_count")
        var wrongCount: Int = 0

        @SerializedName("route")
        var route: RouteBean? = null
    }

}
