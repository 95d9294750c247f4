package com.welrinix.lib.game.bean.yy.game.detail;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;

import java.util.List;

/**
 * A YY word-reading (wr) exercise: the word to read aloud, its explanation and picture, with the
 * reading in audioUrls. check marks the word in the report for another try.
 */
public class YYWrModel extends YYSimpleGameModel {

    @SerializedName("word")
    private String word;

    @SerializedName("explain")
    private String explain;

    @SerializedName("img_url")
    private String imageUrl;

    private boolean check;

    public String getWord() {
        return word;
    }

    public String getExplain() {
        return explain;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public void init() {
    }

    @Override
    public List<String> getAudioList() {
        return getAudioUrls();
    }

    @Override
    public boolean reset() {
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
}
