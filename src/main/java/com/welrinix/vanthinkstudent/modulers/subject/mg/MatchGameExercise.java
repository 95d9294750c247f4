/*
 * Runs one page of a word-and-meaning matching game. Each word yields two cards, the bold word
 * with its audio and its explanation, which are shuffled onto ten fixed text views, with leftover
 * views hidden. Taps go to a CardFlipper that keeps up to two cards face up; once both flip
 * animations end it compares their word ids, then disables and reports a matched pair or flips a
 * mismatched pair back. Each match saves a result and records the id in matchedIds, which is kept
 * across state saves. When no visible card is still enabled the exercise moves on, postponed to
 * onResume if the fragment is paused.
 */
package com.welrinix.vanthinkstudent.modulers.subject.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单词与释义配对练习
 */
public class MatchGameExercise extends BaseExerciseFragment {

    /**
     * Ten card slots in layout order; five words fill all ten, and with fewer words the trailing
     * slots are hidden.
     */
    @BindViews({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    List<TextView> mCards;
    private List<WordBean> words;
    private CardFlipper flipper;
    /**
     * Ids of matched words, saved with the instance state and used to disable already matched
     * cards when the page is rebuilt.
     */
    private ArrayList<Integer> matchedIds = new ArrayList<>();
    /**
     * Set in onPause and cleared in onResume, so completion is not reported while the fragment is
     * in the background.
     */
    private boolean paused = false;
    /**
     * Records that the last pair was matched while paused, so onResume can run the completion
     * check then.
     */
    private boolean completionPending = false;

    public static MatchGameExercise newInstance(List<WordBean> words) {
        MatchGameExercise fragment = new MatchGameExercise();
        Bundle bundle = new Bundle();
        // The word list is passed as Gson JSON in the arguments, so the fragment can be rebuilt
        // from its Bundle alone.
        bundle.putString("words", new Gson().toJson(words));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        String json = getArguments().getString("words");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds WordBean
        // objects rather than plain maps.
        TypeToken listType = new TypeToken<List<WordBean>>() {
        };
        words = new Gson().fromJson(json, listType.getType());
        if (savedInstanceState != null) {
            matchedIds = savedInstanceState.getIntegerArrayList("result_ids");
        }
        List<CardItem> cards = new ArrayList<>();
        for (WordBean word : words) {
            // Both cards of a word carry the same word id, so a pair is recognized by id, not by
            // text; only the word card has audio.
            cards.add(new CardItem(word.id, word.word, word.audio, true));
            cards.add(new CardItem(word.id, word.explain, null, false));
        }
        // The shuffle runs again after restoration, so positions change, while matched pairs are
        // disabled again by id below.
        Collections.shuffle(cards);
        for (int i = 0; i < mCards.size(); i++) {
            TextView tv = mCards.get(i);
            if (i < cards.size()) {
                CardItem C = cards.get(i);
                if (C.isWord) {
                    tv.setTypeface(null, Typeface.BOLD);
                }
                tv.setText(C.text);
                tv.setTag(C);
                // A disabled card takes no taps and no longer counts as open in the completion
                // check.
                if (matchedIds.contains(C.wordId)) {
                    tv.setEnabled(false);
                }
            } else {
                tv.setVisibility(View.INVISIBLE);
            }
        }
        flipper = new CardFlipper(new PairMatchListener() {
            @Override
            public void onPairMatched(int wordId) {
                ResultBean result = new ResultBean();
                result.id = wordId;
                // The question is the explanation; right and mine are both the word, because a
                // match only happens when both ids are equal.
                for (WordBean word : words) {
                    if (word.id == wordId) {
                        result.question = word.explain;
                        result.right = word.word;
                        result.mine = word.word;
                        exerciseCallback.saveResult(result);

                        // The id is added only once.
                        if (!matchedIds.contains(wordId)) {
                            matchedIds.add(wordId);
                        }
                    }
                }
                // 所有可见卡片都已配对后通知完成
                if (paused) {
                    // While paused, the check is left to onResume.
                    completionPending = true;
                    return;
                }
                // Any card that is visible and still enabled means a pair is left; hidden slots
                // and matched cards are skipped.
                for (TextView card : mCards) {
                    if (card.getVisibility() == View.VISIBLE && card.isEnabled()) {
                        return;
                    }
                }
                exerciseCallback.moveToNext();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only matched ids are saved, not the card layout, so a restored page is dealt anew.
        outState.putIntegerArrayList("result_ids", matchedIds);
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @OnClick({R.id.mg_1, R.id.mg_2, R.id.mg_3, R.id.mg_4, R.id.mg_5,
            R.id.mg_6, R.id.mg_7, R.id.mg_8, R.id.mg_9, R.id.mg_10})
    public void onClick(TextView view) {
        // Every tap goes to the flipper, which decides whether it flips anything.
        flipper.flip(view);
    }

    @Override
    public void onStop() {
        // Stops word audio started by a flip once the fragment is no longer visible.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (completionPending) {
            completionPending = false;
            // Runs the completion check that onPairMatched skipped while paused.
            checkCompleted();
        }
    }

    /**
     * Completion means no card is both visible and enabled.
     */
    private void checkCompleted() {
        for (TextView card : mCards) {
            if (card.getVisibility() == View.VISIBLE && card.isEnabled()) {
                return;
            }
        }
        exerciseCallback.moveToNext();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Data for one card, stored as the TextView's tag so the flipper can read it back from the
     * tapped view.
     */
    private static class CardItem {
        int wordId;
        String text;
        String audioUrl;
        boolean isWord;

        CardItem(int wordId, String text, String audioUrl, boolean isWord) {
            this.wordId = wordId;
            this.text = text;
            this.audioUrl = audioUrl;
            this.isWord = isWord;
        }
    }

    interface PairMatchListener {
        void onPairMatched(int wordId);
    }

    /**
     * The two show animators act as the two face-up slots: a slot is free when its animator has no
     * target, and that target is the card it shows. The two hide animators flip a mismatched pair
     * face down again.
     */
    private class CardFlipper {
        private PairMatchListener listener;

        // 翻开卡片的动画，两张都翻开后检查是否配对
        private ObjectAnimator[] showAnimators = new ObjectAnimator[2];
        // 把未配对的卡片翻回去的动画
        private ObjectAnimator[] hideAnimators = new ObjectAnimator[2];

        CardFlipper(PairMatchListener listener) {
            this.listener = listener;
            // Builds four animators: indices 0 and 1 become show animators, 2 and 3 become hide
            // animators.
            for (int i = 0; i < showAnimators.length + hideAnimators.length; i++) {
                ObjectAnimator oa = new ObjectAnimator();
                oa.setPropertyName("scaleX");
                // scaleX goes from 1 to 0 in 250 ms and then reverses once, so the card narrows to
                // an edge and widens back over 500 ms.
                oa.setFloatValues(1, 0);
                oa.setDuration(250);
                oa.setRepeatMode(ValueAnimator.REVERSE);
                oa.setRepeatCount(1);
                if (i == 0 || i == 1) {
                    oa.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            View view = (View) ((ObjectAnimator) animation).getTarget();
                            if (view != null) {
                                // The selected state changes at the repeat point, while the card
                                // is edge-on, so the face switches out of sight.
                                view.setSelected(true);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Counts finished show animations across both slots; the second one
                            // triggers checkMatch, which resets the count.
                            finishedCount++;
                            if (finishedCount == 2) {
                                checkMatch();
                            }
                        }
                    });
                    showAnimators[i] = oa;
                } else {
                    oa.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            View view = (View) ((ObjectAnimator) animation).getTarget();
                            if (view != null) {
                                view.setSelected(false);
                            }
                        }
                    });
                    // Hide animators sit at indices 0 and 1 of their own array, in the same order
                    // as the show slots.
                    hideAnimators[i - 2] = oa;
                }
            }
        }

        /**
         * Puts the tapped card in the first slot that is idle and free, starts its flip and plays
         * word audio. A card already in a slot is ignored, and so is any tap while both slots are
         * taken.
         */
        void flip(View view) {
            for (ObjectAnimator animator : showAnimators) {
                if (!animator.isRunning() && animator.getTarget() == null) {
                    animator.setTarget(view);
                    animator.start();
                    // Only word cards have an audio URL, so explanation cards flip without sound.
                    String audioUrl = ((CardItem) view.getTag()).audioUrl;
                    if (audioUrl != null) {
                        AudioPlayer.getInstance().play(audioUrl, null);
                    }
                    return;
                }
                if (animator.getTarget() == view) {
                    return;
                }
            }
        }

        int finishedCount = 0;

        /**
         * Reads both face-up cards from the show slots and frees both slots in either case. Equal
         * word ids disable the two views and report the match; otherwise each view is handed to
         * the hide animator at the same index to flip back.
         */
        private void checkMatch() {
            finishedCount = 0;
            CardItem[] cards = new CardItem[2];
            View[] views = new View[2];
            for (int i = 0; i < showAnimators.length; i++) {
                View view = (View) showAnimators[i].getTarget();
                views[i] = view;
                if (view != null && view.getTag() != null) {
                    cards[i] = (CardItem) view.getTag();
                }
            }
            // A missing view or tag counts as no match.
            if (cards[0] != null && cards[1] != null && cards[0].wordId == cards[1].wordId) {
                for (int i = 0; i < showAnimators.length; i++) {
                    showAnimators[i].setTarget(null);
                    views[i].setEnabled(false);
                }
                listener.onPairMatched(cards[0].wordId);
            } else {
                for (int i = 0; i < showAnimators.length; i++) {
                    showAnimators[i].setTarget(null);
                    hideAnimators[i].setTarget(views[i]);
                    hideAnimators[i].start();
                }
            }
        }
    }
}
