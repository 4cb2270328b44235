/*
 * Drives the profile tab of a signed-in Home against the ShopServer stub and checks both what the
 * screens show and what the server then holds. Each test signs in through OrdersTest.signIn, taps
 * views by id and calls OrdersTest.idle after each tap so the posted work finishes before the next
 * step reads the screen. Setup runs before every test, not once per class.
 */
package com.ixtatro.shoppercore.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.fragment.EditProfileFragment;
import com.ixtatro.shoppercore.ui.orderdetail.OrdersTest;
import com.ixtatro.shoppercore.ui.userdeletion.success.UserDeletionSuccessActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import shopstub.ShopServer;

/** The profile tab shows the signed-in shopper; Edit saves a changed name on the server; deleting the account with the OTP sent removes the shopper there. */
@RunWith(ShopperTestRunner.class)
public class ProfileTest {

    /** Fresh seed state for each test: one of them deletes the shopper. */
    @Before
    public void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void profileShowsTheShopperAndEditSavesTheNameOnTheServer() throws Exception {
        Home home = OrdersTest.signIn();
        home.findViewById(R.id.llProfile).performClick();
        OrdersTest.idle(500);
        List<String> shown = OrdersTest.texts(home);
        // The seeded shopper's name, email and number must all be on the profile; the number is
        // shown grouped with spaces, unlike the plain digits typed in the deletion test.
        assertTrue(shown.contains("Demo Shopper"));
        assertTrue(shown.contains("demo@example.com"));
        assertTrue(shown.contains("+971 50 000 0001"));

        home.findViewById(R.id.btnEdit).performClick();
        OrdersTest.idle(500);
        assertNotNull(OrdersTest.shown(home, EditProfileFragment.class));
        ((EditText) home.findViewById(R.id.etName)).setText("Demo Shopper Jr");
        home.findViewById(R.id.btnSave).performClick();
        OrdersTest.idle(1500);
        // The new name must reach both the server's record for the shopper and the name the app
        // keeps in its preferences.
        assertEquals("Demo Shopper Jr", ShopServer.userOf(OrdersTest.PHONE).get("name").getAsString());
        assertEquals("Demo Shopper Jr", AppPreferences.getUserName());
        assertTrue(OrdersTest.texts(home).contains("Demo Shopper Jr")); // back on the profile
    }

    /** A valid address with a hyphen in a later label of its domain is saved like any other. */
    @Test
    public void editSavesAnEmailWithAHyphenInItsDomain() throws Exception {
        Home home = OrdersTest.signIn();
        home.findViewById(R.id.llProfile).performClick();
        OrdersTest.idle(500);
        home.findViewById(R.id.btnEdit).performClick();
        OrdersTest.idle(500);
        ((EditText) home.findViewById(R.id.etEmail)).setText("demo@mail.al-souq.ae");
        home.findViewById(R.id.btnSave).performClick();
        OrdersTest.idle(1500);
        assertEquals("demo@mail.al-souq.ae", ShopServer.userOf(OrdersTest.PHONE).get("email").getAsString());
    }

    /** A shopper with no phone number stored (signed in by email) still gets the profile. */
    @Test
    public void profileOpensForAShopperWithNoPhoneNumber() throws Exception {
        Home home = OrdersTest.signIn();
        // Emptied after sign-in and before the profile opens, so sign-in runs as usual and only
        // the profile meets the empty number.
        AppPreferences.putPhone("");
        home.findViewById(R.id.llProfile).performClick();
        OrdersTest.idle(500);
        assertTrue(OrdersTest.texts(home).contains("Demo Shopper"));
    }

    @Test
    public void deleteAccountWithTheSentOtpRemovesTheShopperOnTheServer() throws Exception {
        Home home = OrdersTest.signIn();
        home.findViewById(R.id.llProfile).performClick();
        OrdersTest.idle(500);
        // performClick fires a listener whether or not the view is visible, so this check is what
        // shows the delete entry is actually offered.
        assertEquals(View.VISIBLE, home.findViewById(R.id.llDeleteUser).getVisibility());
        home.findViewById(R.id.llDeleteUser).performClick();
        OrdersTest.idle(1000);
        OrdersTest.texts(home);
        ((RecyclerView) home.findViewById(R.id.rvReasons)).getChildAt(0).performClick();
        home.findViewById(R.id.tvConfirmDeletion).performClick();
        OrdersTest.idle(500);
        ((EditText) home.findViewById(R.id.etPhoneNumber)).setText("0500000001");
        home.findViewById(R.id.btnNext).performClick();
        // Robolectric records started activities instead of launching them, so the OTP screen is
        // built by hand from the intent it was given.
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otpIntent.getComponent().getClassName());
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp(OrdersTest.PHONE));
        Intent done = ShopperTestRunner.nextStartedActivity();
        assertEquals(UserDeletionSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertNull(ShopServer.userOf(OrdersTest.PHONE));
    }
}
