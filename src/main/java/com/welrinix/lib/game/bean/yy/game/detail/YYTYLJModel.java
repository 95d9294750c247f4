package com.welrinix.lib.game.bean.yy.game.detail;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A YY sentence-ordering (tylj) exercise: the sentence to build, its audio and explanation, and
 * the words the learner put in order.
 */
public class YYTYLJModel extends YYSimpleGameModel {

    @SerializedName("sentence")
    private String sentence;

    @SerializedName("audio")
    private String audio;

    @SerializedName("explain")
    private String explain;

    /**
     * The words chosen, in the order they were placed.
     */
    private List<WordItem> mineWords = new ArrayList<>();

    public String getSentence() {
        return sentence;
    }

    public String getAudio() {
        return audio;
    }

    public String getExplain() {
        return explain;
    }

    public List<WordItem> getMineWords() {
        return mineWords;
    }

    @Override
    public void init() {
        mineWords.clear();
    }

    @Override
    public List<String> getAudioList() {
        return TextUtils.isEmpty(audio) ? Collections.<String>emptyList() : Collections.singletonList(audio);
    }

    @Override
    public boolean reset() {
        mineWords.clear();
        setStatus(Status.INIT);
        return true;
    }

    /**
     * Finished once judged, right or wrong.
     */
    @Override
    public boolean isFinish() {
        return isRight() || isError();
    }

    /**
     * One word of the sentence.
     */
    public static class WordItem {

        @SerializedName("word")
        private String word;

        public String getWord() {
            return word;
        }
    }
}
