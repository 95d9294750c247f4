/*
 * Connects ProfileFragment to its inflated view. The constructor finds five display views and
 * stores them in the fragment's fields. It then attaches a click listener to eight entries, and
 * each listener forwards to fragment.onClick. unbind undoes all of this by detaching the listeners
 * and nulling every reference, so neither side keeps the other alive. The base binding is set up
 * first and torn down last.
 */
package com.welrinix.vanthinkstudent.ui.profile.profile;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class ProfileFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. Its null value is how a repeated unbind is detected.
   */
  private ProfileFragment target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View avatarProfileView;
  private View cardsView;
  private View statisticsView;
  private View schoolView;
  private View gradeView;
  private View messageView;
  private View settingView;
  private View studyCardView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment fragment, View source) {
    super(fragment, source);
    target = fragment;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // string names the field in that error.
    fragment.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    fragment.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    fragment.mUnread = Utils.findRequiredViewAsType(source, R.id.unread, "field 'mUnread'", TextView.class);
    fragment.mGradeName = Utils.findRequiredViewAsType(source, R.id.grade_name, "field 'mGradeName'", TextView.class);
    fragment.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    // The description names the click method for the error raised when the view is absent.
    avatarProfileView = Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the reset it posts has run, so a quick
    // double tap does not start a screen twice.
    avatarProfileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onClick can switch on v.getId().
        fragment.onClick(v);
      }
    });
    cardsView = Utils.findRequiredView(source, R.id.cards, "method 'onClick'");
    cardsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    statisticsView = Utils.findRequiredView(source, R.id.statistics, "method 'onClick'");
    statisticsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    schoolView = Utils.findRequiredView(source, R.id.school, "method 'onClick'");
    schoolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    gradeView = Utils.findRequiredView(source, R.id.grade, "method 'onClick'");
    gradeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    messageView = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    messageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    settingView = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    studyCardView = Utils.findRequiredView(source, R.id.study_card, "method 'onClick'");
    studyCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything else, so a second unbind throws
    // instead of clearing twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mUnread = null;
    target.mGradeName = null;
    target.mSchoolName = null;

    // The listener is removed before the reference is dropped, so a view that outlives the binding
    // no longer holds the fragment through its listener.
    avatarProfileView.setOnClickListener(null);
    avatarProfileView = null;
    cardsView.setOnClickListener(null);
    cardsView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    studyCardView.setOnClickListener(null);
    studyCardView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
