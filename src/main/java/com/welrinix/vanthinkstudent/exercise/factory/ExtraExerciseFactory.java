/*
 * Default factory: adds fragments and a shared layout for games 19 and 20 and a bean class for
 * game 25 on top of the base tables, and restates the base handling for games 12 and 16. Every
 * other id goes to the base class, which throws for ids it does not know.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FrExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.LrExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.WkExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;

/**
 * 默认工厂，在基类之外补充了需要特殊处理的游戏
 * 包括：FlashCard模式
 */

class ExtraExerciseFactory extends BaseExerciseFactory {

    @NonNull
    @Override
    public <T extends BaseExerciseBean> Class<T> getBeanClass(@NonNull GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            // Same split as the base: sentence type 2 gives the sentence bean and any other type
            // gives the word bean, so game 16 beans match the base exactly.
            case 16:
                if (info.provideGameTypeId() == 2) {
                    return (Class<T>) FlashcardSentenceExerciseBean.class;
                }
                return (Class<T>) FlashcardWordExerciseBean.class;
            case 19:
                return (Class<T>) FrExerciseBean.class;
            case 20:
                return (Class<T>) LrExerciseBean.class;
            case 25:
                return (Class<T>) WkExerciseBean.class;
            default:
                return super.getBeanClass(info);
        }
    }

    @NonNull
    @Override
    public <T extends Fragment> Class<T> getFragmentClass(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            // Game 16 uses the same three-way choice as the base and as getLayoutId below: type 2
            // first, then mode 1, then writing. The three lookups must stay in step so each
            // fragment gets its matching layout.
            case 16:
                if (info.provideGameTypeId() == 2) {
                    return (Class<T>) FlashcardSentenceStudyFragment.class;
                } else if (info.provideGameMode() == 1) {
                    return (Class<T>) FlashcardWordStudyFragment.class;
                } else {
                    return (Class<T>) FlashcardWriteFragment.class;
                }
            // Games 19 and 20 exist only in this factory; the error practice and my word factories
            // extend the base directly and throw for them.
            case 19:
                return (Class<T>) FrFragment.class;
            case 20:
                return (Class<T>) LrFragment.class;
            default:
                return super.getFragmentClass(info);
        }
    }

    @Override
    @LayoutRes
    public int getLayoutId(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            // Game 12 returns the same homework layout the base returns.
            case 12:
                return R.layout.fragment_wq_homework;
            case 16:
                if (info.provideGameTypeId() == 2) {
                    return R.layout.fragment_flashcard_sentence_study;
                } else if (info.provideGameMode() == 1) {
                    return R.layout.fragment_flashcard_word_study;
                } else {
                    return R.layout.fragment_flashcard_write;
                }
            // Games 19 and 20 share one layout even though they have different fragments and
            // beans.
            case 19:
            case 20:
                return R.layout.fragment_re;
            default:
                return super.getLayoutId(info);
        }
    }
}
