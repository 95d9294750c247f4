/*
 * Presents one word-book word as a flashcard, taking the word, explanation and card info from the
 * bean returned by provideExerciseBean(). When no bean is held yet, subscribe() loads the word
 * from the repository and lets the view store it with the host. Only then does submitAnswer() run
 * the base subscribe, show the word, mark it committed and try to play its audio. Audio needs both
 * the view to have appeared and the word to be submitted. The star and expert first-time hints are
 * static, so they are shared across all instances.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import androidx.annotation.NonNull;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyPresenter;

public class FlashcardMyWordPresenter extends FlashcardStudyPresenter<FlashcardWordExerciseBean> implements FlashcardMyWordContract {
    /**
     * Repository that loadExercise queries when the word is not held yet.
     */
    ExerciseRepository service;
    private boolean viewAppeared = false;
    private FlashcardMyWordView view;
    /**
     * Static, so shared by every presenter instance: each hint shows at most once per process, and
     * only when its flag is switched on.
     */
    private static boolean firstStarHint = true;
    private static boolean firstKnowHint = true;
    /**
     * Set by submitAnswer(); until then playAudio() does nothing.
     */
    private boolean submitted = false;

    public FlashcardMyWordPresenter(@NonNull FlashcardMyWordView view) {
        super(view);
        this.view = view;
    }

    @Override
    public FlashcardInfo provideFlashInfo() {
        return provideExerciseBean().info;
    }

    @Override
    public String provideEnglish() {
        return provideExerciseBean().word;
    }

    @Override
    public String provideExplain() {
        return provideExerciseBean().explain;
    }

    @Override
    public void onViewAppear() {
        // Set before the superclass call, so a playAudio() reached from it already passes the
        // check.
        viewAppeared = true;
        super.onViewAppear();
    }

    @Override
    public void commit() {

    }

    @Override
    public void subscribe() {
        // Skips the base subscribe here; submitAnswer() calls it once a bean exists, because the
        // base version reads the word and info from the bean.
        loadExercise(provideIndex());
    }

    @Override
    public boolean isNeedFirstPlay() {
        return true;
    }

    @Override
    public void playAudio() {
        // Requires both flags; for example, a word that is submitted before the view appears plays
        // nothing at that point.
        if (viewAppeared && submitted) {
            playAudio(provideExerciseBean().audio);
        }
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public void checkChanged(boolean isExpert) {
        super.checkChanged(isExpert);
        // Only turning expert on shows the hint, and only the first time; later toggles just
        // record the value.
        if (firstKnowHint && isExpert) {
            firstKnowHint = false;
            view.showMessage(R.string.wordbook_know_hint);
        }
    }

    @Override
    public void onStar(boolean isStar) {
        super.onStar(isStar);
        if (firstStarHint && isStar) {
            firstStarHint = false;
            view.showMessage(R.string.wordbook_star_hint);
        }
    }

    @Override
    public void refresh(boolean showChinese) {
        // A bus event can arrive before the word is loaded, and provideFlashInfo() dereferences
        // the bean, so this null check must come first.
        if (provideExerciseBean() == null) {
            return;
        }
        if (showChinese == provideFlashInfo().showChinese) {
            return;
        }
        provideFlashInfo().showChinese = showChinese;
        view.updateChineseVisibility(provideFlashInfo());
    }

    // Fetches the word first when it isn't loaded; the host stores it and comes back to submitAnswer()
    private void loadExercise(int index) {
        // With a bean already present, for example after a retry, the fetch is skipped and the
        // word is shown directly.
        if (provideExerciseBean() != null) {
            submitAnswer();
            return;
        }
        view.showLoading();
        service.getExercise(index).subscribe(new BaseErrorObserver<BaseExerciseBean>(view) {
            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
                // Registers the request with the presenter so it is disposed along with its other
                // subscriptions.
                FlashcardMyWordPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNext(BaseExerciseBean value) {
                // Passes the index along so the host stores the bean at the same position that
                // provideIndex() supplied.
                FlashcardMyWordPresenter.this.view.showWordResult(index, value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void submitAnswer() {
        // The flag is set first because playAudio() at the end checks it; isCommit marks the word
        // as done, so isCommited() returns true from here on.
        submitted = true;
        provideExerciseBean().isCommit = true;
        // The base subscribe shows the card first, so the showWord call below can replace the
        // expert toggle's text and enabled state for this word.
        super.subscribe();
        view.updateChineseVisibility(provideFlashInfo());
        view.showWord(provideExerciseBean());
        view.showContent();
        playAudio();
    }
}
