/*
 * Gson model listing books by id with each one's finish_copy count; the list stays empty when
 * book_list is missing.
 */
package com.welrinix.student.data.model.book

import com.google.gson.annotations.SerializedName

class BookStatusBean {

    @SerializedName("book_list")
    var bookList: List<BookItem> = emptyList()

    class BookItem {
        @SerializedName("id")
        var id: String = ""
        @SerializedName("finish_copy")
        var finishCopy = 0
    }
}
