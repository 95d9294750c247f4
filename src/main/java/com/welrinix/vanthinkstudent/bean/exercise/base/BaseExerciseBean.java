/*
 * Common base for exercise beans filled from JSON. It carries the question id, the optional
 * parent_id link and the game info, and exposes the id and the link through BaseInfo.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import com.google.gson.annotations.SerializedName;

/**
 * 练习内容
 */
public abstract class BaseExerciseBean implements IDataDeal, BaseInfo {
    /*
    部分游戏其中的某道题在做完后,需要去做另外的题目时,需要用这个进行关联
    空代表此题没有需要关联的题目
    非空代表此题做完后需要关联另外的题目,
     */
    @SerializedName("parent_id")
    public String parentId;
    @SerializedName("id")
    private int id;

    @SerializedName("game")
    public GameInfo gameInfo;

    @Override
    public int provideId() {
        return id;
    }

    @Override
    public String provideParentId() {
        return parentId;
    }
}
