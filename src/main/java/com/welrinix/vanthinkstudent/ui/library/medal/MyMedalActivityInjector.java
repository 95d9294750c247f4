package com.welrinix.vanthinkstudent.ui.library.medal;

import com.welrinix.vanthinkstudent.repository.LibraryRepository;

public final class MyMedalActivityInjector {

    /**
     * Assigns the field directly; call it before onCreate, which uses libraryRepository.
     */
    public static void injectLibraryRepository(MyMedalActivity carrier,
                                       LibraryRepository repository) {
        carrier.libraryRepository = repository;
    }
}
