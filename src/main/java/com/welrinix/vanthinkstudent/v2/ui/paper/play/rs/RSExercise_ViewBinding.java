/*
 * Generated ButterKnife binding for RSExercise. The constructor finds the recycler view and the
 * sound button in the given view tree and routes clicks on the button to onClick through a
 * debouncing listener. unbind clears those fields and removes the listener.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.VoiceButton;

public class RSExercise_ViewBinding implements Unbinder {
  private RSExercise target;

  /**
   * Kept so that unbind can remove the click listener set on the button.
   */
  private View fabSoundView;

  @UiThread
  public RSExercise_ViewBinding(final RSExercise target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
    fabSoundView = view;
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
    RSExercise target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mPlayVoice = null;

    fabSoundView.setOnClickListener(null);
    fabSoundView = null;
  }
}
