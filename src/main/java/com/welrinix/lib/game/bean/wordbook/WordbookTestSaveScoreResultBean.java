/*
 * Holds the response after saving a word test score: text, accuracy, learned and tested word
 * counts, time spent, word bank size, account and share data, with every number kept as a string.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.AccountBean;

public class WordbookTestSaveScoreResultBean {

    @SerializedName("text")
    public String text;
    @SerializedName("accuracy")
    public String accuracy;
    /**
     * 已学单词
     */
    @SerializedName("has_learn")
    public String hasLearn;
    @SerializedName("word_test_count")
    public String wordTestCount;
    @SerializedName("spend_time")
    public String spendTime;

    @SerializedName("has_learn_word_test_count_spend_time")
    public String countText;

    /**
     * 词库数量
     */
    @SerializedName("wordbank_count")
    public String wordBankCount;
    @SerializedName("account")
    public AccountBean accountBean;
    @SerializedName("share")
    public ShareBean shareBean;
}
