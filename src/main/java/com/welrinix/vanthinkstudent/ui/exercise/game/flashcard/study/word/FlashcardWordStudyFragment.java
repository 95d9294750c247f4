/*
 * Word flashcard study screen that, beyond the base layout, shows the first example sentence with
 * the studied word highlighted, its translation, and an optional author line. It creates its own
 * presenter before the base view setup runs, and the Chinese-visibility setting also governs the
 * example's translation. When the bean has no example sentences, the example area is hidden but
 * keeps its space.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment;
import com.welrinix.vanthinkstudent.utils.WordPositionUtils;

public class FlashcardWordStudyFragment extends BaseFlashcardStudyFragment implements FlashcardWordView {

    @BindView(R.id.sentence)
    TextView mSentence;
    @BindView(R.id.sentence_explain)
    TextView mSentenceExplain;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.example_area)
    FrameLayout mExampleArea;

    FlashcardWordPresenter presenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so getStudyPresenter is non-null while the base
        // setup runs.
        presenter = (FlashcardWordPresenter) createPresenter(FlashcardWordView.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateChineseVisibility(FlashcardInfo info) {
        super.updateChineseVisibility(info);
        // INVISIBLE keeps the translation's space, so the layout does not shift when it toggles.
        mSentenceExplain.setVisibility(info.showChinese ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void release() {
        mPlayVoice.resetAnimation();
    }

    @Override
    public void reset() {
        mPlayVoice.resetAnimation();
    }

    @NonNull
    @Override
    public FlashcardWordPresenter getStudyPresenter() {
        return presenter;
    }

    @Override
    public void showWordExercise(FlashcardWordExerciseBean bean) {
        // Joins translationId and fluencyLevel with a space; for example, 12 and 3 give "12 3".
        mTvChinese.setContentDescription(String.valueOf(bean.translationId)
                .concat(" ")
                .concat(String.valueOf(bean.fluencyLevel)));
        // A null or empty list hides the example area; only the first entry is ever shown.
        if (bean.exampleSentence != null && bean.exampleSentence.size() != 0) {
            String sentence = bean.exampleSentence.get(0).sentence;
            // Both strings are lowercased so the match ignores case; the word must be non-null
            // here.
            int startIndex = WordPositionUtils.indexOfWord(sentence.toLowerCase(), bean.word.toLowerCase());
            SpannableString sentenceSpannableString = new SpannableString(sentence);
            // With index 7 and the word "cat", colour and bold cover characters 7 to 9 (end 10
            // exclusive); -1 leaves the sentence plain.
            if (startIndex != -1) {
                sentenceSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), startIndex, startIndex + bean.word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sentenceSpannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + bean.word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mSentence.setText(sentenceSpannableString);
            mSentenceExplain.setText(bean.exampleSentence.get(0).explain);
            // The author text is still set when empty, but the view then stays invisible.
            mAuthor.setVisibility(TextUtils.isEmpty(bean.exampleSentence.get(0).author) ? View.INVISIBLE : View.VISIBLE);
            mAuthor.setText(getString(R.string.wordbook_sentence_recommend, bean.exampleSentence.get(0).author));
            mExampleArea.setVisibility(View.VISIBLE);
        } else {
            mExampleArea.setVisibility(View.INVISIBLE);
        }
    }
}
