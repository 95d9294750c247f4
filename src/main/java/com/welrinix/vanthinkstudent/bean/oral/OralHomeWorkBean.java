/*
 * Gson target for an oral homework payload: the "testbanks" array becomes titled blocks of
 * TestbankBean, next to the finish state, share details and the finished-student count.
 */
package com.welrinix.vanthinkstudent.bean.oral;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import java.util.List;

public class OralHomeWorkBean {

    @SerializedName("testbanks")
    public List<TestBankBlock> list;

    @SerializedName("is_finish")
    public boolean isFinish;

    @SerializedName("share_id")
    public int shareId;

    @SerializedName("share_type")
    public String shareType;

    @SerializedName("can_share")
    public boolean canShare;

    @SerializedName("finished_student_count")
    public int finishStudentCount;

    /**
     * One titled group; its JSON "list" array fills testbankBeans.
     */
    public static class TestBankBlock {
        @SerializedName("title")
        public String title;

        @SerializedName("list")
        public List<TestbankBean> testbankBeans;
    }
}
