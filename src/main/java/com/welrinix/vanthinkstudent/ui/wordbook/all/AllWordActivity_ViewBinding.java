/*
 * Binds AllWordActivity's side image and pager fields to the views with ids side and vp, found
 * from the decor view. Binding fails if either view is missing or of another type. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class AllWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllWordActivity target;

  @UiThread
  public AllWordActivity_ViewBinding(AllWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllWordActivity_ViewBinding(AllWordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSide = Utils.findRequiredViewAsType(source, R.id.side, "field 'mSide'", ImageView.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVpContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSide = null;
    target.mVpContainer = null;

    super.unbind();
  }
}
