// Stand-in for com.meituan.robust.ChangeQuickRedirect (Meituan Robust hot-fix, served in no version
// here): the type of the static redirect fields that a loaded patch would fill. No patch is loaded.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
