package com.welrinix.vanthinkstudent.ui.library.myread;

import c.a.b_2;

/**
 * Both the contract and its BasePresenter fix MyReadBookBillFragment as their type argument.
 */
public interface MyReadBookBillContract extends b_2<MyReadBookBillFragment> {
  abstract class BasePresenter extends b_2.a<MyReadBookBillFragment> {

  }
}
