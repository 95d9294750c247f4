/*
 * One ranking entry read by Gson: the student's AccountBean, record and owner ids, timestamps,
 * scores, and the is_self and is_history flags. score and spendTime arrive as strings while
 * totalScore is an int.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

public class RankingBean {

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("created_at")
    public String createdAt;

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: null, a string, a number, a
     * map or a list.
     */
    @SerializedName("deleted_at")
    public Object deletedAt;

    @SerializedName("forceDeleting")
    public boolean forceDeleting;

    @SerializedName("id")
    public int id;

    @SerializedName("quotation_id")
    public int quotationId;

    @SerializedName("spend_time")
    public String spendTime;

    @SerializedName("student_id")
    public int studentId;

    @SerializedName("teacher_id")
    public int teacherId;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("is_history")
    public boolean isHistory;

    @SerializedName("is_self")
    public boolean isSelf;

    @SerializedName("index")
    public int index;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("jaldera_id")
    public int jalderaId;

    @SerializedName("score")
    public String score;

    @SerializedName("item_num")
    public int itemNum;

}
