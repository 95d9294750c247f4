/*
 * A Dagger Android injector for BookTestBankListActivity; its nested abstract builder creates the
 * injector instance.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;

import dagger.android.AndroidInjector;

public interface BookTestBankListSubcomponent extends AndroidInjector<BookTestBankListActivity> {
    abstract class Builder extends AndroidInjector.Builder<BookTestBankListActivity> {
    }
}
