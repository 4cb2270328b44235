/*
 * Shows and hides the transparent overlay dialog owned by BaseActivity.instance through one lazily
 * created shared instance. showDialog and showDialogForcely set isShowing and cancel any pending
 * delayed hide. dismiss clears the flag and schedules a delayed hide, while dismissInstantly hides
 * at once. Both dismiss methods stop after clearing the flag when the app is not in the
 * foreground.
 */
package com.ixtatro.shoppercore.internal;

import android.content.Context;

import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.DelayedHandler;
import com.ixtatro.shoppercore.utils.ForegroundUtils;

import kotlin.Unit;

public class ServiceHelper {

    private final int SOCKET_TIMEOUT = 1000*10;
    private final int MAX_RETRIES = 0;
    private Context context;
    private static ServiceHelper serviceHelper;
    private final DelayedHandler dismissHandler = new DelayedHandler(400L);
    /**
     * Checked again when a delayed hide fires, so a show that arrives during the delay keeps the
     * overlay visible.
     */
    private boolean isShowing = false;
    private ServiceHelper (){}

    public static ServiceHelper getInstance(){
        if(serviceHelper == null){
            serviceHelper = new ServiceHelper();
        }
        return serviceHelper;
    }

    /**
     * Returns Unit so it can be passed as this::hideTransparentDialog to dismissHandler.
     */
    private Unit hideTransparentDialog() {

        // Hides whole transparent layout
        // But a check whether some request is still in progress then keep the transparent layout

        if(!isShowing)
            BaseActivity.instance.dismissTransparentDialog(BaseActivity.instance.transparentDialog);
        return null;
    }

    public void dismiss() {

        isShowing = false;
        if(context == null) context = BaseActivity.instance;
        if (!ForegroundUtils.isInForeground()) return;
        dismissHandler.postDelayed(this::hideTransparentDialog);
    }

    public void dismissInstantly() {
        isShowing = false;
        if(context == null) context = BaseActivity.instance;
        if (!ForegroundUtils.isInForeground()) return;
        BaseActivity.instance.dismissTransparentDialog(BaseActivity.instance.transparentDialog);
    }

    public void showDialog(Context context){
        isShowing = true;
        this.context = context;
        if((context != null) && ForegroundUtils.isInForeground()){
            dismissHandler.cancel();
            BaseActivity.instance.showTransparentDialog();
        }
    }

    /**
     * Unlike showDialog, skips the foreground check and passes true to showTransparentDialog.
     */
    public void showDialogForcely(Context context){
        isShowing = true;
        this.context = context;
        if(context != null){
            dismissHandler.cancel();
            BaseActivity.instance.showTransparentDialog(true);
        }
    }
}
