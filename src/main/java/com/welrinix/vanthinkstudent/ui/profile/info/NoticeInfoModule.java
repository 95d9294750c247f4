/*
 * Dagger module supplying the NoticeInfoActivity wherever a NoticeInfoView is required.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeInfoModule {

    @Provides
    NoticeInfoView provideView(NoticeInfoActivity activity) {
        return activity;
    }
}
