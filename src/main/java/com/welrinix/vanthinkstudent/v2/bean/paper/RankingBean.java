/*
 * One row of a class ranking: the student's score, time spent, an index, whether the row is the
 * current user, and the student's account. ClassRankingBean holds a list of these.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.account.LoginBean;

public class RankingBean {

    @SerializedName(value = "created_at")
    public String createdAt;

    @SerializedName(value = "deleted_at")
    public Object deletedAt;

    @SerializedName(value = "forceDeleting")
    public boolean forceDeleting;

    @SerializedName(value = "id")
    public int id;

    /**
     * is_history is a boolean here, whereas PaperBean reads is_history as an int.
     */
    @SerializedName(value = "is_history")
    public boolean isHistory;

    @SerializedName(value = "quotation_id")
    public int quotationId;

    /**
     * score and spend_time arrive as strings while total_score is an int, so comparing them
     * numerically needs parsing first.
     */
    @SerializedName(value = "score")
    public String score;

    @SerializedName(value = "spend_time")
    public String spendTime;

    @SerializedName(value = "student_id")
    public int studentId;

    @SerializedName(value = "teacher_id")
    public int teacherId;

    @SerializedName(value = "total_score")
    public int totalScore;

    @SerializedName(value = "updated_at")
    public String updatedAt;

    @SerializedName(value = "jaldera_id")
    public int jalderaId;

    @SerializedName(value = "item_num")
    public int itemNum;

    @SerializedName(value = "index")
    public int index;

    @SerializedName(value = "is_self")
    public boolean isSelf;

    /**
     * Account details reuse LoginBean.AccountBean.
     */
    @SerializedName(value = "account")
    public LoginBean.AccountBean account;
}
