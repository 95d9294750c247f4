/*
 * Extends the paper description with result data: accuracy, right and wrong counts, time spent,
 * module score, share data, a continue flag and the per-section sheet list.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;

import java.util.List;

public class PaperReportBean extends PaperExerciseBean {

    @SerializedName("accuracy")
    public int accuracy;
    @SerializedName("right_count")
    public int rightCount;
    @SerializedName("wrong_count")
    public int wrongCount;
    @SerializedName("spend_time")
    public String spendTime;
    @SerializedName("module_score")
    public String moduleScore;
    @SerializedName("share")
    public ShareBean shareBean;
    @SerializedName("can_continue")
    public int canContinue;
    @SerializedName("testbank_list")
    public List<PaperSheetBean> sheetList;

    /**
     * True only when can_continue is exactly 1. A value of 0, a missing key (leaving the int
     * default 0) or any other number gives false.
     */
    public boolean canContinue() {
        return canContinue == 1;
    }
}
