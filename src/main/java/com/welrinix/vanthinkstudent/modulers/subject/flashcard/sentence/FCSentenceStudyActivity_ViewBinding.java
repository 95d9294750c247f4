/*
 * Attaches the sentence study screen's rotate image, after the base binding has attached the views
 * it handles. The image is stored on the activity, and a debounced click handler calls rotate.
 * unbind clears this class's field and listener, then hands over to the base unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity_ViewBinding;

public class FCSentenceStudyActivity_ViewBinding extends FCBaseActivity_ViewBinding {
  private FCSentenceStudyActivity mTarget;

  private View mRotateView;

  @UiThread
  public FCSentenceStudyActivity_ViewBinding(FCSentenceStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCSentenceStudyActivity_ViewBinding(final FCSentenceStudyActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds the rotate
    // image.
    super(target, source);

    this.mTarget = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'rotate'");
    // A single lookup serves as both the mIvRotate field and the click target, with the cast
    // checking that the view is an ImageView.
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    mRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rotate(v);
      }
    });
  }

  @Override
  public void unbind() {
    FCSentenceStudyActivity target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mIvRotate = null;

    mRotateView.setOnClickListener(null);
    mRotateView = null;

    // The base unbind runs last, once this class's own references and listener are cleared.
    super.unbind();
  }
}
