package com.welrinix.lib.game.ui.game.play.tb;

import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

/**
 * View model of the fill-in-the-blank article: the commit button calls commitState, the next
 * button close.
 */
public class TbViewModel extends BaseGameViewModel {

    @Override
    public void commitState() {
        TbModel model = getExerciseBean().getTb();
        // Commits only once every blank holds an answer.
        if (!model.isFinish()) return;
        stopTimer();
        super.commitState();
    }
}
