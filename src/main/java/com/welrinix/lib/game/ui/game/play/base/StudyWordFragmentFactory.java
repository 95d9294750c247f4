/*
 * Variant factory that gives id 16 mode 1 a StudyWordFragment in place of StudyWordFragment2.
 * Every other case goes to GameFragmentFactory with touchEnable true.
 */
package com.welrinix.lib.game.ui.game.play.base;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.ui.game.play.card.study.word.StudyWordFragment;

public class StudyWordFragmentFactory extends GameFragmentFactory {
    /**
     * This static method hides the parent's rather than overriding it. Calls made through
     * GameFragmentFactory, or to the three-argument create, never reach it.
     */
    public static BaseGameFragment create(GameInfo info, long exerciseId) {
        if (info.id == 16 && info.mode == 1) {
            StudyWordFragment fragment = new StudyWordFragment();
            attachExerciseId(fragment, exerciseId);
            return fragment;
        }
        return GameFragmentFactory.create(info, exerciseId);
    }
}
