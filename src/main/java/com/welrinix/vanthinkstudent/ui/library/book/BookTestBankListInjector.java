/*
 * Hands a LibraryRepository to a BookTestBankListActivity by writing its bookRepository field
 * directly, with no checks or other side effects.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import com.welrinix.vanthinkstudent.repository.LibraryRepository;

public final class BookTestBankListInjector {

    public static void injectRepository(BookTestBankListActivity carrier,
                                        LibraryRepository repository) {
        carrier.bookRepository = repository;
    }
}
