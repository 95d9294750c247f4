/*
 * Fills ClozePaperFragment's three view fields from the inflated layout and its color and size
 * fields from resources, on top of the base binding. findRequiredViewAsType throws if a view is
 * missing or has a different type. unbind clears only the view fields, then hands over to the base
 * unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.cl;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class ClozePaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ClozePaperFragment target;

  @UiThread
  public ClozePaperFragment_ViewBinding(ClozePaperFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    // getDimension returns pixels, which is why the fragment applies these sizes with
    // COMPLEX_UNIT_PX.
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @Override
  public void unbind() {
    ClozePaperFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mVp = null;
    target.mFontAdjust = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
