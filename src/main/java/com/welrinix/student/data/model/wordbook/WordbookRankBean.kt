/*
 * Gson fills this from a word book ranking response: the ranked list of students, the caller's own
 * entry, share data and the texts for a share card. mySelf and jaldeRa start as empty instances,
 * so they are non-null when their keys are absent.
 */
package com.welrinix.student.data.model.wordbook

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.share.ShareBean

class WordbookRankBean {
    @SerializedName("count")
    var count: Int = 0
    @SerializedName("index")
    var index: Int = 0
    @SerializedName("share")
    var share: ShareBean? = null
    @SerializedName("rank_list")
    var rankList: MutableList<RankListBean> = mutableListOf()
    @SerializedName("my_self")
    var mySelf: RankListBean = RankListBean()
    @SerializedName("jaldera")
    var jaldeRa: JaldeRa = JaldeRa()

    @SerializedName("pic_url")
    var picUrl: String = ""
    @SerializedName("head_url")
    var headUrl: String = ""
    @SerializedName("nickname")
    var nickname: String = ""
    @SerializedName("hint_text")
    var hintText: String = ""
    @SerializedName("share_type")
    var shareType: String = ""
    @SerializedName("share_id")
    var shareId: String = ""

    class RankListBean {
        @SerializedName("count")
        var count: Int = 0
        @SerializedName("index")
        var index: Int = 0
        @SerializedName("student_id")
        var studentId: Int = 0
        @SerializedName("is_self")
        var isSelf: Int = 0
        @SerializedName("account")
        var account: AccountBean? = null

        /**
         * This is true only when is_self is exactly 1; any other value counts as another student.
         */
        val isSelfUser : Boolean get() = isSelf == 1

    }

    class JaldeRa {

        var id = 0

    }

}
