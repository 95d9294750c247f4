/*
 * Wraps one or more result beans in a fresh list it owns. isRight is true only when each bean is
 * correct, so an empty list counts as right.
 */
package com.welrinix.lib.game.bean.base;

import com.welrinix.lib.game.bean.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class Result {
    /**
     * 需要提供题干 正确答案 我的答案 答题结果
     */
    public List<ResultBean> results;

    public Result(ResultBean result) {
        results = new ArrayList<>();
        results.add(result);
    }

    public Result(List<ResultBean> list) {
        results = new ArrayList<>();
        // Throws NullPointerException if list is null, since addAll needs a collection.
        results.addAll(list);
    }

    public boolean isRight() {
        for (ResultBean bean : results) {
            if (!bean.isCorrect()) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Result{" +
                "results=" + results +
                '}';
    }
}
