/*
 * Gives subclasses an index read from JSON and a natural ascending order by that index.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract public class IndexBean implements Comparable<IndexBean> {

    @SerializedName("index")
    public int index;

    /**
     * Subtracts the indices: 2 against 5 gives -3, so index 2 sorts first.
     */
    @Override
    public int compareTo(@NonNull IndexBean o) {
        return index - o.index;
    }
}
