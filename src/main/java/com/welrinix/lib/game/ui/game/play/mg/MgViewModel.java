/*
 * Commits the matching game at most once: when the exercise's match model reports finished, it
 * sets the finished latch and schedules the finish. Otherwise the call does nothing.
 */
package com.welrinix.lib.game.ui.game.play.mg;

import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

public class MgViewModel extends BaseGameViewModel {
    private boolean finished = false;


    @Override
    public void commitState() {
        if (finished) return;
        if (getExerciseBean().getMg().isFinish()) {
            finished = true;
            scheduleFinish(1);
        }
    }
}
