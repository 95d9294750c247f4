/*
 * Replaces game 16 with a single fragment, layout and bean, ignoring game type id and game mode,
 * and defers every other game to the base tables. Presenter names come from the base, so game 16
 * here gets FlashcardWordPresenter only for type 1 with mode 1 and TyxtPresenterImpl otherwise.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordFragment;

/**
 * 创建"我的单词"模式下的Fragment以及bean
 * 在该模式下，目前可以练习的是FlashCard，同时在该模式下，FlashCard的某些部分与普通的FlashCard不同
 */

public class MyWordExerciseFactory extends BaseExerciseFactory {

    @NonNull
    @Override
    public <T extends Fragment> Class<T> getFragmentClass(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 16:
                return (Class<T>) FlashcardMyWordFragment.class;
            default:
                return super.getFragmentClass(info);
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 16:
                return R.layout.fragment_single_word;
            default:
                return super.getLayoutId(info);
        }
    }

    /**
     * Always returns the word bean for game 16, even for type id 2, where the base would return
     * the sentence bean.
     */
    @NonNull
    @Override
    public <T extends BaseExerciseBean> Class<T> getBeanClass(@NonNull GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 16:
                return (Class<T>) FlashcardWordExerciseBean.class;
            default:
                return super.getBeanClass(info);
        }
    }
}
