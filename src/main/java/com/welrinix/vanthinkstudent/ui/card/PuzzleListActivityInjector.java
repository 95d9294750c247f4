package com.welrinix.vanthinkstudent.ui.card;

import com.welrinix.vanthinkstudent.repository.RewardRepository;

public final class PuzzleListActivityInjector {

    /**
     * Assigns the field directly; call it before onCreate, which uses repository.
     */
    public static void injectRepository(PuzzleListActivity carrier, RewardRepository repository) {
        carrier.repository = repository;
    }
}
