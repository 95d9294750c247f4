package com.welrinix.vanthinkstudent.ui.library.myread;

import com.welrinix.vanthinkstudent.repository.LibraryRepository;

/**
 * Must run before onViewCreated, which passes repository to BookBillPresenter.
 */
public final class MyReadBookBillFragmentInjector {
    // Hands the repository to the fragment's package-private field
    public static void injectRepository(MyReadBookBillFragment target, LibraryRepository repository) {
        target.repository = repository;
    }
}
