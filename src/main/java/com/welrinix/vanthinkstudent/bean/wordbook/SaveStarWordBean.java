/*
 * Pairs a word id with its star flag under "id" and "is_star"; the constructor sets both.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class SaveStarWordBean {
    @SerializedName("id")
    public int id;
    @SerializedName("is_star")
    public int isStar;

    public SaveStarWordBean(int id, int isStar) {
        this.id = id;
        this.isStar = isStar;
    }
}
