/*
 * Preparation and retry hooks; each returns a non-null IDataDeal so calls can be chained.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import androidx.annotation.NonNull;

/**
 * 用于处理数据的方法接口
 */
public interface IDataDeal {
    @NonNull
    IDataDeal reset();

    @NonNull
    IDataDeal init();
}
