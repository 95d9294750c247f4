package com.welrinix.lib.core.base;

import java.util.HashMap;

/**
 * Receives the outcome of BaseView.requestPermissions. Exactly one of the two methods is called
 * per result.
 */
public interface PermissionCallback {

    void onPermissionsGranted(int requestCode);

    /**
     * The map holds only the denied permissions, keyed by permission string, with display names as
     * values.
     */
    void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode);

}
