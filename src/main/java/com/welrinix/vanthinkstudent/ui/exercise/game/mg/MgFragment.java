/*
 * Runs a matching game of up to ten flip cards. Tapping a card flips it, and once two cards have
 * finished flipping they are compared by item id. A matching pair is disabled and its exercise
 * entries are filled in, while a mismatch is flipped back. When no visible card is still enabled,
 * the presenter is told to commit. Each item's status field is the state shared by the cards, the
 * flipper and saved progress, and setData uses it to restore the board after the presenter
 * subscribes in onViewCreated.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.MgExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

import java.util.List;

/**
 * @desction: 消消乐 几个中文选项翻转，去匹配几个英文意思
 */

public class MgFragment extends BaseExerciseFragment implements MgView {
    /**
     * Set by MgFragmentMembersInjector, and it must be set before onViewCreated, release or any
     * tap, since all of them call it.
     */
    MgPresenter presenter;
    /**
     * The order runs mg_1 to mg_10, and setData gives item i to the i-th card, so this order
     * decides which card shows which item.
     */
    @BindViews({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    List<TextView> mCards;

    /**
     * Rebuilt on every setData call, so taps must not arrive before data has been set.
     */
    private CardFlipper cardFlipper;

    /**
     * The exercise entries whose answers are filled in when a pair with their id is matched.
     */
    private List<MgExerciseBean.MgItemBean> items;

    /**
     * When true, the match callback from an animation that ends after the view is gone skips
     * reading the card views.
     */
    private boolean destroyed = false;

    @Override
    public void release() {
        // Registers the presenter with flow control only if every entry is already committed.
        presenter.checkFinish();
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void reset() {

    }

    @OnClick({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    public void onClick(TextView view) {
        // If both pair slots are busy, flip ignores the tap.
        cardFlipper.flip(view);
    }

    @Override
    public void onDestroyView() {
        // This is set before unsubscribing so that late animation callbacks already see the view
        // as gone.
        destroyed = true;
        presenter.unSubscribe();
        super.onDestroyView();
    }

    interface MatchListener {

        /**
         * Called once per matched pair with the id the two items share.
         */
        void onMatched(int id);
    }

    /**
     * Two pair slots hold the cards being turned face up, and two reset slots turn mismatched
     * cards back. A pair slot is free when its animator is idle and has no target.
     */
    private class CardFlipper {

        private ObjectAnimator[] pairAnimators = new ObjectAnimator[2];
        /**
         * Counts pair animations that have ended; resolvePair runs at 2, and select presets it to
         * 1 for a restored half-pair.
         */
        int flippedCount = 0;

        private ObjectAnimator[] resetAnimators = new ObjectAnimator[2];

        private MatchListener matchListener;

        CardFlipper(MatchListener listener) {
            matchListener = listener;

            // Builds four animators: indices 0 and 1 become pair slots, and 2 and 3 become reset
            // slots.
            for (int i = 0; i < pairAnimators.length + resetAnimators.length; i++) {
                ObjectAnimator animator = new ObjectAnimator();
                animator.setPropertyName("scaleX");
                // The card scales from 1 to 0 over 150 ms and is then reversed once back to 1, so
                // a flip takes 300 ms and the repeat point is when the card is edge-on.
                animator.setFloatValues(1f, 0f);
                animator.setDuration(150);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(1);

                if (i == 0 || i == 1) {

                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Resolution waits until the second card's animation ends, so both
                            // cards are face up first.
                            if (++flippedCount == 2) {
                                resolvePair();
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // The selected state is switched at the edge-on midpoint, so the
                            // card's face changes while it has no width.
                            View view = (View) ((ObjectAnimator) animation).getTarget();
                            if (view != null) {
                                view.setSelected(true);
                            }
                        }
                    });
                    pairAnimators[i] = animator;

                } else {

                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            View view = (View) ((ObjectAnimator) animation).getTarget();
                            if (view != null) {
                                // Clearing the selection at the midpoint shows the card's
                                // unselected face as it widens again.
                                view.setSelected(false);
                            }
                        }
                    });
                    // Reset animator i-2 is paired with pair slot i-2 in resolvePair.
                    resetAnimators[i - 2] = animator;
                }
            }
        }

        /**
         * Takes the first free pair slot, marks the item as selected, starts the flip and plays
         * the item's audio if it has any. The loop stops early if the card already sits in a slot,
         * so tapping a face-up card again does nothing.
         */
        void flip(View view) {
            for (ObjectAnimator animator : pairAnimators) {
                if (!animator.isRunning() && animator.getTarget() == null) {

                    ((MgExerciseBean.Item) view.getTag()).status = 1;//选中状态

                    animator.setTarget(view);
                    animator.start();

                    String audio = ((MgExerciseBean.Item) view.getTag()).audio;
                    if (audio != null) {
                        presenter.playAudio(audio);
                    }
                    break;
                } else if (animator.getTarget() == view) {
                    break;
                }
            }
        }

        /**
         * Restores a card saved as selected without animating it: the card fills slot 0 as face
         * up, and a flippedCount of 1 makes the next completed flip trigger resolvePair. Slot 0 is
         * idle but has a target, so the next tap goes to slot 1.
         */
        void select(View view) {
            pairAnimators[0].setTarget(view);
            view.setSelected(true);
            flippedCount = 1;
        }

        private void resolvePair() {

            // Reset first so the next pair counts from zero.
            flippedCount = 0;

            MgExerciseBean.Item[] items = new MgExerciseBean.Item[pairAnimators.length];
            View[] views = new View[pairAnimators.length];

            for (int i = 0; i < pairAnimators.length; i++) {
                views[i] = (View) pairAnimators[i].getTarget();
                if (views[i] != null && views[i].getTag() != null) {
                    items[i] = (MgExerciseBean.Item) views[i].getTag();
                }
            }

            // Example: items with ids 3 and 3 match, while ids 3 and 5 take the reset branch.
            if (items[0] != null && items[1] != null && items[0].id == items[1].id) {

                for (int i = 0; i < pairAnimators.length; i++) {
                    // Clearing the targets frees both slots; the matched cards stay selected and
                    // are disabled so they cannot be tapped again.
                    pairAnimators[i].setTarget(null);
                    views[i].setEnabled(false);
                    items[i].status = 2;//完成状态
                }
                matchListener.onMatched(items[0].id);

            } else {

                for (int i = 0; i < pairAnimators.length; i++) {
                    items[i].status = 0;//初始状态，两次选择没匹配成功
                    pairAnimators[i].setTarget(null);
                    // Each reset animator takes over its slot's card and flips it back, while the
                    // freed pair slots can already accept new taps.
                    resetAnimators[i].setTarget(views[i]);
                    resetAnimators[i].start();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared here because the fragment can get a new view after onDestroyView.
        destroyed = false;
        // subscribe makes the presenter call setData, which fills the cards.
        presenter.subscribe();
    }

    @Override
    public void setData(MgExerciseBean exerciseBean) {
        items = exerciseBean.exerciseBean;

        // onMatched fills in every entry with the matched id, then commits only once no visible
        // card is still enabled; invisible spare cards are ignored.
        cardFlipper = new CardFlipper(new MatchListener() {
            @Override
            public void onMatched(int id) {
                for (MgExerciseBean.MgItemBean bean : items) {
                    if (bean.provideId() == id) {
                        // Each matched entry counts as answered with its own word, and
                        // updateProgress runs once for each of them.
                        bean.mine = bean.word;
                        bean.isCommit = true;
                        bean.isComplete = true;
                        presenter.updateProgress();
                    }
                }

                if (destroyed) {
                    return;
                }
                // Any card that is still visible and enabled means the game goes on.
                for (View view : mCards) {
                    if (view.getVisibility() == View.VISIBLE && view.isEnabled()) {
                        return;
                    }
                }

                presenter.setCommit(true);
                presenter.commit();
            }
        });

        // This local list shadows the field: it holds the card items, not the exercise entries.
        List<MgExerciseBean.Item> items = exerciseBean.items;
        // Example: with six items, cards 7 to 10 are made invisible.
        for (int i = 0; i < mCards.size(); i++) {
            TextView view = mCards.get(i);
            if (i < items.size()) {
                MgExerciseBean.Item item = items.get(i);
                if (item.isEnglish) {
                    view.setTypeface(null, Typeface.BOLD);
                }
                view.setText(item.content);
                view.setTag(item);

                // A completed card is shown face up and disabled.
                if (item.status == 2) { //已经完成
                    view.setEnabled(false);
                    view.setSelected(true);

                } else if (item.status == 1) { //已经选中
                    // Restores a pair that was only half finished.
                    cardFlipper.select(view);
                }

            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

    }
}
