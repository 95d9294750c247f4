/*
 * Gson-mapped record of one homework attempt: timing and score info, the test bank and its
 * exercises. getErrorResult flattens the exercises into IResult items through
 * ExerciseTextUtils.collectResults. It turns each wrong item into a ResultBean that carries its
 * id, own answer, right answer and question.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeworkItemBean {
    @SerializedName("homeworkInfo")
    public HomeworkInfo homeworkInfo;
    @SerializedName("testbank")
    public TestbankBean testbank;
    @SerializedName("exercises")
    public List<BaseExerciseBean> exercises;

    private ResultBean createResultBean(IResult iResult) {
        // Copies the four values straight from the result without changing them.
        ResultBean result = new ResultBean();
        result.id = iResult.provideId();
        result.mine = iResult.provideMyAnswer();
        result.right = iResult.provideRightAnswer();
        result.question = iResult.provideQuestion();
        return result;
    }

    /**
     * The order follows the collected results; the list is new on each call and is empty when
     * every item is right.
     */
    public List<ResultBean> getErrorResult() {
        List<IResult> results = ExerciseTextUtils.collectResults(exercises);
        List<ResultBean> errors = new ArrayList<>();
        for (IResult item : results) {
            if (!item.isRight()) {
                errors.add(createResultBean(item));
            }
        }

        return errors;
    }


    public static class HomeworkInfo {
        public long startTime;
        public long endTime;
        public long spendTime;
        public int recordId;
        public int stars;
        public int scores;
        public int fluency;
    }
}
