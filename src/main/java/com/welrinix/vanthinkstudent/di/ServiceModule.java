package com.welrinix.vanthinkstudent.di;

public class ServiceModule {

    /**
     * Returns a new MultiTypeAdapter on each call and takes no dependencies.
     */
    me.drakeet.multitype.MultiTypeAdapter provideMultiTypeAdapter(){
        return new me.drakeet.multitype.MultiTypeAdapter();
    }
}
