/*
 * Gson model holding one integer, the like_count value of a response.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

public class LikeResultBean {

    @SerializedName("like_count")
    public int likeCount;
}
