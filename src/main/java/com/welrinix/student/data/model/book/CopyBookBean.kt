/*
 * Gson model carrying the coin amount from get_coin, zero when the key is absent.
 */
package com.welrinix.student.data.model.book

import com.google.gson.annotations.SerializedName

class CopyBookBean {
    @SerializedName("get_coin")
    var getCoin: Int = 0
}
