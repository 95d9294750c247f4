/*
 * Describes one result entry, an id with a repeat count and its game id, mode and type, built
 * through the constructor and named by the JSON keys given.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class UploadResultItemBean {

    @SerializedName("id")
    public long id;
    @SerializedName("repeat_count")
    public int repeatCount;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("mode")
    public int gameMode;
    @SerializedName("type")
    public String type;

    public UploadResultItemBean(long id, int repeatCount, int gameId, int gameMode, String type) {
        this.id = id;
        this.repeatCount = repeatCount;
        this.gameId = gameId;
        this.gameMode = gameMode;
        this.type = type;
    }
}
