package com.welrinix.vanthinkstudent.library.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the paper's answer card in from half its height below while fading it in, and out the
 * same way. The listener hears when each animation starts and ends; showViewToHide is true while
 * the card is being shown.
 */
public class AnswerCardManager {

    private static final AnswerCardManager INSTANCE = new AnswerCardManager();

    private static final long DURATION = 300;

    private boolean animating = false;

    public static AnswerCardManager getInstance() {
        return INSTANCE;
    }

    public void show(View card, AnswerCardListener listener) {
        animate(card, true, listener);
    }

    public void hide(View card, AnswerCardListener listener) {
        animate(card, false, listener);
    }

    private void animate(View card, final boolean show, final AnswerCardListener listener) {
        // A tap while the card is still moving is ignored.
        if (animating) {
            return;
        }
        animating = true;
        float offset = card.getResources().getDisplayMetrics().heightPixels / 2f;
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(card, "translationY", show ? offset : 0f, show ? 0f : offset))
                .with(ObjectAnimator.ofFloat(card, "alpha", show ? 0f : 1f, show ? 1f : 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(show);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                listener.onAnimationEnd(animation, show);
            }
        });
        set.start();
    }

    public interface AnswerCardListener {

        void onAnimationStart(boolean showViewToHide);

        void onAnimationEnd(Animator animator, boolean showViewToHide);
    }
}
