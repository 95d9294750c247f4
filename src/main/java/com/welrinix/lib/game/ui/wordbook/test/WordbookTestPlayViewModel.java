/*
 * Fetches a word test and hands its exercises to the homework play flow, wrapped in a fresh
 * homework bean, while keeping the test record id aside. After play, getScoreBean reads the
 * answered exercises back from the homework. It sorts each word into a right or wrong list tagged
 * with that record id, and the report then saves that score.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Loads a word test as a homework of its word list and builds the score the report saves.
 */
public class WordbookTestPlayViewModel extends HomeworkPlayViewModel {

    /**
     * Set only when the test loads; before that getScoreBean sends a null record id.
     */
    private String testRecordId;

    @Override
    public void loadHomework(String num, String testType, boolean deleteCache) {
        // num and testType arrive in the parameters that the homework flow names testbankId and
        // homeworkId.
        HomeworkRepository.getInstance().loadWordTest(num, testType)
                .subscribe(new ResponseCallback<WordbookTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(WordbookTestBean data) {
                        testRecordId = data.testRecordId;
                        // Only the exercise list is copied into the homework bean; its other
                        // fields are left at their defaults.
                        HomeworkItemBean homework = new HomeworkItemBean();
                        homework.exercises = data.exercises;
                        onHomeworkLoaded(homework);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }

    /**
     * Each word goes to the right or the wrong ids by its answer; the time stays in milliseconds,
     * as the save formats it.
     */
    public WordbookSaveScoreBean getScoreBean() {
        // Must run after the homework has loaded, since it reads getHomework() and its exercises.
        WordbookSaveScoreBean bean = new WordbookSaveScoreBean();
        bean.testRecordId = testRecordId;
        bean.spendTime = (int) getHomework().homeworkInfo.spendTime;
        bean.rightIdList = new ArrayList<>();
        bean.wrongIdList = new ArrayList<>();
        // Example: three exercises with the first and third right give two entries in rightIdList
        // and one in wrongIdList, each holding the word's model id and translation ids.
        for (ExerciseBean exercise : getHomework().exercises) {
            BaseGameModel model = exercise.getGameModel();
            (exercise.provideResult().isRight() ? bean.rightIdList : bean.wrongIdList)
                    .add(new WordbookSaveScoreBean.SaveIdBean(model.id, model.translationIds));
        }
        return bean;
    }
}
