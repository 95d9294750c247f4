/*
 * Plays the result feedback 1.5 seconds after ResultObserver posts it, then hides all four star
 * views and the finish layout so the next attempt starts clean.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.view.View;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralStViewModel;

class HideHintsRunnable implements Runnable {
    final ResultObserver observer;

    HideHintsRunnable(ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // Feedback is skipped once the fragment is inactive or the model is stopped, but the views
        // are hidden either way.
        if (observer.fragment.active && !observer.model.stopped.get()) {
            observer.model.playFeedback();
        }

        observer.fragment.getBinding().starOne.setVisibility(View.INVISIBLE);
        observer.fragment.getBinding().starTwo.setVisibility(View.INVISIBLE);
        observer.fragment.getBinding().starThree.setVisibility(View.INVISIBLE);
        observer.fragment.getBinding().starFour.setVisibility(View.INVISIBLE);
        observer.fragment.getBinding().layoutFinish.setVisibility(View.GONE);
    }
}
