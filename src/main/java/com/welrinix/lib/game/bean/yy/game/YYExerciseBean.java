package com.welrinix.lib.game.bean.yy.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.yy.game.detail.YYFcModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem;

/**
 * One exercise of a YY (dino) game as the detail pages list it: the model of its game, under the
 * game's key as in ExerciseBean. It is also a detail row (name and hint) for the word lists.
 */
public class YYExerciseBean extends GameDetailItem {

    @SerializedName("TYLJ")
    private YYTYLJModel tyljModel;

    @SerializedName("FC")
    private YYFcModel fcModel;

    @SerializedName("LLR")
    private YYOralModel oralModel;

    public YYTYLJModel getTyljModel() {
        return tyljModel;
    }

    public YYFcModel getFcModel() {
        return fcModel;
    }

    public YYOralModel getOralModel() {
        return oralModel;
    }

    /**
     * Right when the exercise's game model (tylj, else fc) is right; false with no model.
     */
    public boolean isRight() {
        YYBaseGameModel model = tyljModel != null ? tyljModel : fcModel;
        return model != null && model.isRight();
    }
}
