/*
 * Connects ClassDetailsActivity to its layout: it finds the teacher, class-name, school and quit
 * text views in the given view tree and stores them in the activity's fields. It then gives the
 * quit button and the star, score and homework rows a click listener that forwards to the
 * activity's single onClick, which branches on the view id. References to those four clickable
 * views are kept here so that unbind can detach their listeners and null every field; after that
 * the binding cannot be used again.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ClassDetailsActivity target;

  private View viewStarRanking;

  private View viewScoreRanking;

  private View viewHomework;

  private View viewQuitClass;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    // The quit view is both a field and a click target, so it is looked up once untyped, cast for
    // the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_quit_class, "field 'mTvQuitClass' and method 'onClick'");
    target.mTvQuitClass = Utils.castView(view, R.id.tv_quit_class, "field 'mTvQuitClass'", TextView.class);
    viewQuitClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining rows are click targets only, so no activity field holds them and these saved
    // references are the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.rl_score_ranking, "method 'onClick'");
    viewScoreRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_star_ranking, "method 'onClick'");
    viewStarRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homework, "method 'onClick'");
    viewHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTeacher = null;
    target.mTvClassName = null;
    target.mTvSchool = null;
    target.mTvQuitClass = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity.
    viewQuitClass.setOnClickListener(null);
    viewQuitClass = null;
    viewScoreRanking.setOnClickListener(null);
    viewScoreRanking = null;
    viewStarRanking.setOnClickListener(null);
    viewStarRanking = null;
    viewHomework.setOnClickListener(null);
    viewHomework = null;
  }
}
