/*
 * Marks an incoming ordered broadcast as handled by setting RESULT_OK, but only while BaseActivity
 * has an instance and the app is in the foreground.
 */
package com.ixtatro.shoppercore.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.ForegroundUtils;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    public GcmBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks must pass; otherwise the result code is left unchanged.
        if (BaseActivity.instance!=null && ForegroundUtils.isInForeground())
            setResultCode(Activity.RESULT_OK);
    }
}
