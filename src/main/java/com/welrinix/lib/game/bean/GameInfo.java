/*
 * Describes a game from JSON. Its numeric id is what ExerciseBean switches on to choose a model,
 * alongside name, mode, type id, code, speech-recognition tool and level.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class GameInfo {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("mode")
    public int mode;
    @SerializedName("game_type_id")
    public int gameTypeId;
    @SerializedName("code")
    public String code;
    @SerializedName("asr_tool")
    public String asrTool = "";
    @SerializedName("level")
    public int level;

    /**
     * Sets only four fields; code and level keep their defaults.
     */
    public GameInfo(int id, String name, int mode, int gameTypeId) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.gameTypeId = gameTypeId;
    }
}
