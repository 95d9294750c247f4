/*
 * Lets a student type the missing words of one sentence into blanks and keeps the typed text in
 * result objects owned by the parent SentenceFillPagerFragment. onViewCreated fetches the sentence
 * by id from the parent and turns its fix parts into text with "{}" blanks for the RichTextView.
 * Once the spans are ready, it restores earlier answers from the stored mine string. Each key
 * press or delete on the VtKeyboardView edits the current blank and then calls saveAnswers, which
 * rewrites both the "<@@>"-joined answers and a readable sentence with the answers filled in.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sf;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SfBean;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.ArrayList;
import java.util.Iterator;

public class SentenceFillPagerItemFragment extends BaseAppFragment2
        implements VtKeyboardView.OnKeyboardInputListener {
    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    @BindColor(R.color.game_text_error)
    int mWrongColor;

    @BindView(R.id.explain)
    TextView mExplainTv;

    @BindView(R.id.input)
    RichTextView mInputTv;

    @BindView(R.id.keyboard_container)
    LinearLayout mKeyboardContainer;

    @BindView(R.id.keyboard_view)
    VtKeyboardView mKeyboardView;


    private int sentenceId = 0;
    private SentenceBean sentence;

    /**
     * Expected words of the blanks in sentence order; index i belongs to blank i, as in
     * mInputTv.getResult().
     */
    private ArrayList<String> answers;
    private Spanned spannedText;

    /**
     * Reused by saveAnswers, which empties both before each rebuild.
     */
    StringBuilder mineBuilder = new StringBuilder();
    StringBuilder customBuilder = new StringBuilder();

    public static SentenceFillPagerItemFragment newInstance(int sentenceId) {
        SentenceFillPagerItemFragment f = new SentenceFillPagerItemFragment();
        Bundle args = new Bundle();
        args.putInt("id", sentenceId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_sf_item;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sentenceId = getArguments().getInt("id");
        // Requires the parent fragment to be a SentenceFillPagerFragment; otherwise the cast
        // throws.
        sentence = ((SentenceFillPagerFragment) getParentFragment()).getSentence(sentenceId);
        mExplainTv.setText(sentence.explain);
        mKeyboardView.setOnKeyboardInputListener(this);
        // Must be created before buildSpannedText, which appends the expected words to it.
        answers = new ArrayList<>();
        spannedText = buildSpannedText();
        showSpannedText(spannedText);
    }

    // Blanks (tag 3) become "{}" placeholders; their expected words are collected in answers.
    private Spanned buildSpannedText() {
        // Example: fix parts (tag 1 "I"), (tag 3 "am"), (tag 1 "happy") give "I {} happy " and
        // answers ["am"]; parts with any other tag are skipped.
        StringBuilder stringBuilder = new StringBuilder();
        for (FixBean fix : sentence.fix) {
            if (fix.tag == 3) {
                stringBuilder.append("{} ");
                answers.add(fix.word);
            } else if (fix.tag == 0) {
                stringBuilder.append(" " + fix.word);
            } else if (fix.tag == 1) {
                stringBuilder.append(fix.word + " ");
            }
        }
        return Html.fromHtml(stringBuilder.toString());
    }

    private void showSpannedText(Spanned spannedText) {
        mInputTv.setText(spannedText);
        mInputTv.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int cursorPosition) {
                mKeyboardContainer.setVisibility(View.VISIBLE);
            }
        });
        mInputTv.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {
                // Restores saved answers in order; "am<@@>is<@@>" splits to ["am", "is"] because
                // split drops trailing empty strings, while an empty middle answer keeps its slot.
                if (!TextUtils.isEmpty(getSfResult().mine)) {
                    String[] minies = getSfResult().mine.split("<@@>");
                    for (int i = 0; i < minies.length; i++)
                        mInputTv.setSpanText(minies[i], i);
                }
            }
        });
    }

    @OnClick(R.id.keyboard_hide)
    public void hideKeyboard(View view) {
        mKeyboardContainer.setVisibility(View.GONE);
    }

    @Override
    public void append(char key) {
        // A space key is ignored, so this path adds no spaces to an answer.
        if (!TextUtils.equals(" ", String.valueOf(key))) {
            mInputTv.appendCurrentText(String.valueOf(key));
            saveAnswers();
        }
    }

    @Override
    public void onDelete() {
        mInputTv.deleteCurrentChar();
        saveAnswers();
    }

    @Override
    public void onDone() {
        // With every blank filled, Done does nothing here.
        if (!isAllFilled()) {
            mInputTv.moveToNextEmpty();
        }
    }

    private boolean isAllFilled() {
        // Returns false once the views are unbound; an empty result list counts as filled.
        if (mInputTv != null) {
            Iterator<String> iterator = mInputTv.getResult().iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private PaperResultBean getPaperResult() {
        return ((SentenceFillPagerFragment) getParentFragment())
                .getPaperResult(sentence.id);
    }

    private SfBean.SfResultBean getSfResult() {
        return ((SentenceFillPagerFragment) getParentFragment())
                .getSfResult(sentenceId);
    }

    /**
     * Runs after each edit and overwrites sfResult.mine and result.custom; it expects
     * mInputTv.getResult() to hold one entry per tag-3 part, in the same order as answers.
     * Example: parts (1 "I"), (3 "am"), (1 "happy") with "AM " typed give mine "am<@@>" and custom
     * "I  am   happy".
     */
    private void saveAnswers() {
        PaperResultBean result = getPaperResult();
        SfBean.SfResultBean sfResult = getSfResult();
        mineBuilder.delete(0, mineBuilder.length());
        customBuilder.delete(0, customBuilder.length());
        ArrayList<String> minies = mInputTv.getResult();
        boolean firstNoEmpty = true;
        int pos = 0;
        for (FixBean fix : sentence.fix) {
            if (fix.tag == 3) {
                String mine = minies.get(pos);
                // An answer equal to the expected word apart from case and outer spaces takes the expected spelling.
                if (mine.toLowerCase().trim().equals(answers.get(pos).toLowerCase().trim())) {
                    mine = answers.get(pos);
                }
                mineBuilder.append(mine + "<@@>");
                customBuilder.append("  " + mine + "  ");
                pos++;
            } else {
                if (firstNoEmpty) {
                    customBuilder.append(fix.word);
                } else {
                    customBuilder.append(" " + fix.word);
                }
            }
            // After the first part of any kind, later non-blank words get a leading space.
            firstNoEmpty = firstNoEmpty ? false : false;
        }
        sfResult.mine = mineBuilder.toString();
        result.custom = customBuilder.toString();
    }
}
