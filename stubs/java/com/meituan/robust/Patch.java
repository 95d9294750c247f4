// Stand-in for com.meituan.robust.Patch (Meituan Robust hot-fix, served in no version here): a patch
// the app's PatchManipulate subclass hands over.
package com.meituan.robust;

public class Patch {
}
