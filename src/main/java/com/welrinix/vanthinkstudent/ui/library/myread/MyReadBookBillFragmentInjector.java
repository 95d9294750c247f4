package com.welrinix.vanthinkstudent.ui.library.myread;

import com.welrinix.vanthinkstudent.api.MedalRepository;

/**
 * Must run before onViewCreated, which passes repository to BookBillPresenter.
 */
public final class MyReadBookBillFragmentInjector {
    // Hands the repository to the fragment's package-private field
    public static void injectRepository(MyReadBookBillFragment target, MedalRepository repository) {
        target.repository = repository;
    }
}
