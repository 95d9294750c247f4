/*
 * Runs a matching game with up to ten cards. Each card view carries its model item as its tag and
 * shows English content as bold text, while other content is an image in mode 1 and plain text
 * otherwise. A nested controller flips each picked card with a scaleX animation. When two flips
 * have finished, it compares the pair and either marks both cards complete or flips them back with
 * a second animation. On each match, the callback marks the matching list entry complete and stops
 * the timer, and once no visible, enabled card is left it asks the view model to commit.
 */
package com.welrinix.lib.game.ui.game.play.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.databinding.MgBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import java.util.ArrayList;
import java.util.List;

public class MgFragment extends BaseGameFragment<MgBinding> implements View.OnClickListener {
    /**
     * Index i shows items[i]. The order is itemOne, itemThree to itemTen, then itemTwo last.
     */
    private List<ConstraintLayout> itemViews;
    private MatchController matchController;
    private MgViewModel viewModel;
    /**
     * Guards the match callback, which runs when an animation ends and can arrive after
     * onDestroyView has run.
     */
    private boolean destroyed = false;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_mg;
    }

    @Override
    protected MgModel getGameModel() {
        return getExercise().getMg();
    }

    @Override
    public void onClick(View v) {
        matchController.pick(v);
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here because the same fragment instance can create its view again after it was
        // destroyed.
        destroyed = false;
        // Without a model nothing is bound, and matchController stays null.
        if (getGameModel() == null) return;
        getBinding().setViewModel(this);
        viewModel = obtainViewModel(MgViewModel.class);

        itemViews = new ArrayList<>();
        itemViews.add((ConstraintLayout) getBinding().itemOne.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemThree.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemFour.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemFive.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemSix.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemSeven.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemEight.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemNine.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemTen.getRoot());
        itemViews.add((ConstraintLayout) getBinding().itemTwo.getRoot());

        // Runs after each matched pair with the English card's id.
        matchController = new MatchController(mgId -> {
            for (MgItemBean bean : getGameModel().mgList) {
                if (bean.id == mgId) {
                    // Every list entry with that id is marked, because the loop does not stop at
                    // the first hit.
                    bean.isComplete = true;
                    stopTimer();
                }
            }
            if (destroyed) return;
            // Matched cards are disabled and unused slots are invisible, so a visible, enabled
            // card means pairs are still left.
            for (View it : itemViews) {
                if (it.getVisibility() == View.VISIBLE && it.isEnabled()) {
                    return;
                }
            }

            viewModel.commitState();
        });

        List<MgModel.Item> gameItems = getGameModel().items;

        for (int i = 0; i < itemViews.size(); i++) {
            ConstraintLayout item = itemViews.get(i);
            // Each card's children are fixed by position: 0 is the text, 1 the image and 2 the
            // decor that setItemStatus updates.
            TextView textView = (TextView) item.getChildAt(0);
            ImageView imageView = (ImageView) item.getChildAt(1);
            if (i < gameItems.size()) {
                MgModel.Item gameItem = gameItems.get(i);

                if (gameItem.isEnglish) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setText(gameItem.content);
                } else {
                    if (getGameModel().gameInfo.mode == 1) {//图片
                        Glide.with(getContext())
                                .load(gameItem.content)
                                .into(imageView);
                    } else {
                        textView.setText(gameItem.content);
                    }
                }

                // The tag is how setItemStatus, pick and checkPair find the model item, so every
                // visible card needs it.
                item.setTag(gameItem);
                int status = gameItem.status;
                // Restores saved progress. A complete card shows as already matched. A checked one
                // is reselected without animation.
                if (status == MgModel.Item.COMPLETE) {
                    setItemStatus(item, MgModel.Item.COMPLETE);
                } else if (status == MgModel.Item.CHECK) {
                    // Only one saved CHECK card is expected. A second one would take the same
                    // first slot and replace it.
                    matchController.pickFirst(item);
                }
            } else {
                // Hidden slots have no tag, and the completion check in the callback ignores them.
                item.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * UNCHECK clears the selection and CHECK selects. Any other value disables the card and its decor
     * for good. The status is also written back to the tagged item.
     */
    private void setItemStatus(View item, int status) {
        if (!(item instanceof ConstraintLayout)) return;
        ConstraintLayout group = (ConstraintLayout) item;
        MgModel.Item gameItem = (MgModel.Item) group.getTag();
        // The status is also written to the model, so saved progress matches what is on screen.
        gameItem.status = status;
        View decor = group.getChildAt(2);
        if (status == MgModel.Item.UNCHECK) {
            decor.setSelected(false);
        } else if (status == MgModel.Item.CHECK) {
            decor.setSelected(true);
        } else {
            group.setEnabled(false);
            decor.setEnabled(false);
        }
    }

    private class MatchController {
        /**
         * Two pick slots, one for each card of a pair.
         */
        private ObjectAnimator[] pickAnimators = new ObjectAnimator[2];
        private ObjectAnimator[] wrongAnimators = new ObjectAnimator[2];
        int pickedCount = 0;
        private MatchCallback callback;

        MatchController(MatchCallback callback) {
            this.callback = callback;
            // Four animators: indexes 0 and 1 are the pick flips and get a listener, and indexes 2
            // and 3 are the plain wrong-pair flips.
            for (int i = 0; i < pickAnimators.length + wrongAnimators.length; i++) {
                ObjectAnimator animator = new ObjectAnimator();
                animator.setPropertyName("scaleX");
                // Shrinks the card to zero width and back over 300 ms, so it looks like a flip.
                animator.setFloatValues(1, 0, 1);
                animator.setDuration(300);
                if (i == 0 || i == 1) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            View target = (View) ((ObjectAnimator) animation).getTarget();
                            // The card is shown as selected when its flip starts, not when it
                            // ends.
                            setItemStatus(target, MgModel.Item.CHECK);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Counts finished flips, so the pair is checked only after the second
                            // card has finished flipping.
                            if (++pickedCount == 2) {
                                checkPair();
                            }
                        }
                    });
                    pickAnimators[i] = animator;
                } else {
                    wrongAnimators[i - 2] = animator;
                }

            }
        }

        /**
         * Searches for a free slot. A busy slot that already holds this card stops the search, so
         * tapping the same card again does nothing. A busy slot holding another card is skipped.
         * Example: A is in slot 0, and tapping B puts B in slot 1. Once both slots are busy, taps
         * on other cards are ignored.
         */
        void pick(View target) {
            for (ObjectAnimator animator : pickAnimators) {
                if (animator.isRunning() || animator.getTarget() != null) {
                    if (animator.getTarget() != target) {
                        continue;
                    } else {
                        break;
                    }
                }
                ((MgModel.Item) target.getTag()).status = MgModel.Item.CHECK;
                animator.setTarget(target);
                animator.start();
                String audioUrl = ((MgModel.Item) target.getTag()).audio;
                // Audio plays only for cards that have an audio source.
                if (audioUrl != null) {
                    viewModel.playAudio(audioUrl);
                }
                break;
            }
        }

        /**
         * Restores a saved selection without animating it. Setting pickedCount to 1 means the next
         * finished flip checks the pair.
         */
        void pickFirst(View target) {
            pickAnimators[0].setTarget(target);
            setItemStatus(target, MgModel.Item.CHECK);
            pickedCount = 1;
        }

        private void checkPair() {
            // Reset before the comparison, so the next pair starts counting from zero whatever the
            // result.
            pickedCount = 0;
            MgModel.Item[] items = new MgModel.Item[2];
            View[] itemViews = new View[2];
            for (int i = 0; i < pickAnimators.length; i++) {
                itemViews[i] = (View) pickAnimators[i].getTarget();
                if (itemViews[i] != null && itemViews[i].getTag() != null) {
                    items[i] = (MgModel.Item) itemViews[i].getTag();
                }
            }
            if (isMatch(items[0], items[1])) {
                for (int i = 0; i < pickAnimators.length; i++) {
                    // Clearing the targets frees both slots for the next pick.
                    pickAnimators[i].setTarget(null);
                    setItemStatus(itemViews[i], MgModel.Item.COMPLETE);
                }
                // The callback always receives the id of the English card of the pair.
                MgModel.Item first = items[0].isEnglish ? items[0] : items[1];
                callback.onMatched(first.id);
            } else {
                for (int i = 0; i < pickAnimators.length; i++) {
                    // On a mismatch both cards are deselected and the slots freed before the
                    // wrong-pair flip starts. That flip has no listener, so it does not affect
                    // pickedCount.
                    setItemStatus(itemViews[i], MgModel.Item.UNCHECK);
                    pickAnimators[i].setTarget(null);
                    wrongAnimators[i].setTarget(itemViews[i]);
                    wrongAnimators[i].start();
                }
            }
        }

        /**
         * A pair needs exactly one English card. It matches on equal id, or on a non-empty, equal
         * englishComparison or explainComparison.
         */
        private boolean isMatch(MgModel.Item item1, MgModel.Item item2) {
            if (item1 == null || item2 == null) return false;
            if ((item1.isEnglish && !item2.isEnglish) || (!item1.isEnglish && item2.isEnglish)) {
                if (item1.id == item2.id) {
                    return true;
                } else if (!TextUtils.isEmpty(item1.englishComparison) &&
                              TextUtils.equals(item1.englishComparison, item2.englishComparison)) {
                    return true;
                } else if (!TextUtils.isEmpty(item1.explainComparison) &&
                              TextUtils.equals(item1.explainComparison, item2.explainComparison)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Receives the id of the English card of a matched pair.
     */
    interface MatchCallback {
        void onMatched(long first);
    }
}
