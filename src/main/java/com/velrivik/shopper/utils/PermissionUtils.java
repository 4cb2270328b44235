package com.velrivik.shopper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static final int ACCESS_FINE_LOCATION = 1;
    public static final int ACCESS_WIFI_STATE = 2;

    /**
     * Requests the permission if it is not granted yet
     */
    public static void askForPermission(int code, Activity context) {
        // Nothing to do when the permission is already granted.
        if (isPermissionGranted(code, context)) {
        } else {
            String permission = getManifestPermission(code);
            // Both branches make the same request, so no rationale is shown before asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                // The permission code doubles as the request code, so the result callback receives
                // the same value.
                ActivityCompat.requestPermissions(context, new String[]{permission}, code);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{permission}, code);
            }
        }
    }

    /**
     * Method to check if the permission is granted or not
     *
     * @param code     code for the permission
     * @param activity Context to check permission
     * @return true if the permission is granted, or false if the permission is denied
     */
    public static boolean isPermissionGranted(int code, Context activity) {
        // A null context counts as not granted rather than throwing.
        if (activity == null) {
            return false;
        }
        String permission = getManifestPermission(code);
        return ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Method to get the permission string from AndroidManifest.
     *
     * @param code you can get this code from PermissionUtils
     * @return permission to check
     */
    private static String getManifestPermission(int code) {
        switch (code) {
            case ACCESS_FINE_LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case ACCESS_WIFI_STATE:
                return Manifest.permission.ACCESS_WIFI_STATE;
            // Unknown codes fall back to INTERNET, a normal permission granted at install, so
            // checks on them report granted.
            default:
                return Manifest.permission.INTERNET;
        }
    }

}
