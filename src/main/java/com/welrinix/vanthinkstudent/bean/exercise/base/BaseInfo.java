package com.welrinix.vanthinkstudent.bean.exercise.base;

/**
 * explain : provide method to return the id
 */
public interface BaseInfo {
    /**
     * 题目相关的ID
     */
    int provideId();

    /**
     * 关联ID
     * 此题目完成后，需要做另外一道题时，将该ID绑定成另外一道题的ID。
     * 将需要完成的题目的这个ID上绑定需要去完成的题目的ID。后面进行任务切换是，将这个绑定的ID取出来进行相应的替换。
     */
    String provideParentId();
}
