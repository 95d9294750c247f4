package com.welrinix.vanthinkstudent.di;

public class ServiceModule {

    /**
     * Returns a new i.a.a.e_2 on each call and takes no dependencies.
     */
    i.a.a.e_2 provideApiService(){
        return new i.a.a.e_2();
    }
}
