/*
 * Gson model for an AI book collection: counts, name, image, description, a list of AiBookBean
 * entries and a Pl holding a resource id.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiDetailBean {

    /**
     * Both counts arrive as strings, not numbers.
     */
    @SerializedName("item_count")
    public String itemCount;
    @SerializedName("count")
    public String count;
    @SerializedName("list")
    public List<AiBookBean> bookList;
    @SerializedName("name")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("pl")
    public Pl pl;

    public static class Pl {

        @SerializedName("resource_id")
        public String resourceId;
    }

}
