package com.ixtatro.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity;
import com.sendbird.android.channel.GroupChannel;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import shopstub.SendbirdServer;
import shopstub.ShopServer;

@RunWith(ShopperTestRunner.class)
public class SupportChatTest {
    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && !(v instanceof EditText)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    @Test
    public void helpOpensSupportChat() throws Exception {
        ShadowLog.stream = System.out;
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatLoaderActivity.class);
        intent.putExtra("ORDER_ID", 0).putExtra("SHOPPER_ID", "").putExtra("RETAILER_ID", "");
        Robolectric.buildActivity(ChatLoaderActivity.class, intent).setup().get();
        Intent next = ShopperTestRunner.nextStartedActivity();
        assertNotNull(next);
        Activity chat = Robolectric.buildActivity(SendBirdGroupChannelActivity.class, next).setup().get();
        idle(1000);
        View panel = chat.findViewById(com.sendbird.uikit.R.id.inputPanel);
        EditText input = find(panel, EditText.class);
        input.setText("Where is my order?");
        ViewGroup row = (ViewGroup) input.getParent();
        row.getChildAt(row.indexOfChild(input) + 1).performClick();
        idle(500);
        System.out.println("SCREEN " + texts(chat.getWindow().getDecorView(), new ArrayList<>()));
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.getChannel(next.getStringExtra("CHANNEL_URL"), (c, e) -> channel.set(c));
        idle(100);
        System.out.println("LAST " + channel.get().getLastMessage().getMessage() + " " + channel.get().getName());
    }
}
