/*
 * Binds the four views of RCPaperFragment from source by id and loads its four text sizes as pixel
 * values from resources. unbind clears those views and then unbinds the base class.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rc;

import android.content.res.Resources;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class RCPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private RCPaperFragment target;

  @UiThread
  public RCPaperFragment_ViewBinding(RCPaperFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mArticleView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mArticleView'", TextView.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionContainer'", LinearLayout.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    target.mOptionContainerScrollView = Utils.findRequiredViewAsType(source, R.id.container_option, "field 'mOptionContainerScrollView'", ScrollView.class);

    // getDimension returns pixels, which is why the fragment applies these sizes with
    // COMPLEX_UNIT_PX.
    Resources res = source.getContext().getResources();
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @Override
  public void unbind() {
    RCPaperFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The float sizes are left in place, since they hold no view references.
    target.mArticleView = null;
    target.mOptionContainer = null;
    target.mFontAdjust = null;
    target.mOptionContainerScrollView = null;

    super.unbind();
  }
}
