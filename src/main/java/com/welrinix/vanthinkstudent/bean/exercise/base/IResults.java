/*
 * Groups several IResult items under one id, with checks that all are committed and all are right.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import androidx.annotation.NonNull;

import java.util.List;

public interface IResults extends BaseInfo{

    @NonNull
    List<IResult> provideResults();

    boolean isAllCommit();

    boolean isAllRight();
}
