/*
 * Drives a flashcard view from a FlashcardProvider: subscribe() pushes the word, explanation and
 * info to the view, and onResume and onStop start and stop following the show-Chinese bus event.
 * refresh, onStar and checkChanged write bus and user changes straight into the FlashcardInfo
 * object returned by provideFlashInfo(), which the view also reads. Subclasses supply the three
 * provider methods.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.event.ExerciseRefreshEvent;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public abstract class FlashcardStudyPresenter<T extends BaseExerciseBean> extends BaseExercisePresenter<T> implements FlashcardProvider {
    private FlashcardStudyView mView;
    /**
     * Holds the bus subscription; clear() in onStop disposes it but keeps the container usable for
     * the next onResume.
     */
    private io.reactivex.disposables.CompositeDisposable mDisposable;

    public FlashcardStudyPresenter(@NonNull FlashcardStudyView view) {
        super(view);
        mView = view;
        mDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public void onStop() {
        mDisposable.clear();
    }

    public void onResume() {
        // Follow the show-Chinese switch posted on the bus while visible
        mDisposable.add(
                this.mRxBus.toObservable(ExerciseRefreshEvent.class).subscribe(new io.reactivex.functions.Consumer<ExerciseRefreshEvent>() {
                    @Override
                    public void accept(ExerciseRefreshEvent exerciseRefreshEvent) {
                        FlashcardStudyPresenter.this.refresh(exerciseRefreshEvent.showChinese);
                    }
                }));
    }

    public void refresh(boolean showChinese) {
        // Skips the view update when the value is unchanged, for example a repeated event carrying
        // the same showChinese.
        if (showChinese == provideFlashInfo().showChinese) {
            return;
        }
        provideFlashInfo().showChinese = showChinese;
        mView.updateChineseVisibility(provideFlashInfo());
    }

    public void onStar(boolean isStar) {
        provideFlashInfo().isStar = isStar;
    }

    public void checkChanged(boolean expert) {
        provideFlashInfo().isExpert = expert;
    }


    @Override
    public void subscribe() {
        super.subscribe();
        // Runs after the base subscribe, and needs provideEnglish, provideExplain and
        // provideFlashInfo to return data at this point.
        mView.showFlashcard(provideEnglish(), provideExplain(), provideFlashInfo());
        mView.updateChineseVisibility(provideFlashInfo());
    }
}
