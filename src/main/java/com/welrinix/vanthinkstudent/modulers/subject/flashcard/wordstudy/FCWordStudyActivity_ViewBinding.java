/*
 * Adds the rotate icon's binding on top of the base activity binding and sends clicks on that icon
 * to rotate.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity_ViewBinding;

@SuppressWarnings("ALL")
public class FCWordStudyActivity_ViewBinding extends FCBaseActivity_ViewBinding {
  private FCWordStudyActivity target;

  private View viewIvRotate;

  @UiThread
  public FCWordStudyActivity_ViewBinding(FCWordStudyActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCWordStudyActivity_ViewBinding(final FCWordStudyActivity target, View source) {
    // The base binding runs first and binds the views the base activity declares.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'rotate'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    viewIvRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rotate(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FCWordStudyActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding's own field and listener are released before super.unbind, the reverse of the
    // constructor's order.
    target.mIvRotate = null;

    viewIvRotate.setOnClickListener(null);
    viewIvRotate = null;

    super.unbind();
  }
}
