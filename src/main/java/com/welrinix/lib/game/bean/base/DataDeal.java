/*
 * Contract each question model keeps: prepare its data, clear answers for a redo, and report
 * results.
 */
package com.welrinix.lib.game.bean.base;

public interface DataDeal {
    /**
     * 初始化数据以得到想要的数据格式
     */
    void init();

    /**
     * 重做
     */
    void reset();

    /**
     * 提供结果 提交结果
     */
    Result provideResult();
}
