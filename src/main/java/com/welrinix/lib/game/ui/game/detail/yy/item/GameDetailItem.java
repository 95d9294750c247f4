package com.welrinix.lib.game.ui.game.detail.yy.item;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a YY detail list (yy_game_item_word): a name that identifies the row, the one the
 * view model selects, and the hint text shown beside it.
 */
public class GameDetailItem {

    @SerializedName("name")
    public String name;

    @SerializedName("hint")
    public String hint;

    public String getHint() {
        return hint;
    }
}
