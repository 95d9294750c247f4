/*
 * Connects the report fragment's fields and click handlers to the views of its layout, and
 * resolves the accent colour from the view's context. Both buttons route to the fragment's single
 * onClick, which tells them apart by view id. unbind reverses all of this and may run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FlashcardReportFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private FlashcardReportFragment target;

  /**
   * Button views are kept so unbind can detach their listeners.
   */
  private View starAgainView;

  private View studyAgainView;

  @UiThread
  public FlashcardReportFragment_ViewBinding(final FlashcardReportFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view id is missing or the view is the wrong type, so a layout
    // change fails at bind time rather than later.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStudyNum = Utils.findRequiredViewAsType(source, R.id.study_sum, "field 'mStudyNum'", TextView.class);
    target.mTvStarEn = Utils.findRequiredViewAsType(source, R.id.tv_star_en, "field 'mTvStarEn'", TextView.class);
    target.mTvStarCh = Utils.findRequiredViewAsType(source, R.id.tv_star_ch, "field 'mTvStarCh'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.study_again, "method 'onClick'");
    studyAgainView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread resets it, so a
    // double tap does not trigger two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_again, "method 'onClick'");
    starAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    // Resolved once at bind time; later theme changes do not update it.
    target.mColorSubAccent = ContextCompat.getColor(context, R.color.colorSubAccent);
  }

  /**
   * A second call throws IllegalStateException. The views and listeners are released before the
   * base class's unbind.
   */
  @Override
  public void unbind() {
    FlashcardReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mStudyNum = null;
    target.mTvStarEn = null;
    target.mTvStarCh = null;

    studyAgainView.setOnClickListener(null);
    studyAgainView = null;
    starAgainView.setOnClickListener(null);
    starAgainView = null;

    super.unbind();
  }
}
