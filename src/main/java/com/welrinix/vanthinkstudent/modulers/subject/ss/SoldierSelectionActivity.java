/*
 * Prepares a fill-in-the-blank article exercise and feeds it to the base exercise screen.
 * filterSubject turns each blank span in the article HTML into a "{}" placeholder, or in review
 * mode restores correctly answered blanks, then pools every exercise's right option with the
 * distractors in extras and shuffles them. The pager shows the whole article in a single fragment.
 * Answers are normalized for case and spacing before saving, and progress counts answered blanks.
 */
package com.welrinix.vanthinkstudent.modulers.subject.ss;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoldierSelectionActivity extends BaseExerciseActivity {

    @NonNull
    @Override
    protected SubjectDetailBean filterSubject(SubjectDetailBean subject, final boolean isReview) {
        ArticleBean article = subject.article;
        String text = article.article;
        // The lazy (.*?) makes each match end at the first closing pair, so neighbouring blanks
        // stay separate matches.
        Pattern pattern = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
        Matcher matcher = pattern.matcher(text);
        if (isReview) {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            // The i-th blank pairs with exercises.get(i), so the article must not hold more blanks
            // than exercises. For example, if the first answer is correct and the second wrong,
            // the first blank shows its right answer and the second becomes {}.
            while (matcher.find()) {
                ArticleBean.ArticleExerciseBean exerciseBean = article.exercises.get(i);
                if (exerciseBean.result != null && exerciseBean.result.isCorrect()) {
                    // quoteReplacement makes a "$" or "\" in an answer literal instead of being
                    // read as a group reference.
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(exerciseBean.result.right));
                } else {
                    matcher.appendReplacement(sb, "{}");
                }
                i++;
            }
            matcher.appendTail(sb);
            text = sb.toString();
        } else {
            // Outside review, every blank becomes an empty placeholder.
            text = matcher.replaceAll("{}");
        }
        SubjectDetailBean subjectDetailBean = super.filterSubject(subject, isReview);

        // The rewritten text replaces the article text on the bean the base class returns.
        subjectDetailBean.article.article = text;
        // buildShuffledOptions reads extras before this assignment overwrites them, so extras goes
        // from distractors only to the full option pool.
        subjectDetailBean.article.extras = buildShuffledOptions(subjectDetailBean.article);
        return subjectDetailBean;
    }

    @Override
    public void bindPager(HackViewPager mHackViewPager, @NonNull SubjectDetailBean subject) {
        final ArticleBean article = subject.article;
        mHackViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only one page exists, and it gets the whole article.
                return SoldierSelectionExercise.newInstance(article);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void saveResult(ResultBean resultBean) {
        //忽略大小写和首尾空格后相同，则按正确答案保存
        if (resultBean.mine.toLowerCase().trim().equals(resultBean.right.toLowerCase().trim())) {
            resultBean.mine = resultBean.right;
        }

        super.saveResult(resultBean);
    }

    @Override
    protected void updateProgress(List<ResultBean> results, int currentItem) {
        // Counts results with a non-empty answer. For example, answers "a", "" and "b" give 2, and
        // a null or empty list gives 0.
        int index = 0;
        if (null != results && results.size() != 0) {
            for (ResultBean resultBean : results) {
                if (!TextUtils.isEmpty(resultBean.mine)) {
                    index++;
                }
            }
        }
        super.setProgress(index, currentItem);
    }

    @Override
    protected void startReport(Intent data) {
        // Adds the detail screen's class name to the intent before the base class handles it.
        data.putExtra("key_detail_class", SoldierSelectionDetailActivity.class.getName());
        super.startReport(data);
    }

    @Override
    protected boolean keepsResults() {
        return  false;
    }

    //选项打乱(答案+干扰项)
    private List<String> buildShuffledOptions(ArticleBean article) {
        // Example: exercises whose right options are "cat" and "dog", with extras ["fish"], give
        // those three strings in random order. One right option is added per exercise, even when
        // two exercises share the same text.
        List<String> options = new ArrayList<>();
        for (ArticleBean.ArticleExerciseBean exercise : article.exercises) {
            options.add(exercise.optionList.get(exercise.answerIndex));
        }
        for (String extra : article.extras) {
            options.add(extra);
        }
        Collections.shuffle(options);
        return options;
    }
}
