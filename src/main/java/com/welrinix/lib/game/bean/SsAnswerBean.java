/*
 * Sorting-question answer graded by an exact, case-sensitive match of mine against answer.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

/**
 * 排序题
 */

public class SsAnswerBean extends AnswerBean {


    @Override
    public boolean isRight() {
        return TextUtils.equals(mine, answer);
    }

}
