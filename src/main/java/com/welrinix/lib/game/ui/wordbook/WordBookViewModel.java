package com.welrinix.lib.game.ui.wordbook;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;

import io.reactivex.disposables.Disposable;

/**
 * Word book practice: loads the word book (cache first), resumes at its break index and keeps the
 * progress in the file cache when the learner leaves.
 */
public class WordBookViewModel extends BaseProviderViewModel {

    private WordBookExerciseBean wordBook;

    public void loadData() {
        HomeworkRepository.getInstance().loadWordBook()
                .subscribe(new ResponseCallback<WordBookExerciseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(WordBookExerciseBean data) {
                        wordBook = data;
                        if (data.exercises == null || data.exercises.isEmpty()) {
                            showEmptyStatus();
                            return;
                        }
                        showContentStatus();
                        ExerciseBean exercise = data.exercises.get(Math.min(data.breakIndex, data.exercises.size() - 1));
                        postEventWithData("wordbook_play_show_exercise",
                                GameFragmentFactory.create(exercise.gameInfo, exercise.getGameModel().id));
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }

    public void onBackClick() {
        if (wordBook == null) {
            finishView();
            return;
        }
        postEvent("wordbook_play_show_back_dialog");
    }

    public void confirmExit() {
        ExerciseFileCache.saveWordBook(wordBook);
        finishView();
    }

    @Override
    public ExerciseBean findExercise(int exerciseId) {
        if (wordBook == null || wordBook.exercises == null) {
            return null;
        }
        for (ExerciseBean exercise : wordBook.exercises) {
            if (exercise.getGameModel().id == exerciseId) {
                return exercise;
            }
        }
        return null;
    }
}
