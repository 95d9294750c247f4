/*
 * Shows an article with fill-in spans beside a lettered list of shared options. Tapping an option
 * writes it into the focused span and moves focus to the next empty one. The article and options
 * come from paper.ss when the view is created. RichTextView reports when its spans are built, and
 * only then are saved answers restored, any pending jump applied and the option highlights
 * refreshed. optionClickable gates taps: it turns off once every span is filled and back on when
 * the text view reports a key-out. Each selection writes every span's text and its expected answer
 * into the paper results, keyed by exercise id.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.ss;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class SoldierSelectionPaperFragment extends BasePaperFragment {

    @BindView(R.id.ss_view)
    RichTextView mSoldierView;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;
    @BindView(R.id.font_adjust)
    RadioGroup mFontAdjust;
    @BindView(R.id.ss_container)
    ScrollView mSsContainer;
    @BindView(R.id.container_option)
    ScrollView mOptionContainer;
    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindDimen(R.dimen.game_text_size_middle)
    float mMiddleSize;
    @BindDimen(R.dimen.game_text_size_large)
    float mLargeSize;
    @BindDimen(R.dimen.game_text_size_great)
    float mGreatSize;
    @BindDimen(R.dimen.game_article_default_size)
    float mDefaultSize;

    /**
     * Set in onViewCreated; its exercises list is index-aligned with the spans of mSoldierView and
     * with getResult().
     */
    private ArticleBean article;
    private List<String> options = new ArrayList<>();
    /**
     * Becomes false once every span is filled (refreshClickable), and is reset to true by the
     * key-out callback.
     */
    private boolean optionClickable = true;
    /**
     * Set when the text view finishes building spans; until then scrollToExercise only records the
     * id.
     */
    private boolean soldierReady = false;
    /**
     * 0 means not chosen yet, and getTextSize then falls back to mDefaultSize.
     */
    private float currentTextSize;
    /**
     * 0 means no jump is waiting; onInitSpanFinish consumes it.
     */
    private int pendingExerciseId = 0;

    public static SoldierSelectionPaperFragment newInstance(String testbankId) {
        SoldierSelectionPaperFragment fragment = new SoldierSelectionPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testbank_id", testbankId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_ss;
    }

    @Override
    public void scrollToExercise(int id) {
        // Before the spans exist, the id is stored and the jump is replayed in onInitSpanFinish.
        if (soldierReady) {
            // 跳转
            for (int i = 0; i < paper.exercises.size(); i++) {
                if (id == article.exercises.get(i).id) {
                    mSoldierView.selectSpan(i);
                    // Scrolls the container to the offset the text view reports for the newly
                    // selected span.
                    mSsContainer.scrollTo(0, mSoldierView.getCurrentBankHeight());
                }
            }

        } else {
            pendingExerciseId = id;
        }
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString("testbank_id");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The paper is read only after the base onViewCreated has run; options is the shared word
        // bank for all spans.
        article = paper.ss;
        options = article.extras;
        mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each radio id maps to one size; any other id leaves currentTextSize unchanged,
                // and that size is reapplied anyway.
                switch (checkedId) {
                    case R.id.font_middle:
                        currentTextSize = mMiddleSize;
                        break;
                    case R.id.font_large:
                        currentTextSize = mLargeSize;
                        break;
                    case R.id.font_great:
                        currentTextSize = mGreatSize;
                        break;
                    default:
                        break;
                }
                mSoldierView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
        });

        // currentTextSize is still 0 here, so this applies mDefaultSize.
        mSoldierView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());

        // Options are bound before the spans are built, so the option views exist when the
        // init-finish callback refreshes them.
        bindOptions();

        initSoldierView();
    }

    public void initSoldierView() {
        // article.article holds HTML, which Html.fromHtml parses into styled text for the rich
        // text view.
        Spanned spannedContent = Html.fromHtml(article.article);
        mSoldierView.setText(spannedContent);
        mSoldierView.setOnFocusChange(new RichTextView.FocusChangeListener() {
            @Override
            public void onSpanFocus(int scrollY) {
                // When a span gains focus, the container scrolls to the y offset that span
                // reports.
                mSsContainer.scrollTo(0, scrollY);
            }
        });
        mSoldierView.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int index) {
                // 恢复点击
                optionClickable = true;
            }
        });

        mSoldierView.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {

                // From here on scrollToExercise acts immediately instead of deferring.
                soldierReady = true;
                int scrollIndex = -1;
                for (int i = 0; i < paper.exercises.size(); i++) {

                    // Restores the saved answer of exercise i into span i; empty ones stay blank.
                    if (!TextUtils.isEmpty(paper.exercises.get(i).custom)) {
                        mSoldierView.setSpanText(paper.exercises.get(i).custom, i);
                    }

                    // 跳转
                    if (pendingExerciseId != 0 && pendingExerciseId == article.exercises.get(i).id) {
                        mSoldierView.selectSpan(i);
                        scrollIndex = i;
                    }
                }

                if (scrollIndex != -1) {
                    // The span is selected before layout, so the scroll waits for the next global
                    // layout to get a current offset; the listener removes itself so it runs once.
                    mSoldierView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            mSoldierView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            mSsContainer.scrollTo(0, mSoldierView.getCurrentBankHeight());
                        }
                    });
                }

                // Recomputes highlights and clickability from the restored answers; if every span
                // was restored, options start disabled.
                refreshOptionSelection();
                refreshClickable();
            }
        });

    }

    private void bindOptions() {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Once all spans are filled, taps are ignored until a key-out restores clicking.
                if (!optionClickable) {
                    return;
                }

                // The tag is the option's index into options, set in bindOptions.
                int position = (int) view.getTag();
                String bankContent = getOption(position);
                selectOption(bankContent);

                mSoldierView.moveToNextEmpty();

                refreshOptionSelection();

            }
        };

        for (int i = 0; i < options.size(); i++) {
            ChoiceItemView view = new ChoiceItemView(getContext());
            // Labels options by index: 0 becomes A, 1 becomes B, and so on.
            view.setChar(String.valueOf(((char) (i + 65))));
            view.setItem(options.get(i));
            view.setOnClickListener(listener);
            // The child count before adding equals i when the layout starts empty, so the tag
            // matches the option index.
            view.setTag(mOptionLayout.getChildCount());
            mOptionLayout.addView(view, i);
        }
    }

    private void refreshOptionSelection() {

        // An option is highlighted when any span currently holds its text.
        ArrayList<String> result = mSoldierView.getResult();
        for (int i = 0; i < mOptionLayout.getChildCount(); i++) {

            boolean isChosen = result.contains(getOption(i));
            mOptionLayout.getChildAt(i).setSelected(isChosen);
        }
    }

    private String getOption(int index) {
        return options.get(index);
    }

    private String getAnswer(int index) {
        ArticleBean.ArticleExerciseBean bean = article.exercises.get(index);
        // The expected answer is the entry at answerIndex in that exercise's own optionList.
        return bean.optionList.get(bean.answerIndex);
    }

    /**
     * Keeps each option in at most one span: after writing it into the current span, any other
     * span holding the same text is cleared. For example, with "go" in span 0, choosing "go" for
     * span 2 sets span 0 to "".
     */
    private void selectOption(String bankContent) {
        mSoldierView.setCurrentText(bankContent);
        int currentPosition = mSoldierView.getCurrentImgSpanPosition();

        // 更改之前选中的
        ArrayList<String> result = mSoldierView.getResult();

        for (int i = 0; i < result.size(); i++) {
            if (i == currentPosition) {
                continue;
            }
            if (result.get(i).equals(bankContent)) {
                mSoldierView.setSpanText("", i);
            }
        }

        // Clickability is computed after the duplicate is cleared, so moving an option out of a
        // span counts that span as empty again.
        refreshClickable();

        saveResults();
    }

    /**
     * Expects getResult() to have at least one entry per article exercise, read by the same index
     * i.
     */
    private void saveResults() {

        List<String> result = mSoldierView.getResult();

        for (int i = 0; i < article.exercises.size(); i++) {
            PaperResultBean bean = getPaperResult(article.exercises.get(i).id);
            // custom holds the student's text for span i and right holds the expected option.
            bean.custom = result.get(i);
            bean.right = getAnswer(i);
        }
    }

    private void refreshClickable() {
        optionClickable = !isAllAnswered();
    }

    /**
     * Returns true for an empty result list, and false as soon as any span is empty.
     */
    private boolean isAllAnswered() {
        for (String s : mSoldierView.getResult()) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    private float getTextSize() {

        // 0f serves as the "unset" marker, so the default size is applied lazily on first use.
        if (currentTextSize == 0f) {
            currentTextSize = mDefaultSize;
        }

        return currentTextSize;
    }
}
