/*
 * Registers an SmsBroadcastReceiver, gives it a listener through init, sends it an SMS-retrieved
 * broadcast with a success status and a message, and checks that the listener gets only the code.
 */
package com.ixtatro.shoppercore.utils.receivers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The OTP in a retrieved SMS reaches the OTP screen's listener. */
@RunWith(ShopperTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void otpFromRetrievedSmsReachesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        context.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        receiver.init(new SmsBroadcastReceiver.OTPReceiveListener() {
            @Override public void onOTPReceived(String otp) { received.add(otp); }
            @Override public void onOTPTimeOut() { received.add("timeout"); }
        });

        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 48213 FA+9qCX9VSu"));
        // Broadcasts reach registered receivers through the main looper, so it is idled before the
        // listener's list is read.
        ShadowLooper.idleMainLooper();

        // Exactly one call, with the code alone: no timeout entry and none of the message text
        // around the code.
        assertEquals(List.of("48213"), received);
    }
}
