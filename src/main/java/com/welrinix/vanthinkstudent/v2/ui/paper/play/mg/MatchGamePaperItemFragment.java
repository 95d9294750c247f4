/*
 * Shows up to ten cards for one matching word and lets the learner turn over two at a time; two
 * cards whose items share an id are a match. Each card's state lives in its MgItemBean.check and
 * is read again when the view is created: 2 disables the card, 1 replays its flip almost at once,
 * and other values leave it face down. MatchAnimator owns two show and two hide animators. When
 * both show animations have ended, checkPair either locks the pair and notifies the parent, or
 * flips both cards back.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.MgBean;

import java.util.List;

public class MatchGamePaperItemFragment extends BaseAppFragment2 {

    /**
     * The ten cards are bound in this order, and item i goes to card i.
     */
    @BindViews({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    List<TextView> mCards;
    private MatchAnimator animHelper;

    public static MatchGamePaperItemFragment newInstance(int id) {
        MatchGamePaperItemFragment fragment = new MatchGamePaperItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_mg_item;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A matched pair's id is passed on to the parent, which records the result.
        animHelper = new MatchAnimator(new PairMatchListener() {
            @Override
            public void onPairMatched(int id) {
                ((MatchGamePaperFragment) getParentFragment()).updateResult(id);
            }
        });
        List<MgBean.MgItemBean> items = ((MatchGamePaperFragment) getParentFragment()).getItems(getArguments().getInt("id"));
        for (int i = 0; i < mCards.size(); i++) {
            TextView card = mCards.get(i);
            // Items after the tenth are not shown. Cards without an item become INVISIBLE, so they
            // keep their place in the layout.
            if (i < items.size()) {
                MgBean.MgItemBean itemBean = items.get(i);
                if (itemBean.isEnglish) {
                    // English items are drawn in bold.
                    card.setTypeface(null, Typeface.BOLD);
                }
                card.setText(itemBean.content);
                // The tag holds the item; MatchAnimator reads it to set check, play audio and
                // compare ids.
                card.setTag(itemBean);
                if (itemBean.check == 2) {
                    card.setEnabled(false);
                } else if (itemBean.check == 1) {
                    // A card stored as 1 is flipped again with autoMatch, which shortens the
                    // animation to 10 ms. It still takes a show slot and counts toward checkPair.
                    animHelper.animate(card, true);
                }
            } else {
                card.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    public void onClick(TextView view) {
        // The tap goes to the animator, which ignores it if both show slots are taken or this card
        // is already turned over.
        animHelper.animate(view, false);
    }

    @Override
    public void onStop() {
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    interface PairMatchListener {
        void onPairMatched(int id);
    }

    private class MatchAnimator {
        /**
         * Each show slot targets at most one face-up card, and keeps that target until checkPair
         * clears it.
         */
        private ObjectAnimator[] showAnimators = new ObjectAnimator[2];
        private ObjectAnimator[] hideAnimators = new ObjectAnimator[2];

        /**
         * matchCount counts the show animations that have ended since the last checkPair; when it
         * reaches 2 the pair is compared.
         */
        int matchCount = 0;
        private PairMatchListener listener;

        MatchAnimator(PairMatchListener listener) {
            this.listener = listener;

            // Builds four animators, i from 0 to 3. Each one scales X from 1 to 0 and, with
            // REVERSE and one repeat, back to 1, which takes 500 ms at a 250 ms duration. The
            // midpoint, when the card is edge-on, is where the face is swapped.
            for (int i = 0; i < showAnimators.length + hideAnimators.length; i++) {
                ObjectAnimator objectAnimator = new ObjectAnimator();
                objectAnimator.setPropertyName("scaleX");
                objectAnimator.setFloatValues(1f, 0f);
                objectAnimator.setDuration(250);
                objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                objectAnimator.setRepeatCount(1);

                if (i == 0 || i == 1) {
                    //show 0 ,1
                    objectAnimator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            matchCount++;
                            if (matchCount == 2) {
                                checkPair();
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            View target = (View) ((ObjectAnimator) animation).getTarget();
                            if (target != null) {
                                // At the midpoint the card is set selected, so it shows face up as
                                // it widens again.
                                target.setSelected(true);
                            }
                        }
                    });
                    showAnimators[i] = objectAnimator;
                } else {
                    //hide 2 ,3
                    objectAnimator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            View target = (View) ((ObjectAnimator) animation).getTarget();
                            if (target != null) {
                                // At the midpoint the card is set unselected, so it shows face
                                // down as it widens again.
                                target.setSelected(false);
                            }
                        }
                    });

                    // Indices 2 and 3 go to hide slots 0 and 1, so hide slot i pairs with show
                    // slot i in checkPair.
                    hideAnimators[i - 2] = objectAnimator;
                }
            }
        }

        /**
         * Takes the first show slot that is idle and has no target. If a slot already targets this
         * view, the loop stops, so one card cannot fill both slots. For example, with A in slot 0,
         * tapping A again does nothing, tapping B fills slot 1, and a third tap finds no free
         * slot.
         */
        void animate(View view, boolean autoMatch) {
            for (ObjectAnimator animator : showAnimators) {
                if (!animator.isRunning() && animator.getTarget() == null) {
                    ((MgBean.MgItemBean) view.getTag()).check = 1;
                    animator.setTarget(view);
                    // The autoMatch replay runs in 10 ms instead of 250 ms, so restored cards
                    // appear turned over almost at once.
                    animator.setDuration(autoMatch ? 10 : 250);
                    animator.start();
                    String audio = ((MgBean.MgItemBean) view.getTag()).audio;
                    if (audio != null) {
                        AudioPlayer.getInstance().play(audio, null);
                    }
                    break;
                } else {
                    if (animator.getTarget() == view) {
                        break;
                    }
                }
            }
        }

        private void checkPair() {
            // The counter is reset first, so the next two show animations to end start a new
            // comparison.
            matchCount = 0;
            MgBean.MgItemBean[] matchItems = new MgBean.MgItemBean[2];
            View[] views = new View[2];
            for (int i = 0; i < showAnimators.length; i++) {
                views[i] = (View) showAnimators[i].getTarget();
                if (views[i] != null && views[i].getTag() != null) {
                    matchItems[i] = (MgBean.MgItemBean) views[i].getTag();
                }
            }
            // Both slots must hold items, and those items must share an id.
            if (matchItems[0] != null && matchItems[1] != null && (matchItems[0].id == matchItems[1].id)) {
                for (int i = 0; i < showAnimators.length; i++) {
                    // Clearing the targets frees the slots; the cards stay face up and disabled,
                    // and their check becomes 2.
                    showAnimators[i].setTarget(null);
                    views[i].setEnabled(false);
                    matchItems[i].check = 2;
                }
                listener.onPairMatched(matchItems[0].id);

            } else {
                for (int i = 0; i < showAnimators.length; i++) {
                    // On a mismatch, check goes back to 0 and the show slot is freed, and the
                    // paired hide animator flips the card back, clearing its selected state at the
                    // midpoint.
                    matchItems[i].check = 0;
                    showAnimators[i].setTarget(null);
                    hideAnimators[i].setTarget(views[i]);
                    hideAnimators[i].start();
                }
            }
        }
    }
}
