/*
 * Per-word result record; gameMode uses the "mode" key.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class UploadResultItem {
    @SerializedName("id")
    public int id;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("repeat_count")
    public int repeatCount;
    @SerializedName("mode")
    public int gameMode;

    /**
     * Arguments come as id, repeatCount, gameId, gameMode, not in field order: new
     * UploadResultItem(5, 2, 9, 1) sets repeatCount to 2 and gameId to 9.
     */
    public UploadResultItem(int id, int repeatCount, int gameId, int gameMode) {
        this.id = id;
        this.repeatCount = repeatCount;
        this.gameId = gameId;
        this.gameMode = gameMode;
    }
}
