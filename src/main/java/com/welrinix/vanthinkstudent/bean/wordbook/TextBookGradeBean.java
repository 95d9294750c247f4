/*
 * Grade option with ids, parent ids and a name; the field id reads the "ids" key.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class TextBookGradeBean {
    @SerializedName("ids")
    public String id;
    @SerializedName("parent_ids")
    public String parentIds;
    @SerializedName("name")
    public String name;

    /**
     * Returns only name, which is null when the key was missing.
     */
    @Override
    public String toString() {
        return name;
    }
}
