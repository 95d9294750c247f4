/*
 * Declares a Dagger Android injector for MyReadBookBillFragment, with an abstract builder nested
 * inside.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import dagger.android.AndroidInjector;

public interface MyReadBookBillContract extends AndroidInjector<MyReadBookBillFragment> {
  abstract class BasePresenter extends AndroidInjector.Builder<MyReadBookBillFragment> {

  }
}
