/*
 * Game settings attached to each question, read from JSON by Gson or built with the four-argument
 * constructor. They are exposed through GameInfoProvider and through an extra isDinoScene check.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import com.google.gson.annotations.SerializedName;

/**
 * 每道题目对应的游戏信息
 */
public class GameInfo implements GameInfoProvider {

    /**
     * 游戏的id
     */
    @SerializedName("id")
    public int id;

    /**
     * 游戏名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 模式 : 用于区分 正常模式和最优模式
     */
    @SerializedName("mode")
    public int mode;

    @SerializedName("level")
    public int level;

    @SerializedName("code")
    public String code;

    /**
     * 游戏类型id,单独区分游戏类型
     */
    @SerializedName("game_type_id")
    public int gameTypeId;

    /**
     * 是否是恐龙场景的游戏
     */
    @SerializedName("dino_scene")
    public int dinoScene;

    /**
     * Leaves level, code and dinoScene at their defaults of 0, null and 0, so a GameInfo built
     * here reports isBaseLevel true and isDinoScene false.
     */
    public GameInfo(int id, String name, int mode, int gameTypeId) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.gameTypeId = gameTypeId;
    }

    @Override
    public boolean isBaseLevel() {
        return level == 0;
    }

    @Override
    public int provideGameId() {
        return id;
    }

    @Override
    public int provideGameMode() {
        return mode;
    }

    @Override
    public int provideGameTypeId() {
        return gameTypeId;
    }

    /**
     * Only the value 1 counts; 0 and any other number give false.
     */
    public boolean isDinoScene(){
        return dinoScene == 1;
    }
}
