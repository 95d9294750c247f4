/*
 * Shows an HTML article whose text size follows a radio group, and below it one question block per
 * exercise with lettered options. Choosing an option calls onSelectedChanged. That method reads
 * the group's tag as an exercise index, and recordAnswer writes the question, the correct option
 * text and the chosen text into the bean from getPaperResult. onViewCreated depends on paper being
 * set by the base class. Answers stored earlier are shown as already selected when the blocks are
 * built. scrollToExercise waits for a layout pass, then scrolls the option list by the summed
 * heights of the blocks before the requested one.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rc;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.html.HtmlImageGetter;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;

import java.util.List;

/**
 * Shows paper.rc.article above one question block per entry in paper.rc.exercises. The text of
 * the chosen option is stored in that exercise's result bean.
 */
public class RCPaperFragment extends BasePaperFragment implements QuizGroup.OnSelectedChangeListener {
    /**
     * The arguments key under which newInstance stores the id that getTestbankId reads back.
     */
    private final static String TESTBANK_ID = "testbank_id";
    @BindView(R.id.ss_view)
    TextView mArticleView;
    /**
     * The four size fields are filled in pixels from dimension resources by the binding class.
     */
    @BindDimen(R.dimen.game_text_size_middle)
    float mMiddleSize;
    @BindDimen(R.dimen.game_text_size_large)
    float mLargeSize;
    @BindDimen(R.dimen.game_text_size_great)
    float mGreatSize;
    @BindDimen(R.dimen.game_article_default_size)
    float mDefaultSize;
    @BindView(R.id.font_adjust)
    RadioGroup mFontAdjust;
    @BindView(R.id.option)
    LinearLayout mOptionContainer;
    @BindView(R.id.container_option)
    ScrollView mOptionContainerScrollView;
    /**
     * The position in this list matches each option group's tag and each child position in
     * mOptionContainer.
     */
    private List<ArticleBean.ArticleExerciseBean> exerciseBeans;
    /**
     * A value of 0 means no size has been chosen yet; getTextSize replaces it with mDefaultSize.
     */
    private float currentTextSize;

    /**
     * Keeping the id in the arguments bundle lets it survive the fragment being re-created.
     */
    public static RCPaperFragment newInstance(String testbankId) {
        RCPaperFragment rcPaperFragment = new RCPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TESTBANK_ID, testbankId);
        rcPaperFragment.setArguments(bundle);
        return rcPaperFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be set before buildOptions(), which iterates it. It relies on paper already
        // being set when super.onViewCreated returns.
        exerciseBeans = paper.rc.exercises;
        buildOptions();
        renderArticle();
        // The size changes only when the user picks a button.
        mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
                // Any other checked id, such as -1 when the selection is cleared, leaves
                // currentTextSize unchanged and reapplies it.
                switch (checkId) {
                    case R.id.font_middle:
                        currentTextSize = mMiddleSize;
                        break;
                    case R.id.font_large:
                        currentTextSize = mLargeSize;
                        break;
                    case R.id.font_great:
                        currentTextSize = mGreatSize;
                        break;
                }

                // The sizes are already in pixels, so PX units stop them from being scaled a
                // second time as SP.
                mArticleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_rc;
    }


    @Override
    public void scrollToExercise(final int currentQid) {
        mOptionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the scroll runs once per call rather than on
                // every later layout.
                mOptionContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
               int height = 0;
                // For example, with block heights 300 and 200 and the id on the second exercise,
                // the scroll goes to y = 300. An id that matches nothing leaves the scroll
                // position alone.
                for(int i=0;i<exerciseBeans.size();i++){
                   if(exerciseBeans.get(i).id == currentQid){
                       mOptionContainerScrollView.scrollTo(0,height);
                       break;
                   }
                    // This relies on child i being exercise i, as buildOptions adds them in list
                    // order.
                    height+=mOptionContainer.getChildAt(i).getMeasuredHeight();
                }
            }
        });
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString(TESTBANK_ID);
    }

    @Override
    public void onSelectedChanged(QuizGroup group, @IdRes int checkedId) {
        // checkedId identifies the ChoiceItemView inside this group.
        ChoiceItemView itemView = group.findViewById(checkedId);
        // The tag is the zero-based exercise index set in buildOptions.
        int index = (int) group.getTag();
        // The stored answer is the option's text, not its letter, which matches how buildOptions
        // restores a selection.
        recordAnswer(index, itemView.getItem().toString());
    }


    public void renderArticle() {
        // The image getter is tied to the article view, so images inside the HTML are loaded for
        // that view.
        mArticleView.setText(new HtmlBuilder.Builder(paper.rc.article)
                .setImageGetter(new HtmlImageGetter(mArticleView)).
                        build().build());

        mArticleView.invalidate();
    }

    private float getTextSize() {
        // Zero works as "unset" because real text sizes are never zero.
        if (currentTextSize == 0) {
            currentTextSize = mDefaultSize;
        }
        return currentTextSize;
    }

    private void recordAnswer(int index, String option) {
        ArticleBean.ArticleExerciseBean r = exerciseBeans.get(index);
        // The returned bean is changed in place; nothing here saves it further.
        PaperResultBean paperExerciseBean = getPaperResult(r.id);
        paperExerciseBean.question = r.question;
        // For example, options ["x","y","z"] with answerIndex 2 store "z" as the right answer.
        paperExerciseBean.right = r.optionList.get(r.answerIndex);
        paperExerciseBean.custom = option;
    }

    private void buildOptions() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // This counter is one-based for the visible "1. " prefix. The tag and paper.exercises use
        // index - 1.
        int index = 1;
        for (ArticleBean.ArticleExerciseBean r : exerciseBeans) {
            // The view is inflated without attaching it so the block can be filled first and then
            // added explicitly below.
            View view = inflater.inflate(R.layout.fragment_rc_option, mOptionContainer, false);
            TextView question = (TextView) view.findViewById(R.id.question);
            QuizGroup optionGroup = (QuizGroup) view.findViewById(R.id.quiz);
            // A single listener serves every group, and the groups are told apart by their tags.
            optionGroup.setOnSelectedChangeListener(this);
            question.setText(String.valueOf(index) + ". " + r.question);
            optionGroup.setTag(index - 1);

            // This assumes paper.exercises lines up by position with paper.rc.exercises.
            String r_custom = paper.exercises.get(index -1).custom;
            int size = r.optionList.size();
            for (int i = 0; i < size; i++) {
                ChoiceItemView optionItem = new ChoiceItemView(getContext());
                optionItem.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // 65 + i gives the letters A, B, C and so on for i = 0, 1, 2.
                optionItem.setChar(String.valueOf(((char) (65 + i))));
                optionItem.setItem(r.optionList.get(i));

                // An empty or null stored answer leaves every option unselected. If two options
                // share the same text, both are marked.
                if (!TextUtils.isEmpty(r_custom) && r_custom.equals(r.optionList.get(i))) {
                    optionItem.setCharState(ChoiceItemView.ChoiceState.CLICK);
                }
                optionGroup.addView(optionItem);
            }

            // Blocks are appended in exercise order, which scrollToExercise and the tags depend
            // on.
            mOptionContainer.addView(view);
            index++;
        }
    }
}
