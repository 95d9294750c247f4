/*
 * Gathers a word test's score for saving: time spent, the test record id, and lists of wrong and
 * right words, where each entry pairs a word id with its translation ids.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordbookSaveScoreBean {

    @SerializedName("spend_time")
    public int spendTime;

    @SerializedName("test_and_test_record_id")
    public String testRecordId;

    @SerializedName("wrong_ids")
    public List<SaveIdBean> wrongIdList;
    @SerializedName("right_ids")
    public List<SaveIdBean> rightIdList;

    public static class SaveIdBean {

        @SerializedName("word_id")
        public long wordId;

        /**
         * All translation ids for one word travel in a single string instead of a list.
         */
        @SerializedName("translation_ids")
        public String translationIds;

        public SaveIdBean(long wordId, String translationIds) {
            this.wordId = wordId;
            this.translationIds = translationIds;
        }
    }
}
