/*
 * Builds a new RxBus on every provideRxBus call.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.rx.RxBus;

public class DataModule {

    RxBus provideRxBus(){
        return new RxBus();
    }
}
