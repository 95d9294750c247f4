/*
 * Wires SoldierSelectionExercise to its layout. It looks up five views by resource id inside the
 * given root view, then loads the accent color and four text-size dimensions from resources.
 * getDimension returns pixel values already scaled for screen density, which is why the fragment
 * applies sizes with COMPLEX_UNIT_PX. Unbinding forgets the target and nulls only the view fields,
 * so the color and size fields keep their values. A second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.ss;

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

public class SoldierSelectionExercise_ViewBinding implements Unbinder {
  private SoldierSelectionExercise target;

  @UiThread
  public SoldierSelectionExercise_ViewBinding(SoldierSelectionExercise target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mSoldierView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mSoldierView'", RichTextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    target.mSsContainer = Utils.findRequiredViewAsType(source, R.id.ss_container, "field 'mSsContainer'", ScrollView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color against the view's context on every API level.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldierSelectionExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoldierView = null;
    target.mOptionLayout = null;
    target.mFabNext = null;
    target.mFontAdjust = null;
    target.mSsContainer = null;
  }
}
