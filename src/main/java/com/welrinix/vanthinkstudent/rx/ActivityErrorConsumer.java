package com.welrinix.vanthinkstudent.rx;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * Shows the errors of a request on the given screen.
 */
public class ActivityErrorConsumer extends ErrorConsumer<Throwable> {

    public ActivityErrorConsumer(@NonNull BaseView view) {
        super(view);
    }
}
