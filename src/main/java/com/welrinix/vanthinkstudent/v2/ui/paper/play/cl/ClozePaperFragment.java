/*
 * Shows a cloze passage as rich text above a ViewPager that has one page of lettered choices per
 * blank, and keeps the choices in the paper's result records. onViewCreated takes the passage from
 * paper.cl and wires the font-size buttons. It then calls loadContent, which renders the HTML,
 * builds the pager and, once the rich text has finished setting up its blank spans, writes any
 * saved answers back into the blanks. Picking a choice calls onSelectedChanged, which records the
 * answer, the correct option and the question, then fills the matching blank. Blanks, pages and
 * result records are matched by list position, so the code expects article.exercises and
 * paper.exercises to line up one to one.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.cl;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.List;

public class ClozePaperFragment extends BasePaperFragment implements QuizGroup.OnSelectedChangeListener {

    @BindView(R.id.cl_content)
    RichTextView mClContent;

    @BindView(R.id.vp)
    ViewPager mVp;

    @BindView(R.id.font_adjust)
    RadioGroup mFontAdjust;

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
     * Font size in pixels. Zero means no size has been picked yet, and getTextSize then falls back
     * to mDefaultSize.
     */
    private float textSize;
    /**
     * Set in onViewCreated from paper.cl. It must be assigned before loadContent or saveAnswer
     * reads it.
     */
    private ArticleBean article;

    /**
     * The test bank id is stored under "testbank_id", which is the same key getTestbankId reads
     * back.
     */
    public static ClozePaperFragment newInstance(String testbankId) {
        ClozePaperFragment instance = new ClozePaperFragment();

        Bundle args = new Bundle();
        args.putString("testbank_id", testbankId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_cl;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run after super.onViewCreated, which leaves paper ready, and before loadContent on
        // the last line.
        article = paper.cl;
        //字体设置回调
        mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An unknown id falls to default and leaves textSize unchanged, so the current
                // size is simply applied again.
                switch (checkedId) {
                    case R.id.font_middle:
                        textSize = mMiddleSize;
                        break;
                    case R.id.font_large:
                        textSize = mLargeSize;
                        break;
                    case R.id.font_great:
                        textSize = mGreatSize;
                        break;
                    default:
                }
                // The sizes come from Resources.getDimension and are already in pixels, so
                // COMPLEX_UNIT_PX keeps them from being scaled a second time.
                mClContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
        });

        loadContent();
    }

    @Override
    public void scrollToExercise(int itemId) {
        // Page i is paper.exercises position i. The loop does not break, so if an id appears
        // twice, the last match decides the page.
        for (int i = 0; i < paper.exercises.size(); i++) {
            //跳转到指定item
            if (paper.exercises.get(i).id == itemId) {
                mVp.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString("testbank_id");
    }

    private float getTextSize() {
        // Example: before any button is checked, textSize is 0, so it becomes mDefaultSize and
        // stays at that value until a button sets another size.
        if (textSize == 0) {
            textSize = mDefaultSize;
        }
        return textSize;
    }

    public void loadContent() {
        Spanned spanned = Html.fromHtml(article.article);
        // The blanks are spans inside this rich text. Answers are written into them by position,
        // through setSpanText.
        mClContent.setText(spanned);

        setupPager(article.exercises);

        // Saved answers are restored only after the rich text reports that its spans are ready,
        // because setSpanText targets those spans.
        mClContent.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {
                //恢复该试卷用户上一次答案
                boolean flag = true;
                // First pass: flag stays true only when no exercise has a saved answer, and in
                // that case the restore loop below is skipped.
                for (PaperResultBean paperResultBean : paper.exercises) {
                    if (!TextUtils.isEmpty(paperResultBean.custom)) {
                        flag = false;
                        break;
                    }
                }

                if (!flag) {
                    for (int i = 0; i < paper.exercises.size(); i++) {
                        if (!TextUtils.isEmpty(paper.exercises.get(i).custom)) {
                            // Blank i is filled with the saved text of paper.exercises position i.
                            mClContent.setSpanText(paper.exercises.get(i).custom, i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onSelectedChanged(QuizGroup group, @IdRes int checkedId) {
        // The group's tag is the exercise id set in instantiateItem, and the checked child's tag
        // is the option text, so the saved answer is the option text and not its letter.
        saveAnswer((int) group.getTag(), (String) group.findViewById(checkedId).getTag());
    }

    /**
     * index counts the exercises that come before the one with the matching id, and that count is
     * used as the blank position for setSpanText.
     */
    private void saveAnswer(int id, String content) {
        int index = 0;
        PaperResultBean paperResultBean;
        for (ArticleBean.ArticleExerciseBean optionWord : article.exercises) {
            if (optionWord.id == id) {
                paperResultBean = getPaperResult(optionWord.id);
                paperResultBean.custom = content;
                // Example: options [go, went, gone] with answerIndex 1 store "went" as the right
                // answer.
                paperResultBean.right = optionWord.optionList.get(optionWord.answerIndex);
                paperResultBean.question = optionWord.question;
                break;
            }
            index++;
        }
        mClContent.setSpanText(content, index);
    }

    /**
     * Pages are plain views rather than fragments. instantiateItem returns the view itself, which
     * is why isViewFromObject can compare the page and the object by identity.
     */
    private void setupPager(final List<ArticleBean.ArticleExerciseBean> exercises) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return exercises.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ArticleBean.ArticleExerciseBean model = exercises.get(position);
                View itemView = inflater.inflate(R.layout.fragment_paper_cl_option, container, false);
                TextView questionTv = (TextView) itemView.findViewById(R.id.question);
                QuizGroup quiz = (QuizGroup) itemView.findViewById(R.id.quiz);
                // Label numbering starts at one, so position 0 shows "1.".
                questionTv.setText(String.valueOf(position + 1 + "."));
                // Read back in onSelectedChanged to find which exercise the selection belongs to.
                quiz.setTag(model.id);

                int i = 0;
                ChoiceItemView itemView1;
                for (int len = model.optionList.size(); i < len; i++) {
                    itemView1 = new ChoiceItemView(getContext());
                    itemView1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The letter comes from the option index: index 0 gives A, and index 2 gives
                    // C.
                    itemView1.setChar(String.valueOf((char) ('A' + i)));
                    itemView1.setItem(model.optionList.get(i));
                    // The option text is used as the tag, so it becomes the saved answer when this
                    // choice is picked.
                    itemView1.setTag(model.optionList.get(i));
                    quiz.addView(itemView1);
                    //恢复上一次答案
                    if (TextUtils.equals(model.optionList.get(i), paper.exercises.get(position).custom)) {
                        View itemView2 = quiz.getChildAt(i);
                        quiz.check(itemView2.getId());
                    }
                }
                // The listener is attached after the restore loop, so re-checking a saved choice
                // above is not reported as a new selection.
                quiz.setOnSelectedChangeListener(ClozePaperFragment.this);
                container.addView(itemView);
                return itemView;
            }
        };

        mVp.setAdapter(adapter);
    }
}
