/*
 * Holds two integer flags, has_teacher and has_self, read from JSON; each is 0 when its key is
 * absent.
 */
package com.welrinix.student.data.model.wordbook

import com.google.gson.annotations.SerializedName

//认证
class WordbookVerifyBean {

    @SerializedName("has_teacher")
    var hasTeachwr : Int = 0

    @SerializedName("has_self")
    var hasSelf : Int = 0

}
