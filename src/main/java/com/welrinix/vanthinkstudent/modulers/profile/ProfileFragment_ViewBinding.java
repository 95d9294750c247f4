/*
 * Binds ProfileFragment to its view in two groups: three display views (an avatar image, name text
 * and unread text) and five clickable views (avatar_profile, cards, statistics, message, setting).
 * All five clickable views forward to the same onClick, so the fragment must tell them apart by
 * the View it receives. Each clickable view is kept in its own field only so unbind can remove its
 * listener. unbind nulls target first, so a second call throws, then clears the three fields and
 * all five listeners.
 */
package com.welrinix.vanthinkstudent.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

/**
 * 个人中心
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null target to detect a repeated call.
   */
  private ProfileFragment target;

  private View viewAvatarProfile;

  private View viewCards;

  private View viewStatistics;

  private View viewMessage;

  private View viewSetting;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable lookup. Each result is copied into its own
    // field straight away because the next lookup overwrites it.
    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar,
      "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name,
      "field 'mName'", TextView.class);
    target.mUnread = Utils.findRequiredViewAsType(source, R.id.unread,
      "field 'mUnread'", TextView.class);
    // avatar and avatar_profile are separate ids. The first fills mAvatar for display, and this
    // one only receives clicks.
    view = Utils.findRequiredView(source, R.id.avatar_profile,
      "method 'onClick'");
    viewAvatarProfile = view;
    // Debouncing keeps a quick double tap from calling onClick twice, which could, for example,
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cards,
      "method 'onClick'");
    viewCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics,
      "method 'onClick'");
    viewStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message,
      "method 'onClick'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting,
      "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after they are released. Any
    // use of mAvatar, mName or mUnread after unbind would throw a NullPointerException.
    target.mAvatar = null;
    target.mName = null;
    target.mUnread = null;

    // Detaching each listener removes the view's reference to the anonymous listener and, through
    // it, to the fragment.
    viewAvatarProfile.setOnClickListener(null);
    viewAvatarProfile = null;
    viewCards.setOnClickListener(null);
    viewCards = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
