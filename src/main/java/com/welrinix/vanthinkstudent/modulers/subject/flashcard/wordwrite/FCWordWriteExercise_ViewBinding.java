/*
 * Connects FCWordWriteExercise to its layout. It looks up the keyboard, the three text views and
 * the play button, routes taps on the button to onClick, and resolves the primary text colour.
 * unbind clears the fields and the listener once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class FCWordWriteExercise_ViewBinding implements Unbinder {
  private FCWordWriteExercise target;

  private View viewPlayVoice;

  @UiThread
  public FCWordWriteExercise_ViewBinding(final FCWordWriteExercise target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", VtKeyboardView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mEnglish = Utils.findRequiredViewAsType(source, R.id.english, "field 'mEnglish'", TextView.class);
    target.mChinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'mChinese'", TextView.class);
    // One view serves both as the mPlayVoice field, cast to VoiceButton, and as the click target.
    viewPlayVoice = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(viewPlayVoice, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    // Rapid repeat taps are filtered, which also applies to the performClick made when a word is
    // completed.
    viewPlayVoice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored as an int colour for the spans built in buildSpannable.
    target.mTextColor = ContextCompat.getColor(source.getContext(), R.color.primary_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCWordWriteExercise target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyboard = null;
    target.mTvWord = null;
    target.mEnglish = null;
    target.mChinese = null;
    // Clearing mPlayVoice is why the audio callbacks check it for null.
    target.mPlayVoice = null;

    // Removing the listener drops the reference from the button back to the fragment.
    viewPlayVoice.setOnClickListener(null);
    viewPlayVoice = null;
  }
}
