/*
 * Maps this class's own integer request codes to Android manifest permissions and runs the request
 * flow. It checks the permission first, then either asks the system or, when the system advises a
 * rationale, shows a dialog that leads to the app's settings page. The same integer is passed as
 * the request code to requestPermissions, so the activity's result callback receives it back.
 */
package com.ixtatro.shoppercore.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.dialogs.CustomDialog;

public class PermissionUtils {

    //region Permission
    public static final int ACCESS_FINE_LOCATION = 1;
    public static final int ACCESS_WIFI_STATE = 2;
    /**
     * Requests the same permission as ACCESS_FINE_LOCATION but under its own request code, so the
     * two results can be told apart.
     */
    public static final int ACCESS_FINE_LOCATION_TO_MOVE_HOME = 3;
    /**
     * GPS_REQUEST has no case in getManifestPermission, so it falls to the default and checks
     * INTERNET.
     */
    public static final int GPS_REQUEST = 4;
    public static final int NOTIFICATION_REQUEST = 5;
    public static final int WRITE_EXTERNAL_STORAGE = 6;
    //endregion

    //region Request permission
    public static void askForPermission(int permission, final Activity context) {
        if (isPermissionGranted(permission, context)) {
            return;
        }



        final String manifestPermission = getManifestPermission(permission);
        // Returns true after the user has denied once without choosing not to be asked again; then
        // the settings dialog is shown instead of a new system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, manifestPermission)) {
            askForPermissionFromSettings(context, permission);
        } else {
            ActivityCompat.requestPermissions(context, new String[]{manifestPermission}, permission);
        }
    }
    //endregion

    //region Privilege alert
    public static void askForPermissionFromSettings(final Context context, int request) {
        final CustomDialog permissionDialog = new CustomDialog(context);
        // The message is the notification text for NOTIFICATION_REQUEST and the camera text for
        // every other code.
        permissionDialog.twoBtnWithClickAction(
                context.getResources().getString(R.string.eg_change_permissions_in_settings),
                request == NOTIFICATION_REQUEST ?
                        context.getResources().getString(R.string.eg_notification_permission_message) :
                        context.getResources().getString(R.string.eg_msg_camera_permission),
                context.getResources().getString(R.string.eg_settings),
                0,context.getResources().getString(R.string.eg_btn_cancel),0,
                v -> {
                    // Go to settings
                    Intent intent = new Intent ("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts ("package",context.getPackageName(),null);
                    intent.setData(uri);
                    // Dismissed first, so the dialog is gone by the time the settings screen
                    // opens.
                    permissionDialog.dismiss();
                    context.startActivity(intent);
                });
        permissionDialog.show();
    }
    //endregion

    public static boolean isPermissionGranted(int permission, Context context) {
        // A null Context counts as not granted instead of reaching checkSelfPermission.
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, getManifestPermission(permission)) == PackageManager.PERMISSION_GRANTED;
    }


    private static String getManifestPermission(int permission) {
        switch (permission) {
            case ACCESS_FINE_LOCATION:
            case ACCESS_FINE_LOCATION_TO_MOVE_HOME:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case ACCESS_WIFI_STATE:
                return Manifest.permission.ACCESS_WIFI_STATE;
            case NOTIFICATION_REQUEST:
                return Manifest.permission.POST_NOTIFICATIONS;
            case WRITE_EXTERNAL_STORAGE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            default:
                return Manifest.permission.INTERNET;

        }
    }
}
