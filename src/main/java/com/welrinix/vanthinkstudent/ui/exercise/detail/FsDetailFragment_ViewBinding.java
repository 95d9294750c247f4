/*
 * Binds the five views of a FsDetailFragment and wires the play button's click listener to the
 * fragment's onClick. The constructor keeps the play view in playView so that unbind can still
 * detach the listener after the fragment's own mIvPlay field has been nulled. unbind clears
 * target, then the fields, then the listener, then the base binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class FsDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FsDetailFragment target;

  /**
   * Kept separately from target.mIvPlay because that field is cleared before the listener is
   * removed.
   */
  private View playView;

  @UiThread
  public FsDetailFragment_ViewBinding(final FsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFsContent = Utils.findRequiredViewAsType(source, R.id.fs_content, "field 'mFsContent'", TextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    View view;
    // The play button is fetched untyped first because the same view serves as the field and as
    // the click source; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a burst of taps calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    FsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFsContent = null;
    target.mOptions = null;
    target.mSeekBar = null;
    target.mIvPlay = null;
    target.mTvProgress = null;

    // Removing the listener stops a late click from calling onClick on a fragment whose views were
    // just nulled.
    playView.setOnClickListener(null);
    playView = null;

    super.unbind();
  }
}
