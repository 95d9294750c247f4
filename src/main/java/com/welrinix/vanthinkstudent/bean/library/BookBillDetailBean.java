/*
 * Gson model for a book bill's detail page: name, description, image, item count, the books, two
 * authority flags and a Pl holding a resource id.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookBillDetailBean {

    @SerializedName("pl")
    public Pl pl;
    @SerializedName("item_count")
    public String itemCount;
    @SerializedName("book_list")
    public List<BookBean> bookList;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("img_url")
    public String imgUrl;
    /**
     * Boxed Booleans, so both are null when the server omits them, and unboxing them directly
     * would throw.
     */
    @SerializedName("authority")
    public Boolean authority;
    @SerializedName("authority_next")
    public Boolean authorityNext;

    public static class Pl {

        @SerializedName("resource_id")
        public String resourceId;
    }

}
