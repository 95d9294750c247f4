/*
 * Wires a ClozeExercise to its layout and resources. The constructor looks up five views by id in
 * the source view and stores them in the target's fields, then reads the accent colour and four
 * text sizes through the source view's context. unbind reverses only the view lookups and can run
 * once; a second call throws because target has already been cleared.
 */
package com.welrinix.vanthinkstudent.modulers.subject.cl;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;

public class ClozeExercise_ViewBinding implements Unbinder {
  private ClozeExercise target;

  @UiThread
  public ClozeExercise_ViewBinding(ClozeExercise target, View source) {
    this.target = target;

    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
    target.mOptionScrollview = Utils.findRequiredViewAsType(source, R.id.option_scrollview, "field 'mOptionScrollview'", ScrollView.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    // getDimension returns the size in pixels as a float, scaled for the screen density and not
    // rounded, unlike getDimensionPixelSize.
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClozeExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above. The colour and size
    // values are primitives and are left as they are.
    this.target = null;

    target.mClContent = null;
    target.mOptionContainer = null;
    target.mOptionScrollview = null;
    target.mFabNext = null;
    target.mFontAdjust = null;
  }
}
