/*
 * Static setters that put the presenter and the RankRepository into the fragment's package-visible
 * fields; both must run before onViewCreated, which uses them.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.repository.RankRepository;

public final class LevelChangeFragmentInjector {
    public static void setPresenter(LevelChangeFragment bindInjectedFields, LevelChangePresenter presenter) {
        bindInjectedFields.presenter = presenter;
    }

    public static void setService(LevelChangeFragment levelChangeFragment, RankRepository rankRepository) {
        levelChangeFragment.service = rankRepository;
    }
}
