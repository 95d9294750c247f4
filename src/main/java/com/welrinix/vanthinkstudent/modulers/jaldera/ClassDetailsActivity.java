/*
 * Shows one class's teacher, name and school from a ClassDetailBean passed as JSON in the intent
 * extra "ClassDetailBean", and routes taps on the star and score ranking rows, the homework row
 * and the quit button. The bean parsed in bindData is kept in classDetail and every click branch
 * reads it, so bindData must run before any click is handled. Quitting is confirmed in a dialog
 * and then hands the same bean, serialised again as JSON under "bean", to QuitClassFragment hosted
 * in FragmentContainerActivity.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.modulers.jaldera.fragment.QuitClassFragment;
import com.welrinix.vanthinkstudent.modulers.jaldera.fragment.JalderaHomeworkFragment;
import com.welrinix.vanthinkstudent.modulers.jaldera.fragment.JalderaRankingFragment;

/** 班级详情界面 */
public class ClassDetailsActivity extends BaseActivity2 {

  @BindView(R.id.tv_teacher)
  TextView mTvTeacher;

  @BindView(R.id.tv_class_name)
  TextView mTvClassName;

  @BindView(R.id.tv_school)
  TextView mTvSchool;

  @BindView(R.id.tv_quit_class)
  TextView mTvQuitClass;

  /**
   * Parsed once in bindData and read by every onClick branch for the class id and name.
   */
  private ClassDetailBean classDetail;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_class_details;
  }

  @Override
  protected void bindData(Bundle savedInstanceState) {
    String classDetailStr = getIntent().getStringExtra("ClassDetailBean");
    // Gson rebuilds the bean from the JSON that ClassListFragment puts under this key; the extra
    // must be present, since the following lines use the result directly.
    classDetail = new Gson().fromJson(classDetailStr, ClassDetailBean.class);
    setTitle(classDetail.getClassName());
    mTvTeacher.setText(classDetail.getTeacherName());
    mTvClassName.setText(classDetail.getClassName());
    mTvSchool.setText(classDetail.getSchoolName());
  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_star_ranking:
        // Both ranking rows open the same fragment and differ only in the type string, "star" or
        // "score".
        JalderaRankingFragment.start(this, classDetail.getClassId(), "star");
        break;
      case R.id.rl_score_ranking:
        JalderaRankingFragment.start(this, classDetail.getClassId(), "score");
        break;
      case R.id.rl_homework:
        JalderaHomeworkFragment.start(this, classDetail.getClassId(), classDetail.getClassName());
        break;
      case R.id.tv_quit_class:
        // Only the positive button leads on to the quit page; the negative button just closes the
        // dialog.
        new MaterialDialog.Builder(this)
            .title(R.string.quit_class)
            .content(R.string.quit_class_hint)
            .negativeText(R.string.cancel)
            .positiveText(R.string.confirm)
            .onPositive(
                new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Bundle args = new Bundle();
                    // The bean is passed as JSON under "bean", the key QuitClassFragment.initData
                    // parses back.
                    args.putString("bean", new Gson().toJson(classDetail));
                    FragmentContainerActivity.start(ClassDetailsActivity.this, QuitClassFragment.class, args);
                  }
                })
            .show();
        break;
    }
  }
}
