/*
 * Shows a word-book word as a flashcard, adding its first example sentence with the word
 * highlighted, the sentence's explanation and author, and a loading and retry layout. The
 * presenter is set from outside through FlashcardMyWordInjector and serves as both the exercise
 * presenter and the study presenter. Once the presenter has fetched a word, showWordResult hands
 * it to the host activity and calls submitAnswer(). submitAnswer() in turn calls back showWord and
 * the base display methods. The sentence explanation follows the same show-Chinese switch as the
 * card explanation.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.ExampleSentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyPresenter;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;
import com.welrinix.vanthinkstudent.utils.WordPositionUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

public class FlashcardMyWordFragment extends BaseFlashcardStudyFragment implements FlashcardMyWordView {
    /**
     * Set by FlashcardMyWordInjector; it must be in place before onViewCreated, where the base
     * fragment calls subscribe() on it.
     */
    FlashcardMyWordPresenter mPresenter;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.sentence)
    TextView mSentence;
    @BindView(R.id.sentence_explain)
    TextView mSentenceExplain;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.example_area)
    FrameLayout mExampleArea;

    @Override
    public void showWord(FlashcardWordExerciseBean bean) {
        List<ExampleSentenceBean> data = bean.exampleSentence;
        if (null != mExpert) {
            // From fluency level 3 upwards the expert toggle is disabled and shows the
            // already-expert text. Below that it shows the set or cancel text from info.isExpert.
            // submitAnswer() calls this after showFlashcard, so this text replaces what
            // showFlashcard set.
            if (bean.fluencyLevel >= 3) {
                mExpert.setEnabled(false);
                mExpert.setText(R.string.already_expert_hint);
            } else {
                mExpert.setEnabled(true);
                mExpert.setText(bean.info.isExpert ? R.string.cancel_expert_hint : R.string.set_expert_hint);
            }
        }

        // With no example sentences the area is hidden but keeps its space; otherwise only the
        // first sentence is used.
        if (data == null || data.size() == 0) {
            mExampleArea.setVisibility(View.INVISIBLE);
        } else {
            String str = bean.exampleSentence.get(0).sentence;
            // Both strings are lowercased so the match ignores case, while the spans are set on
            // the original sentence using the word's length. For example, an index of 5 for a
            // three-letter word styles characters 5 up to 8, end exclusive.
            int index = WordPositionUtils.indexOfWord(str.toLowerCase(), bean.word.toLowerCase());

            // Highlight the word inside its example sentence
            SpannableString ss = new SpannableString(str);
            // An index of -1 means no match and leaves the sentence unstyled.
            if (index != -1) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                        index, index + bean.word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), index, index + bean.word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mSentence.setText(ss);
            mSentenceExplain.setText(bean.exampleSentence.get(0).explain);
            // When the author is empty the line is hidden but still gets its text.
            mAuthor.setVisibility(TextUtils.isEmpty(bean.exampleSentence.get(0).author) ? View.INVISIBLE : View.VISIBLE);
            mAuthor.setText(getString(R.string.wordbook_sentence_recommend, bean.exampleSentence.get(0).author));
            mExampleArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reset() {
        // Both reset and release only stop the voice button animation, and do nothing while the
        // views are not bound.
        if (mPlayVoice == null) {
            return;
        }
        mPlayVoice.resetAnimation();
    }

    @Override
    public void release() {
        if (mPlayVoice == null) {
            return;
        }
        mPlayVoice.resetAnimation();
    }

    @NonNull
    @Override
    public FlashcardStudyPresenter getStudyPresenter() {
        // Returns the same object as getPresenter(), which overrides the base version, so the
        // base's delegation through FlashcardStudyUtils ends here instead of looping.
        return getPresenter();
    }

    @NonNull
    @Override
    public FlashcardMyWordPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry reruns subscribe(), which fetches the word again if none is held yet.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });
    }

    @Override
    public void showWordResult(int index, BaseExerciseBean bean) {
        // The host activity must be an AllWordActivity; the bean is stored there before
        // submitAnswer(), which works through provideExerciseBean(), runs.
        if (getActivity() != null) {
            ((AllWordActivity) getActivity()).putBean(index, bean);
            mPresenter.submitAnswer();
        } else {
            // Without a host activity the bean is not stored and an error is shown instead.
            showError("数据错误");
        }
    }

    @Override
    public void updateChineseVisibility(FlashcardInfo info) {
        super.updateChineseVisibility(info);
        // Also hides or shows the sentence explanation, keeping it in step with the card
        // explanation.
        mSentenceExplain.setVisibility(info.showChinese ? View.VISIBLE : View.INVISIBLE);
    }
}
