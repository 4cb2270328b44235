package com.velrivik.shopper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopstub.ShopServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the shop API's replacement and points the app at it, runs the app from its manifest (the application, then the launcher
 * activity), lets the main looper run, writes each screen shown to a PNG and prints its view tree (the last: target/screen.png);
 * the seeded shopper signs in and opens a store's home. The screen is a phone's, 360 x 740 dp.
 * Not part of the test run; started with -Dtest=ShopperStart.
 */
@RunWith(ShopperTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ShopperStart {

    @BeforeClass
    public static void startShopApi() {
        System.out.println("Shop API replacement on port " + ShopServer.startForApp());
    }

    @Test
    public void start() throws Exception {
        ShopperTestRunner.online();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each activity that the one shown starts is brought up in turn, as the system would; each screen is written as
        // target/screen-N.png with its view tree, the last one also as target/screen.png. The shopper's part is played
        // too: the number (system property shopper.number, the seeded shopper by default) signs in with the OTP that
        // the server sent, and on the home page the first store listed is opened.
        String number = System.getProperty("shopper.number", "500000001");
        Activity login = null;
        int hops = 0;
        for (; next != null && hops < 10; hops++) {
            Activity shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppScreens.idle(shown instanceof Home ? 5000 : 1000);
            show(shown, new File("target/screen-" + hops + ".png"));
            if (shown instanceof LoginActivity) {
                login = shown;
                ((EditText) shown.findViewById(R.id.etPhoneNumber)).setText("0" + number);
                shown.findViewById(R.id.btnNext).performClick();
            } else if (shown instanceof OtpActivity) {
                AppScreens.enterOtp(login, next, shown, number);
            } else if (shown instanceof Home && shown.findViewById(R.id.rvStores) != null) {
                AppScreens.screen(shown); // the page laid out at full length, as the shopper scrolls down to the stores
                View store = ((ViewGroup) shown.findViewById(R.id.rvStores)).getChildAt(0);
                while (store != null && !store.hasOnClickListeners()) store = store instanceof ViewGroup ? ((ViewGroup) store).getChildAt(0) : null;
                if (store != null) {
                    store.performClick();
                    AppScreens.idle(5000);
                    show(shown, new File("target/screen-" + ++hops + ".png"));
                }
                show(shown, new File(System.getProperty("shopper.screen", "target/screen.png")));
                return;
            }
            next = AppScreens.nextScreen();
            // A second start of the screen just shown (the launcher starts the splash twice) is the same screen again.
            while (next != null && next.getComponent().getClassName().equals(shown.getClass().getName())) next = AppScreens.nextScreen();
            if (next == null) show(shown, new File(System.getProperty("shopper.screen", "target/screen.png")));
        }
    }

    private static void show(Activity shown, File png) throws Exception {
        View root = shown.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2220, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2220);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2220, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        System.out.println("Screen: " + shown.getClass().getName() + " (" + png.getAbsolutePath() + ")");
        System.out.print(tree);
    }

    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
