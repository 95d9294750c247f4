/*
 * Wires SentenceFillExercise's views, its keyboard_hide click and its two colours from the
 * fragment's inflated view, and undoes the view parts on unbind. Each required lookup throws,
 * naming the field or method, when the id is missing or has the wrong type. unbind nulls every
 * view field and detaches the click listener; the colour ints are left in place.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class SentenceFillExercise_ViewBinding implements Unbinder {
  private SentenceFillExercise target;

  /**
   * Kept only so unbind can detach the click listener, which captures target.
   */
  private View hideButton;

  @UiThread
  public SentenceFillExercise_ViewBinding(final SentenceFillExercise target, View source) {
    this.target = target;

    target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain, "field 'mExplainTv'", TextView.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mInputTv = Utils.findRequiredViewAsType(source, R.id.input2, "field 'mInputTv'", RichTextView.class);
    target.mKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'mKeyboardContainer'", LinearLayout.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", VtKeyboardView.class);
    target.mCorrectTv = Utils.findRequiredViewAsType(source, R.id.correct, "field 'mCorrectTv'", TextView.class);
    target.mCorrectTitleTv = Utils.findRequiredViewAsType(source, R.id.correct_title, "field 'mCorrectTitleTv'", TextView.class);
    View view;
    // Tapping keyboard_hide calls hideKeyboard. DebouncingOnClickListener swallows rapid repeat
    // taps.
    view = Utils.findRequiredView(source, R.id.keyboard_hide, "method 'hideKeyboard'");
    hideButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.hideKeyboard(p0);
      }
    });

    // Colours come from the source view's context at bind time.
    Context context = source.getContext();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceFillExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above instead
    // of clearing them again.
    this.target = null;

    target.mExplainTv = null;
    target.mFabNext = null;
    target.mInputTv = null;
    target.mKeyboardContainer = null;
    target.mKeyboardView = null;
    target.mCorrectTv = null;
    target.mCorrectTitleTv = null;

    // Detaching the listener stops a later tap from calling hideKeyboard on a fragment whose view
    // fields are now null.
    hideButton.setOnClickListener(null);
    hideButton = null;
  }
}
