/*
 * Presenter for the update screen, built on RxPresenter. Its subscribe hook is empty, and
 * UpdateActivity calls startDownload, downloadApp and unSubscribe on it.
 */
package com.welrinix.vanthinkstudent.ui.update;

import com.welrinix.vanthinkstudent.base.RxPresenter;

public class UpdatePresenter extends RxPresenter implements UpdateContract {
    public UpdatePresenter() {
    }

    @Override
    public void subscribe() {
    }

    public void startDownload() {
        throw null;
    }

    public void downloadApp() {
        throw null;
    }
}
