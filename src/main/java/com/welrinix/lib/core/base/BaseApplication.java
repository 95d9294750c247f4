package com.welrinix.lib.core.base;

import android.app.Application;
import android.content.Context;

/**
 * Base class of the program's Application. It keeps the running instance so that library code
 * reaches the application context statically; subclasses tell the signed-in user and whether this
 * is a debug build.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until the application's onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Id of the signed-in user. Not named getUserId: Context already has a (hidden) int
     * getUserId() in the platform classes this compiles against.
     */
    public abstract String getAppUserId();

    public abstract boolean isDebug();

    /**
     * Whether uploaded files are read from the OSS bucket's own domain; when false, callers swap in
     * the mirror domain.
     */
    public boolean useDirectOss() {
        return true;
    }
}
