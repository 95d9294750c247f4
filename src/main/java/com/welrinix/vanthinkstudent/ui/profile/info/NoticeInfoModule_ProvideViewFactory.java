/*
 * Provides the NoticeInfoView: it runs the module method, null-checks the activity and returns
 * that same activity.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

public final class NoticeInfoModule_ProvideViewFactory {
  public static NoticeInfoView proxyProvideView(
      NoticeInfoModule instance, NoticeInfoActivity activity) {
    instance.provideView(activity);
    dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
