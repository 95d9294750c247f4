/*
 * Binds FlashcardReportActivity to its layout. The constructor looks up five required views by id
 * and assigns them to the activity's fields, routes clicks on the two buttons to the activity's
 * onClick, and resolves the accent color. unbind reverses this by nulling the view fields and
 * removing both click listeners, and it may be called only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class FlashcardReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlashcardReportActivity target;

  private View viewStudyAgain;

  private View viewStarAgain;

  @UiThread
  public FlashcardReportActivity_ViewBinding(FlashcardReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashcardReportActivity_ViewBinding(final FlashcardReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStudyNum = Utils.findRequiredViewAsType(source, R.id.study_sum, "field 'mStudyNum'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    target.mTvStarEn = Utils.findRequiredViewAsType(source, R.id.tv_star_en, "field 'mTvStarEn'", TextView.class);
    target.mTvStarCh = Utils.findRequiredViewAsType(source, R.id.tv_star_ch, "field 'mTvStarCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.study_again, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    viewStudyAgain = view;
    // Butterknife's debouncing listener swallows rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_again, "method 'onClick'");
    viewStarAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Resolved from the source view's context, so it follows the current theme and configuration.
    target.mColorSubAccent = ContextCompat.getColor(source.getContext(), R.color.colorSubAccent);
  }

  @Override
  public void unbind() {

    FlashcardReportActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mStudyNum = null;
    target.mStatus = null;
    target.mTvStarEn = null;
    target.mTvStarCh = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewStudyAgain.setOnClickListener(null);
    viewStudyAgain = null;
    viewStarAgain.setOnClickListener(null);
    viewStarAgain = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
