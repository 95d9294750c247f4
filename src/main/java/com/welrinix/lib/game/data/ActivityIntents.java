/*
 * Builds implicit intents whose action is the app's package name plus a suffix, checks through the
 * package manager whether any activity can handle them, and starts one only when it can.
 */
package com.welrinix.lib.game.data;

import android.content.Context;
import android.content.Intent;

import com.welrinix.lib.core.base.BaseApplication;

/**
 * Activity intents utils
 */

public class ActivityIntents {
    public static Intent createActionIntent(String action) {
        // For action "play" in package "a.b", the action string is "a.b.play".
        return new Intent(BaseApplication.getContext().getPackageName() + "." + action);
    }

    public static boolean canResolveAction(String action) {
        Intent intent = createActionIntent(action);
        return intent.resolveActivity(BaseApplication.getContext().getPackageManager()) != null;
    }

    public static boolean canResolveIntent(Intent intent) {
        return intent.resolveActivity(BaseApplication.getContext().getPackageManager()) != null;
    }

    /**
     * When nothing resolves, the method returns silently, so callers get neither an exception nor
     * a result.
     */
    public static void startActionIfAvailable(Context context, String action) {
        Intent intent = createActionIntent(action);
        if (canResolveIntent(intent)) {
            context.startActivity(intent);
        }
    }
}
