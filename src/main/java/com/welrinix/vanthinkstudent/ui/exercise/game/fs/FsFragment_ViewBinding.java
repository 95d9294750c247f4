/*
 * Binds FsFragment's fields to views by resource id and wires both floating buttons to the
 * fragment's single onClick. unbind reverses this: it clears the fields, detaches the click
 * listeners and can run only once per binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class FsFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FsFragment target;

  private View fabSubmitView;

  private View fabAudioView;

  @UiThread
  public FsFragment_ViewBinding(final FsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so a missing view fails when the
    // binding is created, not on first use.
    target.mScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mOptions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_submit, "field 'mFabSubmit' and method 'onClick'");
    target.mFabSubmit = butterknife.internal.Utils.castView(view, R.id.fab_submit, "field 'mFabSubmit'", FloatingActionButton.class);
    fabSubmitView = view;
    // Both buttons route to the same onClick, which switches on the id. The debouncing listener
    // drops repeated taps that come close together.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "onClick", 0, FloatingActionButton.class));
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_audio, "field 'mFabAudio' and method 'onClick'");
    target.mFabAudio = butterknife.internal.Utils.castView(view, R.id.fab_audio, "field 'mFabAudio'", FloatingActionButton.class);
    fabAudioView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "onClick", 0, FloatingActionButton.class));
      }
    });
    target.mTvHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    FsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mOptions = null;
    target.mFabSubmit = null;
    target.mFabAudio = null;
    target.mTvHint = null;

    // Removing the listeners keeps the retained views from calling back into an unbound fragment.
    fabSubmitView.setOnClickListener(null);
    fabSubmitView = null;
    fabAudioView.setOnClickListener(null);
    fabAudioView = null;

    super.unbind();
  }
}
