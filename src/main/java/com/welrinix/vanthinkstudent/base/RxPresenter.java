/*
 * Gathers a presenter's Rx subscriptions so that one call disposes all of them.
 */
package com.welrinix.vanthinkstudent.base;

public abstract class RxPresenter implements Subscribable {

  private io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();

  public void addDisposable(io.reactivex.disposables.Disposable subscription) {
    mDisposable.add(subscription);
  }

  public void unSubscribe() {
    // Once disposed, the container also disposes any disposable added later.
    mDisposable.dispose();
  }
}
