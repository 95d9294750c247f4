package com.welrinix.lib.game.bean.yy.game.detail;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYComplexGameModel;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A YY matching (mg, 连连看) exercise: the cards to pair, each a word or its explanation.
 */
public class YYMgModel extends YYComplexGameModel {

    @SerializedName("exercises")
    private List<MgOption> options = new ArrayList<>();

    @Override
    public List<YYSimpleGameModel> getModelList() {
        return new ArrayList<YYSimpleGameModel>(options);
    }

    @Override
    public boolean reset() {
        for (MgOption option : options) {
            option.reset();
        }
        setStatus(Status.INIT);
        return true;
    }

    /**
     * One card: it shows the word when english, the explanation (and the image) otherwise. Its
     * status is PLAYING while selected, RIGHT or ERROR once paired.
     */
    public static class MgOption extends YYSimpleGameModel {

        @SerializedName("word")
        private String word;

        @SerializedName("explain")
        private String explain;

        @SerializedName("image_url")
        private String imageUrl;

        private boolean english;

        public String getWord() {
            return word;
        }

        public String getExplain() {
            return explain;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isEnglish() {
            return english;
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

        @Override
        public boolean isFinish() {
            return isRight() || isError();
        }
    }
}
