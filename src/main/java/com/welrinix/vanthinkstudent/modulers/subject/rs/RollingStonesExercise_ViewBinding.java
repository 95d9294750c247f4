/*
 * Connects RollingStonesExercise to its layout: the constructor looks up the grid and both
 * buttons, stores them in the fragment's fields and sends clicks on either button to the
 * fragment's onClick. unbind reverses this by clearing the fields and the click listeners.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class RollingStonesExercise_ViewBinding implements Unbinder {
  private RollingStonesExercise target;

  private View nextButtonView;

  private View soundButtonView;

  @UiThread
  public RollingStonesExercise_ViewBinding(final RollingStonesExercise target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent from the layout
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    // The clicked views are kept so that unbind can detach their listeners.
    nextButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot grade and then skip
    // in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RollingStonesExercise target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;

    // Removing the listeners stops later clicks from reaching a fragment whose views have been
    // released.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
  }
}
