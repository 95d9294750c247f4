/*
 * Holds progress numbers (a rate, done and total counts), a resource id, the test bank list, and
 * share text and data for a topic selection.
 */
package com.welrinix.vanthinkstudent.bean.activitie;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class SelectorTopicBean {

    @SerializedName("book_composer_rate")
    public int bookComposerRate;
    @SerializedName("resource_id")
    public String resourceId;
    /**
     * Done and total counts are stored separately; nothing here derives a ratio from them or
     * guards against a total of 0.
     */
    @SerializedName("done_count")
    public int doneCount;
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("testbanks")
    public List<TestbankBean> testbanks;
    @SerializedName("share_text")
    public String shareText;
    @SerializedName("share")
    public ShareBean share;
}
