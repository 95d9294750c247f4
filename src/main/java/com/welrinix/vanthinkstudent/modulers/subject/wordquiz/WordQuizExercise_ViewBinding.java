/*
 * Binds the recycler view and the next and sound buttons into a WordQuizExercise, and sends clicks
 * on both buttons to its onClick, which tells them apart by view id. The button views are kept so
 * unbind can remove their listeners.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class WordQuizExercise_ViewBinding implements Unbinder {
  private WordQuizExercise target;

  private View nextView;

  private View soundView;

  @UiThread
  public WordQuizExercise_ViewBinding(final WordQuizExercise target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    nextView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one. This also
    // applies to the performClick the fragment issues on the sound button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordQuizExercise target = this.target;
    // Clears the target first so a second unbind throws, then drops both click listeners so the
    // views no longer reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;

    nextView.setOnClickListener(null);
    nextView = null;
    soundView.setOnClickListener(null);
    soundView = null;
  }
}
