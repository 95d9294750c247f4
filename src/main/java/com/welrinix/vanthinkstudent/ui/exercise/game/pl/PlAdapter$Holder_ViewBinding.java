/*
 * Fills a PlAdapter.Holder from its inflated row. The constructor finds the sentence text view and
 * the audio icon by id, and fails if either is missing or has another type. It then reads three
 * colours and two drawables from the row's context into the holder. unbind() clears only the two
 * view fields, and it can run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PlAdapter$Holder_ViewBinding implements Unbinder {
  private PlAdapter.Holder target;

  @UiThread
  public PlAdapter$Holder_ViewBinding(PlAdapter.Holder target, View source) {
    this.target = target;

    target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", ImageView.class);
    Context context = source.getContext();
    target.playingColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.playedColor = ContextCompat.getColor(context, R.color.game_text_main);
    target.notPlayColor = ContextCompat.getColor(context, R.color.game_text_grey);
    target.animPlayVoice = ContextCompat.getDrawable(context, R.drawable.anim_play_voice);
    target.playVoice = ContextCompat.getDrawable(context, R.drawable.horn_white_3);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlAdapter.Holder target = this.target;
    // A null target means this binding was already unbound, so a second unbind call is reported
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sentence = null;
    target.audio = null;
  }
}
