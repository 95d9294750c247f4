package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * Posted when an exercise screen is to close; carries the account as it stands then.
 */
public class ExitEvent {
    public final AccountBean user;

    public ExitEvent(AccountBean user) {
        this.user = user;
    }
}
