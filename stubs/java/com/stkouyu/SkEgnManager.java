// Stand-in for com.stkouyu.SkEgnManager (stkouyu SkEgn oral-evaluation SDK, served in no version here).
// A plain stand-in: the evaluation engine is not rebuilt, so no engine is ever running
// (getCurrentEngineType answers null) and there is no provision, so inquireProvision hands over one
// whose "expire" is empty. updateProvision has no provision server to ask and changes nothing.
package com.stkouyu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SkEgnManager {
    private static SkEgnManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SkEgnManager() {
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    /** The type of the running engine, or null when none runs. */
    public String getCurrentEngineType() {
        return null;
    }

    public void inquireProvision(final InquireProvisionCallback callback) {
        handler.post(() -> callback.run("{\"expire\":\"\"}"));
    }

    public void updateProvision(String appKey, String secretKey) {
    }

    public interface InquireProvisionCallback {
        void run(String provision);
    }
}
