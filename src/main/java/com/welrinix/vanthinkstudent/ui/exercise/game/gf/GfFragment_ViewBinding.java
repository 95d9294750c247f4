/*
 * Butter Knife binding for GfFragment. The constructor looks up each bound view in the inflated
 * layout and stores it in the fragment's fields. It wires the next and play-voice buttons to
 * onClick through debouncing listeners and resolves the two bound colours. unbind reverses all of
 * this and can succeed only once per binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class GfFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private GfFragment target;

  private View fabNextView;
  private View playVoiceView;

  @UiThread
  public GfFragment_ViewBinding(final GfFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required view that is missing or of the wrong type throws, and the quoted text names the
    // field in that error.
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
    View view;
    // Both buttons route to the same onClick, which switches on the view id.
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    fabNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mUnderline = Utils.findRequiredView(source, R.id.underline, "field 'mUnderline'");
    // The hint is optional, so a layout without it leaves mHint null; this is why the fragment
    // checks mHint for null.
    target.mHint = Utils.findOptionalViewAsType(source, R.id.hint, "field 'mHint'",
        TextView.class);
    Context context = source.getContext();
    // These resolve the same colours that GfFragment declares with @BindColor.
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  public void unbind() {
    GfFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mTvExplain = null;
    target.mKeyboardView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;
    target.mTvAnswer = null;
    target.mUnderline = null;
    target.mHint = null;

    // Clearing the listeners stops the button views from calling into the fragment after unbind.
    fabNextView.setOnClickListener(null);
    fabNextView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;

    super.unbind();
  }
}
