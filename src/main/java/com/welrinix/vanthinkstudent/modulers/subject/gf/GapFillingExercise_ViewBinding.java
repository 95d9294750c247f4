/*
 * Binds GapFillingExercise to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and routes clicks on the next and voice buttons to the
 * fragment's onClick. It also resolves the colour and dimension resources once, from the view's
 * context. unbind reverses this by nulling the view fields and removing both click listeners.
 */
package com.welrinix.vanthinkstudent.modulers.subject.gf;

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

public class GapFillingExercise_ViewBinding implements Unbinder {
  private GapFillingExercise target;

  private View fabNextView;

  private View playVoiceView;

  @UiThread
  public GapFillingExercise_ViewBinding(final GapFillingExercise target, View source) {
    this.target = target;

    View view;
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
    // The next button is also kept in fabNextView, so unbind can still detach its listener after
    // it has cleared mFabNext.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    fabNextView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap does not save or advance twice.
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

    // Colours and the underline height are read as plain int values at bind time, so unbind has
    // nothing to clear for them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
    target.mColorGrey = ContextCompat.getColor(context, R.color.game_text_grey);
    target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.mTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    target.mUnderlineHeight = res.getDimensionPixelSize(R.dimen.dp_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    GapFillingExercise target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mTvExplain = null;
    target.mKeyboardView = null;
    target.mFabNext = null;
    target.mPlayVoice = null;
    target.mTvAnswer = null;
    target.mUnderline = null;

    fabNextView.setOnClickListener(null);
    fabNextView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
  }
}
