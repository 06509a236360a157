/*
 * Wraps EasyPermissions. checkPermission reports whether every permission in perms is already
 * granted, and requestPermission asks for them, showing the rationale where the system calls for
 * one.
 */
package com.example.housinginformation.zfh_android.utils;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {

    public static boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    /**
     * The answer comes back through the activity's onRequestPermissionsResult and its
     * EasyPermissions.PermissionCallbacks.
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }
}
