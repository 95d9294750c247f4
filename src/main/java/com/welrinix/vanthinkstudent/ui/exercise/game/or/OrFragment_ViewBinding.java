/*
 * Finds each required child view of the fragment's layout by id, casts it and stores it in the
 * matching OrFragment field. The four clickable views get a listener that forwards to
 * onViewClicked. The constructor must run before the fragment touches any view field. unbind
 * reverses all of it, nulling every field and listener, and may run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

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
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class OrFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private OrFragment target;

  /**
   * These four views are kept apart from the fragment's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View englishView;
  private View playView;
  private View recordView;
  private View nextView;

  @UiThread
  public OrFragment_ViewBinding(final OrFragment target, View view) {
    super(target, view);
    this.target = target;

    // The quoted text names the field in the error raised if the id is missing or the view has
    // another type.
    target.mImg = Utils.findRequiredViewAsType(view, R.id.img, "field 'mImg'", ImageView.class);
    // This view is both a field and a click target. It is looked up once, cast for the field, and
    // also kept as englishView.
    View view2 = Utils.findRequiredView(view, R.id.english, "field 'mEnglish' and method 'onViewClicked'");
    target.mEnglish = Utils.castView(view2, R.id.english, "field 'mEnglish'", TextView.class);
    englishView = view2;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mHint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'mHint'", TextView.class);
    target.mRecordingContainer =
        Utils.findRequiredViewAsType(view, R.id.recording_container, "field 'mRecordingContainer'", RelativeLayout.class);
    target.mVolumeLineLeft = Utils
        .findRequiredViewAsType(view, R.id.volume_line_left, "field 'mVolumeLineLeft'", DynamicTrendView.class);
    target.mVolumeLineRight = Utils
        .findRequiredViewAsType(view, R.id.volume_line_right, "field 'mVolumeLineRight'", DynamicTrendView.class);
    target.mRecordTime = Utils.findRequiredViewAsType(view, R.id.record_time, "field 'mRecordTime'", TimeView.class);
    View view3 = Utils.findRequiredView(view, R.id.fab_play, "field 'mFabPlay' and method 'onViewClicked'");
    target.mFabPlay = Utils.castView(view3, R.id.fab_play, "field 'mFabPlay'", VoiceButton.class);
    playView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.fab_record, "field 'mFabRecord' and method 'onViewClicked'");
    target.mFabRecord = Utils
        .castView(view4, R.id.fab_record, "field 'mFabRecord'", StatusFloatingActionButton.class);
    recordView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.fab_next, "field 'mFabNext' and method 'onViewClicked'");
    target.mFabNext = Utils.castView(view5, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    nextView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mResultHint = Utils.findRequiredViewAsType(view, R.id.result_hint, "field 'mResultHint'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(view, R.id.star, "field 'mStar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target has been set to null.
    OrFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on every view field of the fragment is null, which the null checks in release and
    // reset guard against.
    target.mImg = null;
    target.mEnglish = null;
    target.mHint = null;
    target.mRecordingContainer = null;
    target.mVolumeLineLeft = null;
    target.mVolumeLineRight = null;
    target.mRecordTime = null;
    target.mFabPlay = null;
    target.mFabRecord = null;
    target.mFabNext = null;
    target.mResultHint = null;
    target.mStar = null;

    // Detaches the anonymous listeners, which hold the fragment, from the views.
    englishView.setOnClickListener(null);
    englishView = null;
    playView.setOnClickListener(null);
    playView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
