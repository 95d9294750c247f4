/*
 * Attaches the sentence report screen to its views. It takes the list, the count text, the status
 * layout and the two star labels from the given root. It adds debounced click handlers on the two
 * study buttons that both call the screen's onClick. It also resolves the highlight color for the
 * current context. unbind clears the view fields and removes both click listeners.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence;

import android.content.Context;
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

public class FCSentenceReportActivity_ViewBinding implements Unbinder {
  private FCSentenceReportActivity mTarget;

  private View mStudyAgainView;

  private View mStarAgainView;

  @UiThread
  public FCSentenceReportActivity_ViewBinding(FCSentenceReportActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCSentenceReportActivity_ViewBinding(final FCSentenceReportActivity target,
      View source) {
    this.mTarget = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStudyNum = Utils.findRequiredViewAsType(source, R.id.study_sum, "field 'mStudyNum'", TextView.class);
    target.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
    target.mTvStarEn = Utils.findRequiredViewAsType(source, R.id.tv_star_en, "field 'mTvStarEn'", TextView.class);
    target.mTvStarCh = Utils.findRequiredViewAsType(source, R.id.tv_star_ch, "field 'mTvStarCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.study_again, "method 'onClick'");
    mStudyAgainView = view;
    // DebouncingOnClickListener passes on a tap only if no other debounced click was just handled,
    // which keeps a double tap from launching two study screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_again, "method 'onClick'");
    mStarAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    // The color is resolved through ContextCompat so it follows the theme and resources of the
    // source view's context.
    target.mColorSubAccent = ContextCompat.getColor(context, R.color.colorSubAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCSentenceReportActivity target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mRv = null;
    target.mStudyNum = null;
    target.mStatusLyt = null;
    target.mTvStarEn = null;
    target.mTvStarCh = null;

    // Listeners are removed before the stored views are dropped, so the clicks can no longer reach
    // the activity once it is unbound.
    mStudyAgainView.setOnClickListener(null);
    mStudyAgainView = null;
    mStarAgainView.setOnClickListener(null);
    mStarAgainView = null;
  }
}
