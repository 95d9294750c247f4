/*
 * Binds ClassDetailsActivity's three text fields and four clickable views under a root view, and
 * releases them on unbind. The one-argument constructor roots the lookup at the window's decor
 * view. Each clickable view gets its own debounced listener that passes the clicked view to the
 * activity's single onClick, which branches on its id. Each listener also has its own patch guard.
 * unbind clears the fields, detaches all four listeners and nulls target, so it can run only once.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class ClassDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ClassDetailsActivity target;

  /**
   * The four clickable views are held only so unbind can detach their listeners.
   */
  private View scoreRankingView;
  private View starRankingView;
  private View homeworkView;
  private View quitClassView;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mTvTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mTvClassName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvSchool = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    // One local is reused for all four clickable views. The chained assignment also stores each
    // view in its own field.
    View view;
    // Passing clickedView on lets onClick switch on getId. The four listeners are the same apart
    // from the view they are attached to and their patch guard.
    scoreRankingView = view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_score_ranking, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // When a patch handles the click, target.onClick is not called at all.
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 6019, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 6019, new Class[]{View.class}, void.class);
        } else {
          target.onClick(clickedView);
        }
      }
    });
    starRankingView = view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_star_ranking, "method 'onClick'");
    // The debounce flag is shared by every DebouncingOnClickListener, so a tap on one of these
    // rows also briefly blocks taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 6020, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 6020, new Class[]{View.class}, void.class);
        } else {
          target.onClick(clickedView);
        }
      }
    });
    homeworkView = view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_homework, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 6021, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 6021, new Class[]{View.class}, void.class);
        } else {
          target.onClick(clickedView);
        }
      }
    });
    // The debounce keeps a double tap on quit from opening two confirmation dialogs.
    quitClassView = view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_quit_class, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 6022, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 6022, new Class[]{View.class}, void.class);
        } else {
          target.onClick(clickedView);
        }
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6023, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6023, new Class[0], void.class);
      return;
    }
    ClassDetailsActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTeacher = null;
    target.mTvClassName = null;
    target.mTvSchool = null;

    // Each listener is detached before its field is nulled. The order among the four views does
    // not matter.
    scoreRankingView.setOnClickListener(null);
    scoreRankingView = null;
    starRankingView.setOnClickListener(null);
    starRankingView = null;
    homeworkView.setOnClickListener(null);
    homeworkView = null;
    quitClassView.setOnClickListener(null);
    quitClassView = null;

    this.target = null;
    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
