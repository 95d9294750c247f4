/*
 * Binds the four views HmFragment needs from its layout and clears them again. The constructor
 * looks each one up by id after the base class binds its own views, and findRequiredViewAsType
 * throws if a view is missing or of the wrong type. unbind nulls the fields before handing on to
 * the base class and throws IllegalStateException if called a second time.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

import butterknife.internal.Utils;

public class HmFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private HmFragment target;

  @UiThread
  public HmFragment_ViewBinding(HmFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
    target.mChinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'mChinese'", TextView.class);
    target.mEnglish = Utils.findRequiredViewAsType(source, R.id.english, "field 'mEnglish'", TextView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.hm_keyboard, "field 'mKeyboard'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevel = null;
    target.mChinese = null;
    target.mEnglish = null;
    target.mKeyboard = null;

    super.unbind();
  }
}
