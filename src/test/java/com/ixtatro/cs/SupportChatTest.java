package com.ixtatro.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.ixtatro.cs.ui.CustomChannelListFragment;
import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity;
import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.FaqActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.desk.android.SendBirdDesk;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import shopstub.SendbirdServer;
import shopstub.ShopServer;

/**
 * From the profile's help entries a signed-in shopper reads the FAQ and opens Live Chat: Desk signs the shopper
 * in (the Desk API replacement holds the customer), a support ticket's channel opens and a sent message is in it, as the Chat API replacement keeps it;
 * an agent's reply in the channel shows in the open chat.
 */
@RunWith(ShopperTestRunner.class)
public class SupportChatTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    /** The app keeps its preferences in a static that outlives Robolectric's per-test application: start and end signed out, with the app's own clean-up. */
    @Before
    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Runs the main looper with its clock while web calls answer. */
    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    /** The next app screen started (a system permission prompt is passed over, as the user would dismiss it). */
    private static Intent nextScreen() throws InterruptedException {
        Intent next = ShopperTestRunner.nextStartedActivity();
        while (next != null && next.getComponent() == null) next = ShopperTestRunner.nextStartedActivity();
        return next;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && !(v instanceof EditText)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Launcher, splash, login with a number and the OTP the server sent: the Home the app opens after sign-in. */
    private static Home signIn() throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (app.getNextStartedActivity() != null) { }
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etNumber)).setText("501234567");
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        LoginActivity login = start(LoginActivity.class, ShopperTestRunner.nextStartedActivity());
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("0501234567");
        login.findViewById(R.id.btnNext).performClick();
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        OtpActivity otp = start(OtpActivity.class, otpIntent);
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp("+971501234567"));
        for (int wait = 0; wait < 100 && !otp.isFinishing(); wait++) idle(100);
        Shadows.shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, Shadows.shadowOf(otp).getResultIntent());
        return start(Home.class, nextScreen());
    }

    @Test
    public void profileHelpOpensFaqAndLiveChatTicketWhereASentMessageIsInTheChannelAndAReplyShows() throws Exception {
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Home home = signIn();
        home.findViewById(R.id.llProfile).performClick();
        idle(500);

        home.findViewById(R.id.llFaq).performClick();
        Activity faq = start(FaqActivity.class, nextScreen());
        idle(500);
        assertTrue(texts(screen(faq), new ArrayList<>()).contains(faq.getResources().getStringArray(R.array.eg_faq_titles_for_account)[0]));
        faq.findViewById(R.id.ivBack).performClick();

        home.findViewById(R.id.llChat).performClick();
        start(ChatLoaderActivity.class, nextScreen());
        Intent channelIntent = nextScreen();
        Activity chat = start(SendBirdGroupChannelActivity.class, channelIntent);
        idle(500);
        assertTrue(texts(screen(chat), new ArrayList<>()).contains("Support: 1"));
        String shopper = "s_" + AppPreferences.getUserId();
        assertTrue(SendbirdServer.customer(shopper).get("customFields").getAsString().contains("\"app\":\"Shopper\""));

        ViewGroup inputRow = (ViewGroup) ((ViewGroup) chat.findViewById(com.sendbird.uikit.R.id.inputPanel)).getChildAt(0);
        ((EditText) inputRow.getChildAt(1)).setText("Where is my order?");
        inputRow.getChildAt(2).performClick(); // send
        idle(300);
        assertTrue(texts(screen(chat), new ArrayList<>()).contains("Where is my order?"));
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.getChannel(channelIntent.getStringExtra("CHANNEL_URL"), (c, e) -> channel.set(c));
        for (int wait = 0; wait < 50 && channel.get() == null; wait++) idle(100);
        assertEquals("Where is my order?", channel.get().getLastMessage().getMessage());
        assertEquals(shopper, channel.get().getLastMessage().getSender().getUserId());
        List<JsonObject> kept = SendbirdServer.messagesOf(channelIntent.getStringExtra("CHANNEL_URL")); // the Chat API's replacement holds it
        assertEquals(1, kept.size());
        assertEquals("Where is my order?", kept.get(0).get("message").getAsString());
        assertEquals(shopper, kept.get(0).getAsJsonObject("user").get("user_id").getAsString());

        // the support side: an agent joins the ticket's channel and replies through the Chat API; the open chat shows it
        String url = "/v3/group_channels/" + channelIntent.getStringExtra("CHANNEL_URL");
        chatApi("PUT", "/v3/users/agent_1/connection", "{}");
        chatApi("PUT", url + "/participants?user_id=agent_1", "{}");
        chatApi("POST", url + "/messages", "{\"user_id\":\"agent_1\",\"message\":\"It is on its way\"}");
        idle(1500);
        assertTrue(texts(screen(chat), new ArrayList<>()).contains("It is on its way"));
    }

    /** The ticket list's view made anew without its fragment (detached, attached) still follows a chat push: a ticket opened meanwhile shows. */
    @Test
    public void ticketListWithItsViewMadeAnewShowsATicketOpenedWhenAChatPushCame() throws Exception {
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Home home = AppScreens.signIn("500000001"); // a shopper whose tickets are their own
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llChat).performClick(); // the first ticket's channel
        start(ChatLoaderActivity.class, nextScreen());
        start(SendBirdGroupChannelActivity.class, nextScreen());
        idle(500);
        home.findViewById(R.id.llChat).performClick(); // now the shopper's ticket list
        start(ChatLoaderActivity.class, nextScreen());
        SendBirdGroupChannelActivity list = start(SendBirdGroupChannelActivity.class, nextScreen());
        idle(500);
        FragmentManager fragments = list.getSupportFragmentManager();
        Fragment tickets = fragments.findFragmentById(com.sendbird.ixtatro.R.id.fragment_container_view);
        fragments.beginTransaction().detach(tickets).commitNow();
        fragments.beginTransaction().attach(tickets).commitNow();
        idle(500);
        RecyclerView rows = list.findViewById(com.sendbird.ixtatro.R.id.rvChannels);
        assertEquals(1, rows.getAdapter().getItemCount());
        SBDeskManager.createTicket(0, "s_" + AppPreferences.getUserId(), 0, null, (ticket, e) -> Unit.INSTANCE);
        idle(500);
        SendBirdManager.INSTANCE.updateChannelList(); // what a chat push does
        idle(1000);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** A ticket closed by hand whose channel the chat server answers late opens without the message input. */
    @Test
    public void handClosedTicketWhoseChannelAnswersLateOpensWithoutTheInput() throws Exception {
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Home home = AppScreens.signIn("501234570"); // a new shopper: Live Chat opens a new ticket's channel
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llChat).performClick();
        start(ChatLoaderActivity.class, nextScreen());
        Intent channelIntent = nextScreen();
        String url = "/v3/group_channels/" + channelIntent.getStringExtra("CHANNEL_URL");
        chatApi("PUT", "/v3/users/agent_1/connection", "{}");
        chatApi("PUT", url + "/participants?user_id=agent_1", "{}");
        chatApi("POST", url + "/messages", "{\"user_id\":\"agent_1\",\"message\":\"Ticket closed\",\"data\":\"{\\\"type\\\":\\\"NOTIFICATION_MANUAL_CLOSED\\\"}\"}");
        Activity chat;
        synchronized (SendbirdServer.class) { // the chat server answers only after the screen's first 300 ms
            chat = start(SendBirdGroupChannelActivity.class, channelIntent);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        idle(1500);
        assertEquals(View.GONE, chat.findViewById(com.sendbird.uikit.R.id.inputPanel).getVisibility());
    }

    /** The closed tickets tab whose request fails (Desk unreachable: its HTTP client without the route to the replacement) closes its loader. */
    @Test
    public void closedTicketsThatFailToLoadCloseTheLoader() throws Exception {
        ShopperTestRunner.online();
        Field client = SendBirdDesk.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        client.set(SendBirdDesk.getInstance(), new OkHttpClient());
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomChannelListFragment tickets = CustomChannelListFragment.Companion.getInstance("s_1");
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tickets).commitNow();
        idle(1000);
        tickets.binding.closedTicketsTab.performClick();
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void chatApi(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sendbird.chat.api") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /** A chat started from the ticket list, with no open ticket, whose new ticket Desk fails to make does not crash. */
    @Test
    public void startedChatWhoseTicketFailsToBeMadeDoesNotCrash() throws Exception {
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Home home = AppScreens.signIn("501234572");
        Field client = SendBirdDesk.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        OkHttpClient desk = (OkHttpClient) client.get(SendBirdDesk.getInstance());
        client.set(SendBirdDesk.getInstance(), desk.newBuilder().addInterceptor(chain -> { // a network error on making a ticket
            if (chain.request().method().equals("POST") && chain.request().url().encodedPath().equals("/sapi/tickets/")) throw new IOException("no route");
            return chain.proceed(chain.request());
        }).build());
        try {
            ChatLoaderActivity.Companion.open(home, 0, AppPreferences.getUserId(), "0");
            start(ChatLoaderActivity.class, nextScreen());
            idle(500);
            com.ixtatro.cs.ui.Constants.Companion.setStartChat(true); // the ticket list's create button
            BusProvider.getInstance().getEventBus().post(new StartChat());
            idle(500);
        } finally {
            client.set(SendBirdDesk.getInstance(), desk);
        }
    }

    /** Open tickets refreshed on the loader of one order's chat stay in the shared list. */
    @Test
    public void openTicketsRefreshedForAnOrderStayListed() throws Exception {
        ShopperTestRunner.online();
        SendbirdServer.routeDesk();
        Home home = AppScreens.signIn("501234571");
        ChatLoaderActivity.Companion.open(home, 7, AppPreferences.getUserId(), "0");
        ChatLoaderActivity loader = start(ChatLoaderActivity.class, nextScreen());
        nextScreen(); // the channel of the order's new ticket, now listed
        int listed = SendBirdManager.INSTANCE.getTickets().size();
        loader.refreshTickets(0);
        idle(500);
        assertEquals(listed, SendBirdManager.INSTANCE.getTickets().size());
    }
}
