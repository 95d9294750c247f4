/*
 * Connects PersonInfoActivity's four display fields to views under a root view and attaches
 * debouncing click listeners to the five profile rows. Every row calls the same onClick, which
 * picks its action by view id. unbind clears the fields, removes each listener and releases the
 * row views, and it may run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.personinfo;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class PersonInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared; a second call then throws.
   */
  private PersonInfoActivity target;

  /**
   * The five row fields exist only so unbind can reach their views and remove the listeners.
   */
  private View avatarProfileView;

  private View nickProfileView;

  private View nameProfileView;

  private View phoneProfileView;

  private View pwdProfileView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the root, so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These four views are display-only: they get fields but no listeners. A missing id or a wrong
    // view type fails here, during binding.
    target.mAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mNick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
    target.mUserCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserCode'", TextView.class);
    target.mPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // Each row is a required view with no field. Its debouncing listener filters out rapid repeat
    // taps, so a double tap does not open a dialog or a picker twice.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
    avatarProfileView = view;
    avatarProfileView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.nick_profile, "method 'onClick'");
    nickProfileView = view;
    nickProfileView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.name_profile, "method 'onClick'");
    nameProfileView = view;
    nameProfileView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.phone_profile, "method 'onClick'");
    phoneProfileView = view;
    phoneProfileView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password row starts ChangePwdActivity in onClick, so repeat taps there would otherwise
    // stack activities.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.pwd_profile, "method 'onClick'");
    pwdProfileView = view;
    pwdProfileView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null lets the destroyed layout be freed even if the
    // activity object is still referenced.
    target.mAvatar = null;
    target.mNick = null;
    target.mUserCode = null;
    target.mPhone = null;

    // Removing each listener breaks the link from the row views back to the activity before the
    // references are dropped.
    avatarProfileView.setOnClickListener(null);
    avatarProfileView = null;
    nickProfileView.setOnClickListener(null);
    nickProfileView = null;
    nameProfileView.setOnClickListener(null);
    nameProfileView = null;
    phoneProfileView.setOnClickListener(null);
    phoneProfileView = null;
    pwdProfileView.setOnClickListener(null);
    pwdProfileView = null;

    // The superclass unbinds last, after this class has released its own views.
    super.unbind();
  }
}
