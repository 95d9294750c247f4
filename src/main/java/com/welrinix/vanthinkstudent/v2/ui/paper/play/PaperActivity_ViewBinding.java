/*
 * Binds the paper activity's pager, countdown, commit button, sheet panel, title, answer card icon
 * and time container by id, either from the window's decor view or from a given root. The commit,
 * answer card and close views are wired to PaperActivity.onClick. Each clicked view is kept in a
 * field so unbind can remove its listener as well as clear the activity's fields.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.CountDownView;

public class PaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperActivity target;

  private View commitView;
  private View answerCardView;
  private View closeView;

  @UiThread
  public PaperActivity_ViewBinding(PaperActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperActivity_ViewBinding(final PaperActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HackViewPager.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountDown'", CountDownView.class);
    View view;
    // One required lookup serves both the field and the click listener. The view is then cast to
    // ImageView, which throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", ImageView.class);
    commitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another on any view using it.
    // A double tap therefore cannot open two dialogs or start the sheet animation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPagerSheet = Utils.findRequiredViewAsType(source, R.id.pagersheet, "field 'mPagerSheet'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answercard, "field 'mIvAnswerCard' and method 'onClick'");
    target.mIvAnswerCard = Utils.castView(view, R.id.answercard, "field 'mIvAnswerCard'", ImageView.class);
    answerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTimeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'mTimeContainer'", FrameLayout.class);
    // The close button has no field in the activity; this binding keeps the only reference, in
    // closeView, so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.answerclose, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaperActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored target first makes a second unbind throw.
    this.target = null;

    target.mVp = null;
    target.mCountDown = null;
    target.mCommit = null;
    target.mPagerSheet = null;
    target.mTitle = null;
    target.mIvAnswerCard = null;
    target.mTimeContainer = null;

    // Removing the listeners drops the anonymous click listeners, each of which holds the
    // activity. The view fields are nulled after that.
    commitView.setOnClickListener(null);
    commitView = null;
    answerCardView.setOnClickListener(null);
    answerCardView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
