/*
 * Gson-mapped conversation holding its id, name, message list, time node and unread count; JSON
 * keys that are missing keep the defaults shown.
 */
package com.welrinix.student.data.model.common.chat

import com.google.gson.annotations.SerializedName

class ChatBean {
    @SerializedName("chat_id")
    var id = "0"

    @SerializedName("messages")
    var list: List<ChatMessageBean> = listOf()

    @SerializedName("name")
    var name = ""

    @SerializedName("time_node")
    var timeNode = ""

    @SerializedName("unread_count")
    var unreadCount = 0
}
