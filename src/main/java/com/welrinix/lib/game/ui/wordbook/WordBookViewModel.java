package com.welrinix.lib.game.ui.wordbook;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;

import io.reactivex.disposables.Disposable;

/**
 * Word book practice: loads the word book (cache first), resumes at its break index and shows one
 * exercise after another, keeping the progress in the file cache; after the last one the report
 * saves the book. Exercises are numbered by their place in the book (a word may have several).
 */
public class WordBookViewModel extends BaseProviderViewModel {

    private WordBookExerciseBean wordBook;
    private long shownAt;

    /**
     * A game posts progress with its exercise number when it starts and when it ends; only the end
     * of the exercise on show (its model committed) moves the book on.
     */
    public WordBookViewModel() {
        addDisposable(GameEvents.observeProgress().subscribe(event -> onProgress(event.position)));
    }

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
                        if (data.breakIndex >= data.exercises.size()) {
                            postEvent("wordbook_play_show_report");
                            return;
                        }
                        showExercise();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }

    private void showExercise() {
        shownAt = System.currentTimeMillis();
        ExerciseBean exercise = wordBook.exercises.get(wordBook.breakIndex);
        postEventWithData("wordbook_play_show_exercise", GameFragmentFactory.create(exercise.gameInfo, wordBook.breakIndex));
    }

    /**
     * A wrong answer counts one more repeat of its word; the time is added, the place kept in the
     * cache, and the next exercise shows, or after the last the report.
     */
    private void onProgress(long position) {
        if (wordBook == null || position != wordBook.breakIndex || wordBook.breakIndex >= wordBook.exercises.size()) {
            return;
        }
        ExerciseBean done = wordBook.exercises.get(wordBook.breakIndex);
        if (done.getGameModel().getState() != GameConstant.GAME_STATE_SUBMITTED) {
            return;
        }
        if (!done.provideResult().isRight()) {
            done.getGameModel().repeatCount++;
        }
        wordBook.spendTime += (int) ((System.currentTimeMillis() - shownAt) / 1000);
        wordBook.breakIndex++;
        ExerciseFileCache.saveWordBook(wordBook);
        if (wordBook.breakIndex < wordBook.exercises.size()) {
            showExercise();
        } else {
            postEvent("wordbook_play_show_report");
        }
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
    public ExerciseBean findExercise(int position) {
        if (wordBook == null || wordBook.exercises == null || position >= wordBook.exercises.size()) {
            return null;
        }
        return wordBook.exercises.get(position);
    }
}
