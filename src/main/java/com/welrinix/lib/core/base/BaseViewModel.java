package com.welrinix.lib.core.base;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.welrinix.lib.core.BindingVariables;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.utils.ResourceUtils;

/**
 * Observable view model: the owning view registers through the callbacks below, and every UI
 * request is published as a new UiEvent under the BindingVariables.event property.
 */
public class BaseViewModel extends ViewModel implements Observable, LifecycleObserver {

    private io.reactivex.disposables.CompositeDisposable disposables;
    private PropertyChangeRegistry propertyChangeRegistry;
    private UiEvent event;

    public BaseViewModel() {
        propertyChangeRegistry = new PropertyChangeRegistry();
    }

    /**
     * The container is created only on the first add, so a view model that never adds one keeps it
     * null, which is why onCleared checks it.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.remove(onPropertyChangedCallback);
    }

    @Override
    protected void onCleared() {
        if (disposables != null) {
            disposables.dispose();
        }
        // Registered callbacks are removed when the view model is cleared, so any notifyChange
        // after this reaches no listener.
        propertyChangeRegistry.clear();
    }

    protected void notifyChange(int propertyId) {
        propertyChangeRegistry.notifyCallbacks(this, propertyId, null);
    }

    @Bindable
    public UiEvent getEvent() {
        return event;
    }

    /**
     * This always notifies, even when the same instance is set again, because listeners read
     * getEvent only in response to the notification.
     */
    public void setEvent(UiEvent event) {
        this.event = event;
        notifyChange(BindingVariables.event);
    }

    /**
     * Each post creates a fresh UiEvent and notifies listeners right away. The field keeps only
     * the most recent one for getEvent.
     */
    public void postEvent(String type) {
        event = new UiEvent(type);
        notifyChange(BindingVariables.event);
    }

    public void postEventWithData(String type, Object data) {
        event = new UiEvent(type, data);
        notifyChange(BindingVariables.event);
    }

    /**
     * These int codes reach StatusLayout.setStatus unchanged through the data-binding hosts, so
     * they must stay in step with it.
     */
    public void showEmptyStatus() {
        postEventWithData("show_status", 3);
    }

    public void showLoadingStatus() {
        postEventWithData("show_status", 2);
    }

    public void showContentStatus() {
        postEventWithData("show_status", 1);
    }

    public void showStatusError(String error) {
        postEventWithData("show_status_error", error);
    }

    public void showTitle(String title) {
        postEventWithData("show_title", title);
    }

    /**
     * 分享内容
     */
    public void shareContent(ShareBean shareBean) {
        postEventWithData("share", shareBean);
    }

    protected void showToast(String msg) {
        postEventWithData("show_hint", msg);
    }

    protected void showToast(@StringRes int msg) {
        postEventWithData("show_hint", ResourceUtils.getString(msg));
    }

    protected void showProgress(String msg) {
        postEventWithData("show_progress", msg);
    }

    /**
     * Null data makes the host fall back to its default loading message, because TextUtils.isEmpty
     * treats null and "" alike.
     */
    protected void showDefaultProgress() {
        postEventWithData("show_progress", null);
    }

    protected void hideProgress() {
        postEvent("hide_progress");
    }

    public void finishView() {
        postEvent("finish");
    }


    /**
     * Empty hooks that DataBindingFragment calls when the fragment becomes visible or hidden to
     * the user. Override them as needed.
     */
    public void onVisible() {

    }

    public void onInvisible() {

    }
}
