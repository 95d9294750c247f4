/*
 * Looks up the fragment's views by id and loads the accent color and text sizes from resources
 * into its fields. unbind releases the view references.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.ss;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class SoldierSelectionPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SoldierSelectionPaperFragment target;

  @UiThread
  public SoldierSelectionPaperFragment_ViewBinding(SoldierSelectionPaperFragment target, View source) {
    // The base binding runs first, so fields declared in the base fragment are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all five views.
    target.mSoldierView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mSoldierView'", RichTextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    target.mSsContainer = Utils.findRequiredViewAsType(source, R.id.ss_container, "field 'mSsContainer'", ScrollView.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.container_option, "field 'mOptionContainer'", ScrollView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    // getDimension returns pixels, which is why the fragment applies sizes with COMPLEX_UNIT_PX.
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @Override
  public void unbind() {
    SoldierSelectionPaperFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color and size primitives stay as they were.
    target.mSoldierView = null;
    target.mOptionLayout = null;
    target.mFontAdjust = null;
    target.mSsContainer = null;
    target.mOptionContainer = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
