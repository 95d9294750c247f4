/*
 * Connects FeedbackQuestionActivity's feedback input and submit button to the layout and sends
 * debounced submit clicks to the activity's onClick. unbind undoes this and fails if it is called
 * a second time.
 */
package com.welrinix.vanthinkstudent.ui.profile.feedback;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class FeedbackQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  // Robust hot-patch redirect, set when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set to null by unbind, which uses that null to refuse a repeat call.
   */
  private FeedbackQuestionActivity target;

  private View submitView;

  @UiThread
  public FeedbackQuestionActivity_ViewBinding(FeedbackQuestionActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackQuestionActivity_ViewBinding(final FeedbackQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id or if the view is not an EditText.
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    // Kept only so that unbind can remove the click listener.
    submitView = view;
    // Debouncing keeps a rapid double tap from running onClick twice, which could post the same
    // feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 5508, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 5508, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5509, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5509, new Class[0], Void.TYPE);
      return;
    }
    FeedbackQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared and the listener removed before the base binding clears its own state.
    target.mEtFeedback = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
