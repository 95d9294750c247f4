/*
 * Gives every PlayerListener callback an empty body so subclasses override only the events they
 * need; because it is abstract, it must be subclassed.
 */
package com.welrinix.vanthinkstudent.library.manager;

public abstract class PlayerListenerAdapter implements AudioPlayer.PlayerListener {


    @Override
    public void onStart(String url) {

    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onCompletion(String url) {

    }

    @Override
    public void onProgress(int progress, int duration) {

    }

    @Override
    public void onDurationChanged(int duration) {

    }
}
