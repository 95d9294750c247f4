/*
 * Fills DCExercise's view and color fields from the layout and the context. Clicks on play_voice
 * go to onClick through a debouncing listener, which filters out rapid repeat clicks. unbind
 * clears the view fields and removes that click listener. The color ints stay as they are.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.dc;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class DCExercise_ViewBinding implements Unbinder {
  private DCExercise target;

  /**
   * The click view is kept here so that unbind can remove its listener.
   */
  private View playVoiceView;

  @UiThread
  public DCExercise_ViewBinding(final DCExercise target, View source) {
    this.target = target;

    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
    View view;
    // One lookup serves both the mPlayVoice field and the click handler, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    Context context = source.getContext();
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
    target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.mTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  /**
   * There is no base binding here, so unbind finishes on its own without chaining to a parent.
   */
  @Override
  @CallSuper
  public void unbind() {
    DCExercise target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mTvExplain = null;
    target.mKeyboardView = null;
    target.mPlayVoice = null;
    target.mTvAnswer = null;

    // Removing the listener stops later clicks from reaching the unbound fragment.
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
  }
}
