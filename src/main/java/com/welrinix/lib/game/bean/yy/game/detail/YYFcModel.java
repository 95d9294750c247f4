package com.welrinix.lib.game.bean.yy.game.detail;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;

import java.util.List;

/**
 * A YY flash-card (fc) exercise: a sentence and its explanation, with the audio in audioUrls.
 */
public class YYFcModel extends YYSimpleGameModel {

    @SerializedName("sentence")
    private String sentence;

    @SerializedName("explain")
    private String explain;

    public String getSentence() {
        return sentence;
    }

    public String getExplain() {
        return explain;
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
