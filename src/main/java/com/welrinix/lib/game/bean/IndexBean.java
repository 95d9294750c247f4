package com.welrinix.lib.game.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Base for JSON beans that carry an index, ordered ascending by it; for example, index 2 sorts
 * before 5, since 2 - 5 is negative.
 */
public abstract class IndexBean implements Comparable<IndexBean> {

    @SerializedName("index")
    public int index;

    @Override
    public int compareTo(@NonNull IndexBean another) {
        return this.index - another.index;
    }
}
