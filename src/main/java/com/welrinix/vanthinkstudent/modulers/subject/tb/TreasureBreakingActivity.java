/*
 * Prepares a fill-in-the-blank article for display and adjusts how its answers are scored and
 * reported. filterSubject turns each blank span in the article HTML into a "{}" placeholder. When
 * the subject is already done, it instead puts each correctly answered blank's answer in place and
 * strips numbered lines and empty tags, then writes the new text onto the bean the base class
 * returns. bindPager shows the whole article as one TreasureBreakingExercise page, and saveResult
 * normalises case-insensitive matches before the base class stores them.
 */
package com.welrinix.vanthinkstudent.modulers.subject.tb;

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

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TreasureBreakingActivity extends BaseExerciseActivity {
    /**
     * The lazy group stops at the first double closing span, so two blanks in one line give two
     * matches, not one.
     */
    private Pattern blankPattern = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
    /**
     * The div and p alternatives match a line that starts with one digit and a dot and holds no
     * brace, so a line still holding a "{}" placeholder is never removed.
     */
    private Pattern numberedLinePattern = Pattern
            .compile("(<div>\\d\\.[^\\{\\}]*?</div>)|(<p>\\d\\.[^\\{\\}]*?</p>)|(<br>\\d\\[^\\{\\}].*?</br>)");
    private Pattern emptyTagPattern = Pattern.compile("(<div></div>)|(<p></p>)|(<br></br>)");

    @NonNull
    @Override
    protected SubjectDetailBean filterSubject(SubjectDetailBean subject, boolean alreadyDone) {
        final ArticleBean article = subject.article;
        String text = article.article;

        Matcher matcher = blankPattern.matcher(text);

        if (alreadyDone) {
            // Correctly answered blanks show the answer, the others stay empty placeholders
            StringBuffer buf = new StringBuffer();
            // idx pairs the n-th blank with the n-th exercise, so article.exercises must follow
            // blank order and hold at least as many entries as there are blanks.
            int idx = 0;
            while (matcher.find()) {
                ArticleBean.ArticleExerciseBean ex = article.exercises.get(idx++);
                if (ex.result != null && ex.result.isCorrect()) {
                    // quoteReplacement stops a "$" or backslash in the answer from being read as a
                    // group reference.
                    matcher.appendReplacement(buf, Matcher.quoteReplacement(ex.result.right));
                } else {
                    matcher.appendReplacement(buf, "{}");
                }
            }
            // appendTail copies the text after the last blank; without it the end of the article
            // is lost.
            matcher.appendTail(buf);
            String passage = buf.toString();
            Matcher trimHint = numberedLinePattern.matcher(passage);
            // Numbered lines go first, then empty div, p and br pairs are removed from what
            // remains.
            String trimEmpty = trimHint.replaceAll("");
            trimEmpty = emptyTagPattern.matcher(trimEmpty).replaceAll("");
            text = trimEmpty;
        } else {
            // Before the exercise is done, every blank becomes "{}" whatever results are stored.
            text = matcher.replaceAll("{}");
        }

        final SubjectDetailBean bean = super.filterSubject(subject, alreadyDone);
        // The rewritten text goes on the bean the base class returns, not on the subject passed
        // in.
        bean.article.article = text;
        return bean;
    }

    @Override
    public void bindPager(HackViewPager mViewPager, @NonNull SubjectDetailBean totalBean) {
        final ArticleBean article = totalBean.article;
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return TreasureBreakingExercise.newInstance(article);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    protected boolean keepsResults() {
        return false;
    }

    @Override
    protected void updateProgress(List<ResultBean> results, int solutionSize) {
        // Counts results whose own answer is non-empty; mine values "a", "" and "b" give 2, and a
        // null or empty list gives 0.
        int progress = 0;
        if (results != null && results.size() != 0) {
            for (ResultBean result : results) {
                progress = TextUtils.isEmpty(result.mine) ? progress : progress + 1;
            }
        }
        super.setProgress(progress, solutionSize);
    }

    @Override
    protected void startReport(Intent intent) {
        // Lets the report open TreasureBreakingDetailActivity for this exercise.
        intent.putExtra("key_detail_class", TreasureBreakingDetailActivity.class.getName());
        super.startReport(intent);
    }

    @Override
    public void saveResult(ResultBean resultBean) {
        // 答案不区分大小写
        if (resultBean.mine.toLowerCase().trim()
                .equals(resultBean.right.toLowerCase().trim())) {
            // For example mine " Apple " and right "apple" are equal once lower-cased and trimmed,
            // so mine is stored exactly as "apple".
            resultBean.mine = resultBean.right;
        }
        super.saveResult(resultBean);
    }
}
