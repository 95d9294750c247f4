/*
 * Holds one homework type as Gson maps it from JSON, with the keys id, type_code and name bound to
 * the three fields, each read and replaced through a plain getter and setter.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

public class HomeworkTypeBean {

    /**
     * Stored as a primitive int, so a missing id key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private int homeworkTypeId;
    @SerializedName("type_code")
    private String typeCode;
    @SerializedName("name")
    private String typeName;

    public void setHomeworkTypeId(int homeworkTypeId) {
        this.homeworkTypeId = homeworkTypeId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getHomeworkTypeId() {
        return homeworkTypeId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
