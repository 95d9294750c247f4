/*
 * Connects MyReadActivity to its layout by looking up the title, back and medal views and storing
 * them in the activity's fields, then clears those fields again on unbind. The base binding
 * handles the parent activity's views, so construction calls it first and teardown calls it last.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class MyReadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyReadActivity target;

  @UiThread
  public MyReadActivity_ViewBinding(MyReadActivity target) {
    // With no explicit root, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReadActivity_ViewBinding(MyReadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyReadActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.back = null;
    target.medal = null;

    super.unbind();
  }
}
