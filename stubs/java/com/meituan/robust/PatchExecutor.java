// Stand-in for com.meituan.robust.PatchExecutor (Meituan Robust hot-fix, served in no version here).
// It asks the manipulator for its patches and reports each one as fetched, but loads none: this
// stand-in has no class loader for patches, so every method keeps running its own body.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate patchManipulate;
    private final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate,
            RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext();
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        List<Patch> patches = patchManipulate.fetchPatchList(context);
        if (patches == null) {
            return;
        }
        for (Patch patch : patches) {
            robustCallBack.onPatchFetched(false, false, patch);
        }
    }
}
