/*
 * Extends BookBean with sections, a status string and a list of homework entries, each holding a
 * string id and a name.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiBookBean extends BookBean {

    /**
     * The field name is singular, but it holds the whole sections value as one string.
     */
    @SerializedName("sections")
    public String section;
    @SerializedName("status")
    public String status;
    @SerializedName("homework_list")
    public List<Homework> homeworkList;

    public static class Homework {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

}
