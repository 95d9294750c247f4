/*
 * Fills thirteen of LrFragment's fields by resource id; each required lookup throws if the view is
 * missing or has the wrong type, and the message names the field. Five of those views get a
 * DebouncingOnClickListener that forwards to onViewClicked, which switches on the view id, so one
 * handler serves all five. The constructor needs the inflated source view, and unbind() ends this
 * object's use.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.DynamicTrendView;
import com.welrinix.vanthinkstudent.widget.RatingBar;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Looks up LrFragment's views and wires the five clickable ones to onViewClicked. unbind() undoes all
 * of it.
 */
public class LrFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * The fragment being bound; null marks the binding as already cleared.
   */
  private LrFragment target;

  /**
   * The clickable views are kept apart from the target's fields so unbind() can still detach their
   * listeners after those fields are nulled.
   */
  private View viewEnglish;

  private View viewHintSwitch;

  private View viewFabPlay;

  /**
   * Holds the record button; on a click the fragment reads its status.
   */
  private View viewFabRecord;

  private View viewFabNext;

  /**
   * The superclass binds first, then each field in turn. A lookup that throws partway leaves the
   * earlier fields already assigned.
   */
  @UiThread
  public LrFragment_ViewBinding(final LrFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Display-only views use the one-step typed lookup. Clickable ones are first fetched as View,
    // so the same object can be cast, stored and given a listener.
    target.mImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.english, "field 'mEnglish' and method 'onViewClicked'");
    target.mEnglish = butterknife.internal.Utils.castView(view, R.id.english, "field 'mEnglish'", TextView.class);
    // Stored so the listener can be removed in unbind(), since target.mEnglish is nulled first.
    viewEnglish = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mHint gets no listener; the fragment shows or hides it when the hint switch is tapped.
    target.mHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.hint_switch, "field 'mHintSwitch' and method 'onViewClicked'");
    target.mHintSwitch = butterknife.internal.Utils.castView(view, R.id.hint_switch, "field 'mHintSwitch'", TextView.class);
    viewHintSwitch = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recording panel, both volume lines and the timer are display-only; the fragment drives
    // them from presenter callbacks.
    target.mRecordingContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recording_container, "field 'mRecordingContainer'", RelativeLayout.class);
    target.mVolumeLineLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.volume_line_left, "field 'mVolumeLineLeft'", DynamicTrendView.class);
    target.mVolumeLineRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.volume_line_right, "field 'mVolumeLineRight'", DynamicTrendView.class);
    target.mRecordTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TimeView.class);
    // The three buttons below go through the same find, cast, keep and attach steps as the
    // sentence text.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_play, "field 'mFabPlay' and method 'onViewClicked'");
    target.mFabPlay = butterknife.internal.Utils.castView(view, R.id.fab_play, "field 'mFabPlay'", VoiceButton.class);
    viewFabPlay = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The record button: its click forwards the view, and the fragment reads the button's status
    // at that moment.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_record, "field 'mFabRecord' and method 'onViewClicked'");
    target.mFabRecord = butterknife.internal.Utils.castView(view, R.id.fab_record, "field 'mFabRecord'", StatusFloatingActionButton.class);
    viewFabRecord = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onViewClicked'");
    target.mFabNext = butterknife.internal.Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    viewFabNext = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The result hint and the stars close the list; both are display-only.
    target.mResultHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.result_hint, "field 'mResultHint'", TextView.class);
    target.mStar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment can still be reached for the
    // nulling below.
    LrFragment target = this.target;
    // unbind() works once. A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, display-only ones included, so the fragment keeps no view
    // references after this.
    target.mImg = null;
    target.mEnglish = null;
    target.mHint = null;
    target.mHintSwitch = null;
    target.mRecordingContainer = null;
    target.mVolumeLineLeft = null;
    target.mVolumeLineRight = null;
    target.mRecordTime = null;
    target.mFabPlay = null;
    target.mFabRecord = null;
    target.mFabNext = null;
    target.mResultHint = null;
    target.mStar = null;

    // Listeners are detached from the stored views before those references are dropped, leaving no
    // path from a click back to the fragment.
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
    viewHintSwitch.setOnClickListener(null);
    viewHintSwitch = null;
    viewFabPlay.setOnClickListener(null);
    viewFabPlay = null;
    viewFabRecord.setOnClickListener(null);
    viewFabRecord = null;
    viewFabNext.setOnClickListener(null);
    viewFabNext = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
