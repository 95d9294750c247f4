/*
 * Connects the fragment's view fields to the inflated layout and routes clicks to its single
 * handler, following ButterKnife's binding pattern. The constructor looks up each required view by
 * id and fails with the given field description when one is missing or of the wrong type. It then
 * installs debouncing click listeners on the five clickable views. unbind reverses this: it clears
 * every field and listener once, then lets the base binding clean up.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.DynamicTrendView;
import com.welrinix.vanthinkstudent.widget.RatingBar;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;
import com.welrinix.lib.game.widget.VoiceButton;

public class FrFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Kept until unbind. It is null afterwards, which is how a second unbind is detected.
   */
  private FrFragment target;

  /**
   * Clickable views are kept separately so unbind can still detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View viewEnglish;

  private View viewHintSwitch;

  private View viewFabPlay;

  private View viewFabRecord;

  private View viewFabNext;

  @UiThread
  public FrFragment_ViewBinding(final FrFragment target, View source) {
    // The base binding handles the superclass's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    // Fetched as a plain View first, because the same reference is used both for the typed field
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.english, "field 'mEnglish' and method 'onViewClicked'");
    target.mEnglish = Utils.castView(view, R.id.english, "field 'mEnglish'", TextView.class);
    viewEnglish = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_switch, "field 'mHintSwitch' and method 'onViewClicked'");
    target.mHintSwitch = Utils.castView(view, R.id.hint_switch, "field 'mHintSwitch'", TextView.class);
    viewHintSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecordingContainer = Utils.findRequiredViewAsType(source, R.id.recording_container, "field 'mRecordingContainer'", RelativeLayout.class);
    target.mVolumeLineLeft = Utils.findRequiredViewAsType(source, R.id.volume_line_left, "field 'mVolumeLineLeft'", DynamicTrendView.class);
    target.mVolumeLineRight = Utils.findRequiredViewAsType(source, R.id.volume_line_right, "field 'mVolumeLineRight'", DynamicTrendView.class);
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TimeView.class);
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'mFabPlay' and method 'onViewClicked'");
    target.mFabPlay = Utils.castView(view, R.id.fab_play, "field 'mFabPlay'", VoiceButton.class);
    viewFabPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_record, "field 'mFabRecord' and method 'onViewClicked'");
    target.mFabRecord = Utils.castView(view, R.id.fab_record, "field 'mFabRecord'", StatusFloatingActionButton.class);
    viewFabRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onViewClicked'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    viewFabNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mResultHint = Utils.findRequiredViewAsType(source, R.id.result_hint, "field 'mResultHint'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    FrFragment target = this.target;
    // A second call throws rather than silently unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even though the rest of the
    // method still uses the local copy.
    this.target = null;

    // Setting the fields to null is why FrFragment's reset and release check mFabPlay for null.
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

    // Removing the listeners stops the views from holding the fragment through the listener
    // objects.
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

    // The base binding is cleared last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
