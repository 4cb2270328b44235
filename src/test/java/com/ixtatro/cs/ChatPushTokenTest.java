package com.ixtatro.cs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.fcm.IxtaTroPushWooshNotifications;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.orderdetail.OrdersTest;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import shopstub.SendbirdServer;
import shopstub.ShopServer;

/** The chat's own platform calls (com.ixtatro.cs.webcalls) make the shopper's chat user with the device's push token, kept by the Sendbird replacement. */
@RunWith(ShopperTestRunner.class)
public class ChatPushTokenTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void pushTokenOfTheDeviceIsRegisteredForTheShoppersChatUser() throws Exception {
        Home home = OrdersTest.signIn();
        Robolectric.buildService(IxtaTroPushWooshNotifications.class).create().get().onNewToken("fcm-token-1");
        // Saving the profile starts the chat for the shopper (AppUtils.initSendBird): its user is made, then the token added.
        home.findViewById(R.id.llProfile).performClick();
        OrdersTest.idle(500);
        home.findViewById(R.id.btnEdit).performClick();
        OrdersTest.idle(500);
        ((EditText) home.findViewById(R.id.etName)).setText("Demo Shopper");
        home.findViewById(R.id.btnSave).performClick();
        OrdersTest.idle(3000);
        String chatUser = "s_" + AppPreferences.getUserId();
        assertEquals(List.of("fcm-token-1"), SendbirdServer.pushTokensOf(chatUser));
        assertEquals(chatUser, SendbirdServer.customer(chatUser).get("sendbirdId").getAsString());
    }
}
