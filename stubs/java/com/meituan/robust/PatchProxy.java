// Stand-in for com.meituan.robust.PatchProxy (Meituan Robust hot-fix, served in no version here).
// No patch is ever loaded, so isSupport answers false and each instrumented method runs its own body.
package com.meituan.robust;

public class PatchProxy {
    private PatchProxy() {
    }

    public static boolean isSupport(Object[] args, Object current, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return false;
    }

    /** Only reached after isSupport answered true, which never happens without a patch. */
    public static Object accessDispatch(Object[] args, Object current, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        throw new IllegalStateException("no patch is loaded");
    }
}
