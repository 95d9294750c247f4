/*
 * Gson model holding a coin count read from the coin key, zero when absent.
 */
package com.welrinix.student.data.model.book

import com.google.gson.annotations.SerializedName

class BookCoinBean {
    @SerializedName("coin")
    var coin: Int = 0
}
