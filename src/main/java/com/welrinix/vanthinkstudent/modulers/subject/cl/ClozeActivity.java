/*
 * Runs a cloze exercise on top of BaseExerciseActivity. filterSubject rewrites the article HTML so
 * each blank span becomes "{}", or, when resuming, the answer already marked correct. bindPager
 * shows one ClozeExercise page that holds the whole article. Answers are normalized before they
 * are saved, and the report is opened with ClozeDetailActivity as its detail screen.
 */
package com.welrinix.vanthinkstudent.modulers.subject.cl;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClozeActivity extends BaseExerciseActivity {

  @NonNull
  @Override
  protected SubjectDetailBean filterSubject(SubjectDetailBean subject, boolean shouldResume) {
    ArticleBean articleBean = subject.article;
    String article = articleBean.article;
    // The pattern is non-greedy, so each match stops at the first closing pair after its start.
    // Matches are found in article order and paired with exercises by position.
    Pattern p = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
    Matcher matcher = p.matcher(article);
    if (shouldResume) {
      StringBuffer sb = new StringBuffer();
      int i = 0;
      while (matcher.find()) {
        ArticleBean.ArticleExerciseBean exerciseBean = articleBean.exercises.get(i++);
        if (exerciseBean.result != null && exerciseBean.result.isCorrect()) {
          // quoteReplacement keeps any "$" or "\" in the answer literal, so it is not read as a
          // group reference.
          matcher.appendReplacement(sb, Matcher.quoteReplacement(exerciseBean.result.right));
        } else {
          matcher.appendReplacement(sb, "{}");
        }
      }
      matcher.appendTail(sb);
      article = sb.toString();
    } else {
      article = matcher.replaceAll("{}");
    }

    // The rewritten text is set on the object returned by the base class, so the subject this
    // method returns carries the blanks.
    SubjectDetailBean result = super.filterSubject(subject, shouldResume);
    result.article.article = article;
    return result;
  }

  @Override
  public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean subject) {
    ArticleBean articleBean = subject.article;
    pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return ClozeExercise.newInstance(articleBean);
      }

      @Override
      public int getCount() {
        return 1;
      }
    });
  }

  @Override
  public void saveResult(ResultBean result) {
    // The comparison ignores case and surrounding spaces: mine " Went" and right "went" match.
    // mine is then replaced by right, so the saved answer equals the right one exactly.
    if (result.mine.toLowerCase().trim().equals(result.right.toLowerCase().trim())) {
      result.mine = result.right;
    }
    super.saveResult(result);
  }

  @Override
  protected void startReport(Intent intent) {
    intent.putExtra("key_detail_class", ClozeDetailActivity.class.getName());
    super.startReport(intent);
  }

  @Override
  protected boolean keepsResults() {
    return false;
  }
}
