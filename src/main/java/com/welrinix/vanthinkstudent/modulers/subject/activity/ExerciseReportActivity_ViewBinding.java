/*
 * Connects an ExerciseReportActivity to its layout. The constructor finds each required view by
 * id, casts it into the matching activity field, wires the again and detail views to the
 * activity's onClick, and loads the exercise titles and the accent colour from resources. unbind
 * undoes this by nulling the fields and removing both click listeners; it may run only once, and a
 * second call throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ExerciseReportActivity_ViewBinding implements Unbinder {
  private ExerciseReportActivity target;

  private View againView;

  private View detailView;

  @UiThread
  public ExerciseReportActivity_ViewBinding(ExerciseReportActivity target) {
    // Uses the window's decor view as root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseReportActivity_ViewBinding(final ExerciseReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error message.
    target.mCorrectRateTv = Utils.findRequiredViewAsType(source, R.id.correct_rate, "field 'mCorrectRateTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScoreTv'", TextView.class);
    target.mStarTv = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStarTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    target.mRankLyt = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'mRankLyt'", LinearLayout.class);
    // The again view is both a field and a click target, so it is kept in againView as well,
    // letting unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.again, "field 'mAgainTv' and method 'onClick'");
    target.mAgainTv = Utils.castView(view, R.id.again, "field 'mAgainTv'", TextView.class);
    againView = view;
    // DebouncingOnClickListener ignores clicks that arrive again before the main thread re-enables
    // it, so one tap starts only one exercise.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
    target.mClassSpinner = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'mClassSpinner'", Spinner.class);
    target.mRlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'mRlRanking'", RelativeLayout.class);
    target.mCvRanking = Utils.findRequiredViewAsType(source, R.id.cv_ranking, "field 'mCvRanking'", CardView.class);
    // The detail view has no field; detailView is the only reference unbind has to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resources come from the source view's context, which for the activity constructor is the
    // activity's own.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTitles = res.getStringArray(R.array.exercises);
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseReportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes the null check above fire on any later call.
    this.target = null;

    target.mCorrectRateTv = null;
    target.mScoreTv = null;
    target.mStarTv = null;
    target.mTimeTv = null;
    target.mRankLyt = null;
    target.mAgainTv = null;
    target.mStatusLyt = null;
    target.mClassSpinner = null;
    target.mRlRanking = null;
    target.mCvRanking = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    againView.setOnClickListener(null);
    againView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
