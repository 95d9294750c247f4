/*
 * Connects FCWordStudyReportActivity to its layout. It looks up each view by id and stores it in
 * the matching field, and routes both buttons to the activity's onClick. It also resolves the
 * accent colour from the view's context. unbind reverses this once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class FCWordStudyReportActivity_ViewBinding implements Unbinder {
  private FCWordStudyReportActivity target;

  private View viewStudyAgain;

  private View viewStarAgain;

  @UiThread
  public FCWordStudyReportActivity_ViewBinding(FCWordStudyReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCWordStudyReportActivity_ViewBinding(final FCWordStudyReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStudyNum = Utils.findRequiredViewAsType(source, R.id.study_sum, "field 'mStudyNum'", TextView.class);
    target.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
    target.mTvStarEn = Utils.findRequiredViewAsType(source, R.id.tv_star_en, "field 'mTvStarEn'", TextView.class);
    target.mTvStarCh = Utils.findRequiredViewAsType(source, R.id.tv_star_ch, "field 'mTvStarCh'", TextView.class);
    viewStudyAgain = Utils.findRequiredView(source, R.id.study_again, "method 'onClick'");
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    viewStudyAgain.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewStarAgain = Utils.findRequiredView(source, R.id.star_again, "method 'onClick'");
    viewStarAgain.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mColorSubAccent = ContextCompat.getColor(source.getContext(), R.color.colorSubAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCWordStudyReportActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mStudyNum = null;
    target.mStatusLyt = null;
    target.mTvStarEn = null;
    target.mTvStarCh = null;

    // Removing the listeners drops the references from these views back to the activity.
    viewStudyAgain.setOnClickListener(null);
    viewStudyAgain = null;
    viewStarAgain.setOnClickListener(null);
    viewStarAgain = null;
  }
}
