/*
 * Maps a game id from a GameInfoProvider to an exercise's bean class, fragment class, layout
 * resource and presenter class name, and builds the fragment from them. createFragment ties the
 * lookups together: it resolves the fragment class name, then packs the exercise index, layout id
 * and presenter name into a Bundle and instantiates the fragment with it. Each lookup is a public
 * overridable method, so a subclass that overrides one changes what createFragment produces for
 * that game, while everything else falls through to these tables. No state is held, and each
 * result depends only on the provider's game id, game type id and game mode.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.bean.exercise.game.ChyyExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.ClExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.DcExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FcExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FsExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.GfExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.HmExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.MgExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.PlExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.RcExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.RsExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.SfExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.SqExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.SsExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.StExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TbExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyljExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.WqExerciseBean;
import com.welrinix.vanthinkstudent.tylj.TyljFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragment;

/**
 * 练习生成工厂基类，
 * 给出了基本的创建游戏过程需要的信息
 * 游戏的状态可能影响Fragment和Bean对象的生成（FlashCard模式就是这样）
 */

abstract class BaseExerciseFactory implements ExerciseFactory {

    /**
     * Game ids 1, 2, 4 to 18 and 21 to 23 have a bean class here. Any other id, such as 0, 3, 19
     * or 20, throws IllegalArgumentException, so a subclass must handle those ids before calling
     * super. The cast to Class<T> is unchecked: T is whatever the caller asks for, and a mismatch
     * shows only when the result is used.
     */
    @NonNull
    @Override
    public <T extends BaseExerciseBean> Class<T> getBeanClass(@NonNull GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 1:
                return (Class<T>) HmExerciseBean.class;
            case 2:
                return (Class<T>) SqExerciseBean.class;
            case 4:
                return (Class<T>) MgExerciseBean.class;
            case 5:
                return (Class<T>) StExerciseBean.class;
            case 6:
                return (Class<T>) GfExerciseBean.class;
            case 7:
                return (Class<T>) ClExerciseBean.class;
            case 8:
                return (Class<T>) FcExerciseBean.class;
            case 9:
                return (Class<T>) RsExerciseBean.class;
            case 10:
                return (Class<T>) RcExerciseBean.class;
            case 11:
                return (Class<T>) SfExerciseBean.class;
            case 12:
                return (Class<T>) WqExerciseBean.class;
            case 13:
                return (Class<T>) FsExerciseBean.class;
            case 14:
                return (Class<T>) SsExerciseBean.class;
            case 15:
                return (Class<T>) TbExerciseBean.class;
            case 16:
                // Game 16 splits on game type id alone: type 2 gives the sentence bean and any
                // other type, including 1, gives the word bean. Game mode plays no part here,
                // unlike in the fragment and layout lookups.
                if (info.provideGameTypeId() == 2) {
                    return (Class<T>) FlashcardSentenceExerciseBean.class;
                }
                return (Class<T>) FlashcardWordExerciseBean.class;
            case 18:
                return (Class<T>) TyljExerciseBean.class;
            case 21:
                return (Class<T>) ChyyExerciseBean.class;
            case 22:
                return (Class<T>) TyxtExerciseBean.class;
            case 23:
                return (Class<T>) PlExerciseBean.class;
            case 17:
                return (Class<T>) DcExerciseBean.class;
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + gameId + " is illegal ");
        }
    }

    /**
     * Covers the same game ids as getBeanClass and throws IllegalArgumentException for the rest;
     * createFragment instantiates the returned class by its name.
     */
    @NonNull
    public <T extends Fragment> Class<T> getFragmentClass(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 1:
                return (Class<T>) HmFragment.class;
            case 2:
                return (Class<T>) SqFragment.class;
            case 4:
                return (Class<T>) MgFragment.class;
            case 5:
                return (Class<T>) StFragment.class;
            case 6:
                return (Class<T>) GfFragment.class;
            case 7:
                return (Class<T>) ClFragment.class;
            case 8:
                return (Class<T>) FcFragment.class;
            case 9:
                return (Class<T>) RsFragment.class;
            case 10:
                return (Class<T>) RcFragment.class;
            case 11:
                return (Class<T>) SfFragment.class;
            case 12:
                return (Class<T>) WqFragment.class;
            case 13:
                return (Class<T>) FsFragment.class;
            case 14:
                return (Class<T>) SsFragment.class;
            case 15:
                return (Class<T>) TbFragment.class;
            case 16:
                // Game 16 is decided in two steps: type id 2 wins regardless of mode; otherwise
                // mode 1 selects word study and any other mode selects writing. For example, type
                // 1 with mode 2 gives FlashcardWriteFragment. getLayoutId repeats exactly this
                // test so the layout matches the fragment.
                if (info.provideGameTypeId() == 2) {
                    return (Class<T>) FlashcardSentenceStudyFragment.class;
                } else if (info.provideGameMode() == 1) {
                    return (Class<T>) FlashcardWordStudyFragment.class;
                } else {
                    return (Class<T>) FlashcardWriteFragment.class;
                }
            case 17:
                return (Class<T>) DcFragment.class;
            case 18:
                return (Class<T>) TyljFragment.class;
            case 21:
                return (Class<T>) ChyyFragment.class;
            case 22:
                return (Class<T>) TyxtFragment.class;
            case 23:
                return (Class<T>) PlFragment.class;
            default:
                throw new IllegalArgumentException("provideExerciseClass gameId: " + gameId + " is illegal ");
        }
    }

    /**
     * Returns the layout resource the fragment receives under exercise_layout_id, and game 12 uses
     * the homework variant of its layout. Ids outside the set the other lookups accept throw
     * IllegalArgumentException.
     */
    @LayoutRes
    public int getLayoutId(GameInfoProvider info) {
        int gameId = info.provideGameId();
        switch (gameId) {
            case 1:
                return R.layout.fragment_hm;
            case 2:
                return R.layout.fragment_sq;
            case 4:
                return R.layout.fragment_mg;
            case 5:
                return R.layout.fragment_st;
            case 6:
                return R.layout.fragment_gf;
            case 7:
                return R.layout.fragment_cl;
            case 8:
                return R.layout.fragment_fc;
            case 9:
                return R.layout.fragment_rs;
            case 10:
                return R.layout.fragment_rc;
            case 11:
                return R.layout.fragment_sf;
            case 12:
                return R.layout.fragment_wq_homework;
            case 13:
                return R.layout.fragment_fs;
            case 14:
                return R.layout.fragment_ss;
            case 15:
                return R.layout.fragment_tb;
            case 16:
                if (info.provideGameTypeId() == 2) {
                    return R.layout.fragment_flashcard_sentence_study;
                } else if (info.provideGameMode() == 1) {
                    return R.layout.fragment_flashcard_word_study;
                } else {
                    return R.layout.fragment_flashcard_write;
                }
            case 17:
                return R.layout.fragment_dc;
            case 18:
                return R.layout.fragment_tylj;
            case 21:
                return R.layout.fragment_chyy;
            case 22:
                return R.layout.fragment_tyxt;
            case 23:
                return R.layout.fragment_pl;
            default:
                throw new IllegalArgumentException("type mismatch " + " :" + gameId);
        }
    }

    /**
     * Builds the fragment for the exercise at position exerciseIndex. getFragmentClass,
     * getLayoutId and getPresenterName are called through this object, so a subclass override of
     * any of them is used here. An unknown game id throws from getFragmentClass before any Bundle
     * is built. Fragment.instantiate creates the class by name through its public no-argument
     * constructor and attaches args as its arguments, so each mapped fragment class needs such a
     * constructor.
     */
    @Override
    @NonNull
    public <T extends Fragment> T createFragment(Context context, GameInfoProvider info,
                                                 int exerciseIndex) {
        // 根据GameId获取对应的Fragment
        String name = getFragmentClass(info).getName();
        // 构建参数
        Bundle args = new Bundle();
        // 练习在练习序列中的索引
        args.putInt("exercise_index", exerciseIndex);
        // 对应练习界面的布局id
        @LayoutRes int layoutId = getLayoutId(info);
        args.putInt("exercise_layout_id", layoutId);

        // The presenter name is an empty string rather than null for games without a dedicated
        // presenter, so the exercise_presenter argument is always written.
        String presenterName = getPresenterName(info);
        args.putString("exercise_presenter", presenterName);
        // 交给Fragment构建
        return (T) Fragment.instantiate(context, name, args);
    }

    /**
     * Returns a presenter's canonical class name for games 22 and 16 and an empty string for every
     * other game. For game 16, only type id 1 with mode 1 gets FlashcardWordPresenter, and every
     * other combination, including sentence type 2 and writing mode, falls back to
     * TyxtPresenterImpl. For example, type 1 with mode 2 gives TyxtPresenterImpl while the
     * fragment is FlashcardWriteFragment.
     */
    public String getPresenterName(GameInfoProvider info) {
        switch (info.provideGameId()) {
            case 22:
                return TyxtPresenterImpl.class.getCanonicalName();
            case 16://flashCard
                if (info.provideGameTypeId() == 1 && info.provideGameMode() == 1) {
                    return FlashcardWordPresenter.class.getCanonicalName();
                }
                return TyxtPresenterImpl.class.getCanonicalName();
        }
        // Unknown ids do not throw here, unlike in the other lookups, so createFragment fails on
        // the class lookup rather than on the presenter.
        return "";
    }
}
