/*
 * A Dagger Android injector for NoticeInfoActivity, created through the nested abstract builder
 * type.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;

import dagger.android.AndroidInjector;

public interface NoticeInfoSubcomponent extends AndroidInjector<NoticeInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<NoticeInfoActivity> {
    }
}
