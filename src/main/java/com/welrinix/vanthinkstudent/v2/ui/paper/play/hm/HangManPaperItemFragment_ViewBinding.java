/*
 * Looks up HangManPaperItemFragment's four views and resolves its colour and dimension resources
 * from the inflated layout, then clears the views on unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.hm;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class HangManPaperItemFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private HangManPaperItemFragment target;

  @UiThread
  public HangManPaperItemFragment_ViewBinding(HangManPaperItemFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view has another
    // type. The layout therefore needs level, chinese, english and hm_keyboard, and the keyboard
    // must be a ViewGroup for the later casts.
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
    target.mChinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'mChinese'", TextView.class);
    target.mEnglish = Utils.findRequiredViewAsType(source, R.id.english, "field 'mEnglish'", TextView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.hm_keyboard, "field 'mKeyboard'", ViewGroup.class);

    // Colours and the dimension are resolved once, at bind time, through the context of the
    // inflated view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
    target.mColorGrey = ContextCompat.getColor(context, R.color.game_text_grey);
    target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    // getDimensionPixelSize converts the dimension to whole pixels, and the fragment uses it as
    // the underline height.
    target.mUnderlineHeight = res.getDimensionPixelSize(R.dimen.dp_2);
  }

  @Override
  public void unbind() {
    HangManPaperItemFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour and size ints keep their values.
    target.mLevel = null;
    target.mChinese = null;
    target.mEnglish = null;
    target.mKeyboard = null;

    super.unbind();
  }
}
