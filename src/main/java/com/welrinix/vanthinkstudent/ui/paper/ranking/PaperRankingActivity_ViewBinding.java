/*
 * Generated view binding for PaperRankingActivity. It looks up each annotated view by id in the
 * source view, checks its type and stores it in the activity's field. The details and share views
 * also get debounced click listeners that forward to the activity's onClick. unbind reverses all
 * of this once.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PaperRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this marks the binding as cleared.
   */
  private PaperRankingActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners.
   */
  private View tvDetailsView;

  private View flauntShareView;

  @UiThread
  public PaperRankingActivity_ViewBinding(PaperRankingActivity target) {
    // Uses the window's decor view as the source, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperRankingActivity_ViewBinding(final PaperRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mTvRankding = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRankding'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    // Fetched as a plain View first so the same instance is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'mTvDetails' and method 'onClick'");
    target.mTvDetails = Utils.castView(view, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    tvDetailsView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one's
    // debounce has reset, which stops double taps from opening details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flaunt_share, "field 'mFlauntShare' and method 'onClick'");
    target.mFlauntShare = Utils.castView(view, R.id.flaunt_share, "field 'mFlauntShare'", TextView.class);
    flauntShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaperRankingActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvScore = null;
    target.mScore = null;
    target.mTvRankding = null;
    target.mSpinner = null;
    target.mStatusLayout = null;
    target.mTvDetails = null;
    target.mFlauntShare = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    flauntShareView.setOnClickListener(null);
    flauntShareView = null;

    // The base class is unbound after this class's own fields and listeners.
    super.unbind();
  }
}
