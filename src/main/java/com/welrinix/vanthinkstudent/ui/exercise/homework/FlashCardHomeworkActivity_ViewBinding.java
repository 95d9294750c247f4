/*
 * Connects FlashCardHomeworkActivity's view fields to the views in its layout and sends clicks on
 * the rotate image to the activity's onClick. The constructor looks up each view by id and writes
 * it into the activity's package-private fields. unbind undoes this by nulling every field,
 * detaching the click listener and then running the base class's unbind. Each binding can be
 * undone only once; a second unbind throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FlashCardHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect redirect;

  /**
   * The non-null value marks the binding as live, and unbind clears it.
   */
  private FlashCardHomeworkActivity target;

  private View rotateView;

  @UiThread
  public FlashCardHomeworkActivity_ViewBinding(FlashCardHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashCardHomeworkActivity_ViewBinding(final FlashCardHomeworkActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HackViewPager.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    // The rotate view is both a field and a click source. It is kept in rotateView so unbind() can
    // detach the listener later.
    View view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onClick'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    rotateView = view;
    // The listener holds target until unbind() sets it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, redirect, false, 4690, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, redirect, false, 4690, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onClick(v);
      }
    });
    target.mReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'mReport'", FrameLayout.class);
    target.mFlashcardContainer = Utils.findRequiredViewAsType(source, R.id.flashcard_container, "field 'mFlashcardContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4691, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, redirect, false, 4691, new Class[0], Void.TYPE);
      return;
    }

    FlashCardHomeworkActivity target = this.target;
    // Clearing target makes a second unbind() call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no views after
    // unbinding.
    target.mRate = null;
    target.mProgress = null;
    target.mVp = null;
    target.mStatus = null;
    target.mIvRotate = null;
    target.mReport = null;
    target.mFlashcardContainer = null;

    rotateView.setOnClickListener(null);
    rotateView = null;
    // The base class unbinds last, after this class's own fields and listener are released.
    super.unbind();
  }
}
