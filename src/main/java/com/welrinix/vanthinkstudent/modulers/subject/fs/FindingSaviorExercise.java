/*
 * Shows a reading article with one multiple-choice group per question and gates answering on
 * listening to the article's audio. The article arrives as JSON in the fragment arguments and is
 * parsed in initView, which also builds the question views with all choices disabled. The audio
 * button becomes usable only once the article's end is visible; pressing it hides the hint,
 * enables the choices and starts a Handler loop that plays the audio `times` times. Each selection
 * is stored in `results` and reported through exerciseCallback, and the submit button appears
 * after the last play and is enabled once every question has an answer. onStop pauses the loop and
 * onStart resumes it from the saved position.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;

import java.util.ArrayList;
import java.util.List;

public class FindingSaviorExercise extends BaseExerciseFragment implements QuizGroup.OnSelectedChangeListener {

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;

    @BindView(R.id.fab_submit)
    FloatingActionButton mFabSubmit;

    @BindView(R.id.fab_audio)
    FloatingActionButton mFabAudio;

    @BindView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * Replaced by the article's list in initView; its order fixes the question index that
     * inflateOptions puts in each QuizGroup tag and that `results` is indexed by.
     */
    private List<ArticleBean.ArticleExerciseBean> exercises = new ArrayList<>();
    private ArticleBean article;
    /**
     * One slot per question, null until that question is first answered; updateSubmitState treats
     * any null slot as unanswered.
     */
    private ResultBean[] results;
    /**
     * Last playback position reported by the player, passed as the start position of the next play
     * so a stopped play resumes where it left off; reset to 0 after each full play.
     */
    private int progress;
    /**
     * Plays still to come, starting at article.times and decreased once per completed play.
     */
    private int times;

    // Plays the article audio the remaining number of times, then shows the submit button
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // No plays left: swap the audio button for submit, which stays disabled unless every
            // question was already answered.
            if (times == 0) {
                mFabSubmit.setVisibility(View.VISIBLE);
                mFabAudio.setVisibility(View.GONE);
                updateSubmitState();
            } else {
                AudioPlayer.getInstance().play(article.audio, new AudioPlayerListener() {
                    @Override
                    public void onProgress(int currentPosition, int duration) {
                        progress = currentPosition;
                    }

                    @Override
                    public void onError(String url) {
                        // Re-enabling the audio button and showing the hint lets the user retry;
                        // `times` and `progress` are unchanged, so the retry resumes the same
                        // play.
                        super.onError(url);
                        mFabAudio.setEnabled(true);
                        mTvHint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete(String url) {
                        times--;
                        progress = 0;
                        // Re-enters handleMessage after 500 ms, which checks `times` again; with
                        // article.times = 2 the audio plays, times becomes 1, plays again, times
                        // becomes 0 and submit is shown.
                        sendMessageDelayed(obtainMessage(1), 500);
                    }
                }, progress);
            }
        }
    };

    /**
     * The article travels as a JSON string so it is kept in the arguments Bundle when the fragment
     * is recreated; initView parses it back.
     */
    public static FindingSaviorExercise newInstance(@NonNull ArticleBean article) {
        FindingSaviorExercise fragment = new FindingSaviorExercise();
        Bundle bundle = new Bundle();
        bundle.putString("article", new Gson().toJson(article));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; a fragment created without them has no
        // "article" entry.
        article = new Gson().fromJson(bundle.getString("article"), ArticleBean.class);

        times = article.times;
        exercises = article.exercises;
        results = new ResultBean[exercises.size()];

        inflateOptions();

        // Reaching the bottom of the article enables playing the audio
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Content height not exceeding viewport height plus scroll offset means the bottom
                // of the article is on screen; the hint check limits this to before playback
                // starts.
                if (v.getChildAt(0).getMeasuredHeight() <= v.getHeight() + scrollY && mTvHint.getVisibility() == View.VISIBLE) {
                    mFabAudio.setEnabled(true);
                }
            }
        });

        // One-shot check after the first layout: if the article fits without scrolling its end is
        // already visible, so the audio button is enabled at once; otherwise it waits for the
        // scroll listener.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mTvHint.getVisibility() == View.VISIBLE) {
                    mFabAudio.setEnabled(!isScrollable(mScrollView));
                }

                mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Submit starts disabled because updateSubmitState only re-checks while the button is
        // disabled.
        mFabSubmit.setEnabled(false);
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    /**
     * Each question becomes an inflated item holding its numbered text and a QuizGroup of
     * ChoiceItemViews, all added to mOptionContainer in exercise order.
     */
    private void inflateOptions() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        int number = 1;
        for (ArticleBean.ArticleExerciseBean exercise : exercises) {
            View item = inflater.inflate(R.layout.fragment_fs_option, mOptionContainer, false);
            TextView tvQuestion = (TextView) item.findViewById(R.id.question);
            QuizGroup quizContainer = (QuizGroup) item.findViewById(R.id.quiz);
            quizContainer.setOnSelectedChangeListener(this);
            tvQuestion.setText(String.valueOf(number++) + ". " + exercise.question);
            // number was already incremented, so number - 2 is the zero-based question index
            // (first question: 2 - 2 = 0). onSelectedChanged uses it to index results.
            quizContainer.setTag(number - 2);

            int options = exercise.optionList.size();
            for (int i = 0; i < options; i++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
                // Choices stay disabled until the audio button calls setOptionsEnabled(true).
                choiceItemView.setEnabled(false);
                choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // 65 is the code of 'A', so options are labelled A, B, C and so on.
                choiceItemView.setChar(String.valueOf((char) (i + 65)));
                choiceItemView.setItem(exercise.optionList.get(i));
                quizContainer.addView(choiceItemView);
            }

            mOptionContainer.addView(item);
        }
    }

    /**
     * Bound to both floating buttons by the generated binding class; the view id tells them apart.
     */
    @OnClick
    public void onClick(FloatingActionButton view) {
        if (view.getId() == R.id.fab_audio) {
            // A hidden hint marks playback as started, which the scroll listener, the layout
            // listener and onStart all test.
            mTvHint.setVisibility(View.GONE);
            view.setEnabled(false);
            mScrollView.scrollTo(0, 0);
            // Starts the play loop; `times` is not checked here, so handleMessage decides whether
            // any play remains.
            handler.sendMessage(handler.obtainMessage(1));
            setOptionsEnabled(true);
        } else if (view.getId() == R.id.fab_submit) {
            exerciseCallback.moveToNext();
        }
    }

    /**
     * Walks container, item layouts, QuizGroups and their choices; only items whose root is a
     * LinearLayout are visited.
     */
    private void setOptionsEnabled(boolean isEnabled) {
        int optionContainerCount = mOptionContainer.getChildCount();
        for (int i = 0; i < optionContainerCount; ++i) {
            View optionViewContainer = mOptionContainer.getChildAt(i);
            if (optionViewContainer instanceof LinearLayout) {
                ViewGroup group = ((ViewGroup) optionViewContainer);
                for (int j = 0; j < group.getChildCount(); ++j) {
                    View subView = group.getChildAt(j);
                    if (subView instanceof QuizGroup) {
                        QuizGroup quizGroup = (QuizGroup) subView;
                        for (int k = 0; k < quizGroup.getChildCount(); ++k) {
                            quizGroup.getChildAt(k).setEnabled(isEnabled);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the result for question i on its first answer, filling id, question and the correct
     * option text from answerIndex; later answers only overwrite `mine`, and the same object is
     * reported again.
     */
    private void saveAnswer(int i, String answer) {
        ResultBean result = results[i];
        if (result == null) {
            result = new ResultBean();
            ArticleBean.ArticleExerciseBean exercise = exercises.get(i);
            result.id = exercise.id;
            result.question = exercise.question;
            result.right = exercise.optionList.get(exercise.answerIndex);
        }
        result.mine = answer;

        results[i] = result;
        exerciseCallback.saveResult(results[i]);
    }

    // Submit becomes available once all plays are over and every question is answered
    private void updateSubmitState() {
        // Once enabled, submit is never re-checked, so it stays enabled; it also needs every play
        // finished.
        if (!mFabSubmit.isEnabled() && isTimesOver()) {
            for (ResultBean result : results) {
                if (result == null) {
                    mFabSubmit.setEnabled(false);
                    return;
                }
            }
            mFabSubmit.setEnabled(true);
        }
    }

    private boolean isTimesOver() {
        return times <= 0;
    }

    /**
     * Scrollable when the viewport is shorter than content plus vertical padding; e.g. viewport
     * 800, content 700, padding 50 and 50 gives 800 < 800, false, so not scrollable.
     */
    private boolean isScrollable(NestedScrollView nestedScrollView) {
        boolean isScrollable;
        View contentView = nestedScrollView.getChildAt(0);
        if (contentView == null) {
            isScrollable = false;
        } else {
            int contentHeight = contentView.getHeight();
            isScrollable = nestedScrollView.getHeight() < contentHeight + nestedScrollView.getPaddingTop() + nestedScrollView.getPaddingBottom();
        }

        return isScrollable;
    }

    @Override
    public void onSelectedChanged(QuizGroup group, @IdRes int checkedId) {
        // The tag set in inflateOptions is the question index; the answer stored is the chosen
        // option's text.
        saveAnswer((int) (group.getTag()), ((ChoiceItemView) group.findViewById(checkedId)).getItem().toString());
        updateSubmitState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Playback has started once the hint is hidden, and is over once the audio button is gone.
        // In between, the stopped play or pending message is resumed from progress.
        if (mTvHint.getVisibility() == View.GONE && mFabAudio.getVisibility() != View.GONE) {
            // The restarted message replays from `progress`, so a play cut off by onStop continues
            // rather than starting over.
            handler.sendMessage(handler.obtainMessage(1));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the player and dropping the queued message pauses the loop; `times` and
        // `progress` keep their values for onStart.
        AudioPlayer.getInstance().stop();
        handler.removeMessages(1);
    }
}
