package com.welrinix.vanthinkstudent.hotfix;

import com.meituan.robust.RobustCallBack;

/**
 * Hears of each patch that HomeActivity's patch check fetches.
 */
public interface PatchListener extends RobustCallBack {
}
