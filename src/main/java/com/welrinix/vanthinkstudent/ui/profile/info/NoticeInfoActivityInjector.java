/*
 * Each static method writes one dependency into the matching NoticeInfoActivity field: presenter,
 * adapter or binder.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

public final class NoticeInfoActivityInjector {
  public static void injectPresenter(NoticeInfoActivity instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NoticeInfoActivity instance, me.drakeet.multitype.MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBinder(NoticeInfoActivity instance, NoticeInfoBinder binder) {
    instance.binder = binder;
  }
}
