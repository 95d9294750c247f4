/*
 * Sets the fragment's account repository from outside the class. It must be set before the first
 * poll tick or hint tap calls loadAccount.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import com.welrinix.vanthinkstudent.repository.AccountRepository;

public final class ShelterFragmentInjector {
    public static void setAccountRepository(ShelterFragment target, AccountRepository accountRepository) {
        target.accountRepository = accountRepository;
    }
}
