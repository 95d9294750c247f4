/*
 * Wires a DictationExercise to its layout and resources. The constructor finds seven views by id
 * and stores them in the target's fields, routes clicks on the next and voice buttons to the
 * target's single onClick, and reads five colours and one pixel size. unbind clears the view
 * fields and detaches both click listeners along with the kept button references, and it may run
 * only once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.dictation;

import android.content.Context;
import android.content.res.Resources;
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

public class DictationExercise_ViewBinding implements Unbinder {
  private DictationExercise target;

  private View fabNextView;

  private View playVoiceView;

  @UiThread
  public DictationExercise_ViewBinding(final DictationExercise target, View source) {
    this.target = target;

    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
    View view;
    // The next button is found as a plain View first so that one reference can be cast into the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    fabNextView = view;
    // The debouncing listener filters rapid repeat clicks, and onClick tells the two buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mUnderline = Utils.findRequiredView(source, R.id.underline, "field 'mUnderline'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
    target.mColorGrey = ContextCompat.getColor(context, R.color.game_text_grey);
    target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.mTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    // getDimensionPixelSize rounds the size to a whole pixel count, which fits the int field.
    target.mUnderlineHeight = res.getDimensionPixelSize(R.dimen.dp_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictationExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mTvExplain = null;
    target.mKeyboardView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;
    target.mTvAnswer = null;
    target.mUnderline = null;

    // Removing the listeners drops their hold on the old target, because each anonymous listener
    // captures it.
    fabNextView.setOnClickListener(null);
    fabNextView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
  }
}
