/*
 * Gson-mapped pair of a chat id, read from the JSON key id, and a name.
 */
package com.welrinix.student.data.model.common.chat

import com.google.gson.annotations.SerializedName

class ChatInfoBean {
    @SerializedName("id")
    var chatId = ""

    @SerializedName("name")
    var name = ""
}
