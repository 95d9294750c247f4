package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

/**
 * Extends the base fragment binding, so the base class's views are bound along with this
 * fragment's view pager.
 */
public class WordQuizPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private WordQuizPaperFragment target;

  @UiThread
  public WordQuizPaperFragment_ViewBinding(WordQuizPaperFragment target, View source) {
    // The base class's views are bound first, then this class's own pager.
    super(target, source);

    this.target = target;

    // Throws if the layout has no view_pager id or if that view is not a HackViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
  }

  @Override
  public void unbind() {
    WordQuizPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    // The base bindings are released last, after this class clears its own field.
    super.unbind();
  }
}
