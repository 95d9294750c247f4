/*
 * Extends the base lookups with game 0, which maps to ErrorPracticeBean, ErrorPracticeFragment and
 * its own hint layout, and swaps in different layouts for the word study and writing variants of
 * game 16. All other games fall back to the base tables for beans, fragments and layouts, but not
 * for presenters.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.bean.exercise.game.ErrorPracticeBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordHintPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;

/**
 * 错句专练模式下的工厂
 * 在该模式和普通模式下生成的fragment不同
 */

class ErrorPracticeExerciseFactory extends BaseExerciseFactory {

    @NonNull
    @Override
    public <T extends BaseExerciseBean> Class<T> getBeanClass(@NonNull GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 0://错句专练
                return (Class<T>) ErrorPracticeBean.class;
            default:
                return super.getBeanClass(info);
        }
    }

    @NonNull
    @Override
    public <T extends Fragment> Class<T> getFragmentClass(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 0://错句专练
                return (Class<T>) ErrorPracticeFragment.class;
            default:
                return super.getFragmentClass(info);
        }
    }

    @Override
    @LayoutRes
    public int getLayoutId(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 0://错句专练
                return R.layout.fragment_wordbook_error_practice_hint;
            // The fragment class for game 16 still comes from the base, so only the layout differs
            // here. Sentence type 2 keeps the base layout, while word study (mode 1) and writing
            // each get their own layouts.
            case 16://Flashcard模式
                if (info.provideGameTypeId() == 2) {
                    return R.layout.fragment_flashcard_sentence_study;
                } else if (info.provideGameMode() == 1) {
                    return R.layout.fragment_flashcard_word_study_wordbook;
                } else {
                    return R.layout.fragment_flashcard_write_workbook;
                }
            default:
                return super.getLayoutId(info);
        }
    }

    /**
     * Does not call super, so game 22 and the non-word-study cases of game 16 get an empty string
     * here instead of TyxtPresenterImpl. Only type id 1 with mode 1 gets
     * FlashcardWordHintPresenter.
     */
    @Override
    public String getPresenterName(GameInfoProvider info) {
        switch (info.provideGameId()) {
            case 16:
                if (info.provideGameTypeId() == 1 && info.provideGameMode() == 1) {
                    return FlashcardWordHintPresenter.class.getCanonicalName();
                }
                break;
        }
        return "";
    }
}
