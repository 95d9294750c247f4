/*
 * Wires HangManExercise to its layout: the constructor looks up the four views and resolves the
 * colours and underline height into the fragment's fields, and unbind clears the view fields
 * again. unbind may run once per binding; a second call throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.hm;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class HangManExercise_ViewBinding implements Unbinder {
  private HangManExercise target;

  @UiThread
  public HangManExercise_ViewBinding(HangManExercise target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
    target.mChinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'mChinese'", TextView.class);
    target.mEnglish = Utils.findRequiredViewAsType(source, R.id.english, "field 'mEnglish'", TextView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.hm_keyboard, "field 'mKeyboard'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours go through ContextCompat and the dimension is rounded to whole pixels; unbind leaves
    // these primitive fields as they are.
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
    target.mColorGrey = ContextCompat.getColor(context, R.color.game_text_grey);
    target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.mUnderlineHeight = res.getDimensionPixelSize(R.dimen.dp_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangManExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevel = null;
    target.mChinese = null;
    target.mEnglish = null;
    target.mKeyboard = null;
  }
}
