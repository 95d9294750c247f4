/*
 * Wires a PaperActivity's views once its layout is in place. It looks up required views by id and
 * stores them in the activity's fields. Clicks on the commit button, the answer-card button and
 * the close view all go to the activity's single onClick, through DebouncingOnClickListener, which
 * drops a rapid repeat click. The three clickable views are kept here so unbind can detach their
 * listeners. unbind clears the fields and listeners, then delegates to the base binding, and it
 * throws if called twice.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

public class PaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperActivity activity;

  private View commitView;
  private View answerCardView;
  private View closeView;

  @UiThread
  public PaperActivity_ViewBinding(PaperActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperActivity_ViewBinding(final PaperActivity target, View source) {
    // The base binding runs first and binds its own views before this class adds the paper
    // screen's views.
    super(target, source);

    this.activity = target;

    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HackViewPager.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountDown'", TimeView.class);
    View view;
    // One lookup serves both the field cast and the listener, so each clickable id is searched
    // once.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", ImageView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPagerSheet = Utils.findRequiredViewAsType(source, R.id.pagersheet, "field 'mPagerSheet'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answercard, "field 'mIvAnswerCard' and method 'onClick'");
    target.mIvAnswerCard = Utils.castView(view, R.id.answercard, "field 'mIvAnswerCard'", ImageView.class);
    answerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'mTimeContainer'", FrameLayout.class);
    // The close view gets a click handler but no activity field, so closeView is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.answerclose, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mStatus = null;
    target.mVp = null;
    target.mCountDown = null;
    target.mCommit = null;
    target.mPagerSheet = null;
    target.mTitle = null;
    target.mIvAnswerCard = null;
    target.mTimeContainer = null;

    // These stored references exist for this step, since the matching activity fields may already
    // be null or absent.
    commitView.setOnClickListener(null);
    commitView = null;
    answerCardView.setOnClickListener(null);
    answerCardView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
