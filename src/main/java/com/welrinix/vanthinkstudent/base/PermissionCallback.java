/*
 * Receives the outcome of a permission request.
 */
package com.welrinix.vanthinkstudent.base;

import java.util.HashMap;

/**
 * 权限回调
 */
public interface PermissionCallback {

    void onPermissionsGranted(int requestCode);

    /**
     * Keys are permission names; values are their descriptions.
     */
    void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode);
}
