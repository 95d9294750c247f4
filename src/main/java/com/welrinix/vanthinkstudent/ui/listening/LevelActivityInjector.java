package com.welrinix.vanthinkstudent.ui.listening;

import com.welrinix.vanthinkstudent.repository.RankRepository;

public final class LevelActivityInjector {

    /**
     * Assigns the field directly; call it before onCreate, which uses listeningRepository.
     */
    public static void injectListeningRepository(LevelActivity carrier, RankRepository repository) {
        carrier.listeningRepository = repository;
    }
}
