// Stand-in for com.meituan.robust.RobustCallBack (Meituan Robust hot-fix, served in no version here):
// what the app's PatchListener implements to hear of each fetched patch.
package com.meituan.robust;

public interface RobustCallBack {
    void onPatchFetched(boolean isNet, boolean isSuccess, Patch patch);
}
