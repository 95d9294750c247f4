/*
 * Hosts a reading comprehension task inside the shared exercise screen. bindPager gives the pager
 * a single page built from the subject's article. startReport sends the results intent on to the
 * report screen and names the detail screen to use for review.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rc;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseReportActivity;

/**
 * 模块任务：阅读理解
 */

public class ReadingComprehensionActivity extends BaseExerciseActivity {

  @Override
  public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean bean) {
    final ArticleBean article = bean.article;

    pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // The position is ignored because getCount returns 1, so this is only asked for page 0.
        // The fragment receives the whole article with all its questions.
        return ReadingComprehensionExercise.newInstance(article);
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
  protected void startReport(Intent intent) {
    intent.setClass(this, ExerciseReportActivity.class);
    // The report intent keeps whatever extras the caller already set and adds the detail screen's
    // class name as a string under "key_detail_class".
    intent.putExtra("key_detail_class", ReadingComprehensionDetailActivity.class.getName());
    startActivity(intent);
  }
}
