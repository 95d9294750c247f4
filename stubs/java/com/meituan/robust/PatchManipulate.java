// Stand-in for com.meituan.robust.PatchManipulate (Meituan Robust hot-fix, served in no version here):
// what the app's PatchManipulator extends to say which patches there are.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);
}
