package com.welrinix.vanthinkstudent.base;

public abstract class RxPresenter implements Subscribable {

  /**
   * Holds every subscription passed to addDisposable; unSubscribe acts on all of them together.
   */
  private e.a.o.a mDisposable = new e.a.o.a();

  public void addDisposable(e.a.o.b_2 subscription) {
    mDisposable.b(subscription);
  }

  public void unSubscribe() {
    mDisposable.a();
  }
}
