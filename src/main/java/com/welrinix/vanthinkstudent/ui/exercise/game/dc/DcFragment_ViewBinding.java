/*
 * Binds DcFragment's views, colors and click handler when constructed, and detaches them on
 * unbind. The two buttons are looked up, cast to VoiceButton and given debouncing click listeners
 * that call DcFragment.onClick. Their views are kept in fields so that unbind can remove those
 * listeners.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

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

public class DcFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private DcFragment target;

  private View viewFabNext;

  private View viewPlayVoice;

  @UiThread
  public DcFragment_ViewBinding(final DcFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
    // findRequiredView followed by castView lets one lookup feed both the field and the click
    // listener. The description string names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    viewFabNext = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    viewPlayVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.mUnderline = Utils.findRequiredView(source, R.id.underline, "field 'mUnderline'");

    // Colors are resolved from the root view's Context at bind time.
    Context context = source.getContext();
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  public void unbind() {
    DcFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mTvExplain = null;
    target.mKeyboardView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;
    target.mTvAnswer = null;
    target.mUnderline = null;

    // Removing the listeners stops the buttons from calling back into the unbound fragment.
    viewFabNext.setOnClickListener(null);
    viewFabNext = null;
    viewPlayVoice.setOnClickListener(null);
    viewPlayVoice = null;

    super.unbind();
  }
}
