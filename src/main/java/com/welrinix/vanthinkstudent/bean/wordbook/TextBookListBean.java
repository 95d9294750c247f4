/*
 * Gson model of a textbook catalogue: a total plus TextbookInfo groups, each holding a title and
 * TextbookItem entries. At both levels isChecked starts false and has no serialized-name
 * annotation.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TextBookListBean {
    @SerializedName("total")
    public int total;
    @SerializedName("list")
    public List<TextbookInfo> list;


    public static class TextbookInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<TextbookItem> list;

        public boolean isChecked = false;

        /**
         * checked is a boxed Boolean, so passing null throws NullPointerException when it is
         * unboxed.
         */
        public void changeSelect(Boolean checked) {
            isChecked = checked;
        }

    }

    public static class TextbookItem {
        @SerializedName("id")
        public int id;
        @SerializedName("parent_id")
        public int parentId;
        @SerializedName("name")
        public String name;
        @SerializedName("cover_url")
        public String coverUrl;
        public boolean isChecked = false;

    }
}
