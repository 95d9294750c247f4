/*
 * One page of the sentence-fill game: it shows the hint and the sentence with one input slot per
 * blank, takes letters from VtKeyboardView, then checks and reports the answers. The sentence
 * arrives as JSON in the fragment arguments; buildPromptText records the expected words in blanks
 * in slot order, and the input view's getResult is read by the same index. The next button's
 * enabled state follows whether every slot holds text, and its selected state marks the page as
 * submitted: the first submit saves the result and shows the correct sentence, later ones call
 * moveToNext.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.ArrayList;

public class SentenceFillExercise
        extends BaseExerciseFragment
        implements VtKeyboardView.OnKeyboardInputListener {

    @BindView(R.id.explain)
    TextView mExplainTv;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.input2)
    RichTextView mInputTv;
    @BindView(R.id.keyboard_container)
    LinearLayout mKeyboardContainer;
    @BindView(R.id.keyboard_view)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.correct_title)
    TextView mCorrectTitleTv;
    @BindView(R.id.correct)
    TextView mCorrectTv;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    @BindColor(R.color.game_text_error)
    int mWrongColor;

    private SentenceBean sentence;

    /**
     * Kept so renderInput can redraw from the same text after submission.
     */
    private Spanned prompt;

    /**
     * Expected words in the order their placeholders appear; index i matches slot i of the input
     * view.
     */
    private ArrayList<String> blanks;

    public static SentenceFillExercise newInstance(@NonNull SentenceBean sentence) {
        SentenceFillExercise fragment = new SentenceFillExercise();

        Bundle args = new Bundle();
        // Keeping the sentence as JSON in the arguments lets a recreated fragment rebuild it from
        // its Bundle.
        args.putString("sf", new Gson().toJson(sentence));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sentence = new Gson().fromJson(getArguments().getString("sf"), SentenceBean.class);
        mExplainTv.setText(sentence.explain);
        // Starts disabled because every slot starts empty.
        mFabNext.setEnabled(false);
        mFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer();
            }
        });
        mKeyboardView.setOnKeyboardInputListener(this);
        blanks = new ArrayList<>();
        prompt = buildPromptText();
        renderInput(prompt, null);
    }

    private Spanned buildPromptText() {
        StringBuilder promptBuilder = new StringBuilder();
        for (FixBean fixBean : sentence.fix) {
            // Each blank becomes a {} placeholder; spacing around tag 0 and tag 1 tokens matches
            // the report rows.
            if (fixBean.tag == 3) {
                promptBuilder.append("{} ");
                blanks.add(fixBean.word);
            } else if (fixBean.tag == 0) {
                promptBuilder.append(" " + fixBean.word);
            } else if (fixBean.tag == 1) {
                promptBuilder.append(fixBean.word + " ");
            }
        }
        return Html.fromHtml(promptBuilder.toString());
    }

    /**
     * With null results it shows the empty prompt and opens the keyboard when the input view
     * reports onKeyOut. With results it locks the input and marks each slot whose answer differs
     * exactly from the expected word in the error colour.
     */
    private void renderInput(Spanned prompt, ArrayList<String> results) {
        if (results == null) {
            mInputTv.setText(prompt);
            mInputTv.setOnKeyOut(new RichTextView.KeyOutListener() {
                @Override
                public void onKeyOut(int i) {
                    mKeyboardContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // 禁止修改
            mInputTv.setEnabled(false);
            // results comes from getResult, one entry per slot, in the same order as blanks.
            for (int i = 0; i < results.size(); i++) {
                if (!results.get(i).equals(blanks.get(i))) {
                    mInputTv.setSpanValue(mWrongColor, i);
                    mInputTv.setCaret(mWrongColor, i);
                    mInputTv.setSpanText(results.get(i), i);
                } else {
                    mInputTv.setSpanText(results.get(i), i);
                }
            }
        }
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @OnClick(R.id.keyboard_hide)
    public void hideKeyboard(View view) {
        mKeyboardContainer.setVisibility(View.GONE);
    }

    @Override
    public void append(char number) {
        // Space keys are dropped, so no slot ever receives a space from the keyboard.
        if (!TextUtils.equals(" ", String.valueOf(number))) {
            mInputTv.appendCurrentText(String.valueOf(number));
            // Re-checked after every key so the button follows the slots' state.
            mFabNext.setEnabled(isAllFilled());
        }
    }

    @Override
    public void onDelete() {
        mInputTv.deleteCurrentChar();
        mFabNext.setEnabled(isAllFilled());
    }

    @Override
    public void onDone() {
        // Done jumps to the next empty slot until all are filled, then submits like the button.
        if (mInputTv != null) {
            if (!isAllFilled()) {
                mInputTv.moveToNextEmpty();
            } else {
                submitAnswer();
            }
        }
    }

    /**
     * An input view with no slots counts as filled.
     */
    private boolean isAllFilled() {
        for (String result : mInputTv.getResult()) {
            if (TextUtils.isEmpty(result)) {
                return false;
            }
        }
        return true;
    }

    private void submitAnswer() {
        // Not selected means not yet submitted; setSelected(true) at the end makes every later
        // call only advance the pager.
        if (!mFabNext.isSelected()) {
            ResultBean resultBean = new ResultBean();

            resultBean.id = sentence.id;
            resultBean.question = sentence.explain;

            StringBuilder mineBuilder = new StringBuilder();
            StringBuilder rightBuilder = new StringBuilder();
            ArrayList<String> mines = mInputTv.getResult();
            for (int i = 0; i < blanks.size(); i++) {
                rightBuilder.append(blanks.get(i) + "<@@>");
                // An answer equal to the expected word ignoring case and surrounding spaces is
                // replaced by the exact word, so renderInput and the report rows count it right.
                // Example: expected London, typed "london " is stored as London.
                if (mines.get(i).toLowerCase().trim().equals(blanks.get(i).toLowerCase().trim())) {
                    mines.set(i, blanks.get(i));
                }
                // Each entry ends with <@@>, as in "She<@@>sad<@@>", and readers split on it.
                mineBuilder.append(mines.get(i) + "<@@>");
            }

            resultBean.mine = mineBuilder.toString();
            resultBean.right = rightBuilder.toString();
            exerciseCallback.saveResult(resultBean);
            mFabNext.setSelected(true);
            mKeyboardContainer.setVisibility(View.GONE);
            mCorrectTv.setVisibility(View.VISIBLE);
            mCorrectTv.setText(sentence.sentence);
            mCorrectTitleTv.setVisibility(View.VISIBLE);
            mCorrectTitleTv.setText("正确答案");
            renderInput(prompt, mines);
        } else {
            exerciseCallback.moveToNext();
        }

    }
}
