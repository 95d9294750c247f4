/*
 * Connects the listening-result fragment to its layout. The constructor finds the list, seek bar,
 * play button and time label by id and routes play-button clicks to the fragment's onClick. Unbind
 * removes that listener, clears the fields and then lets the parent binding clean up its own part.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class TyxtDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private TyxtDetailFragment target;

  private View ivPlayView;

  @UiThread
  public TyxtDetailFragment_ViewBinding(final TyxtDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    // The play button is kept as a plain View so unbind can detach its click listener after the
    // fragment's field has been cleared.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    // ButterKnife's debouncing listener ignores a tap that comes right after another, so fast
    // double taps do not toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    TyxtDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSeekBar = null;
    target.mIvPlay = null;
    target.mTvProgress = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;

    // The parent's unbind runs only after this class has cleared its own fields.
    super.unbind();
  }
}
