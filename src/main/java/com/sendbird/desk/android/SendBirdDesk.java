/*
 * Holds the singleton Desk state on top of Sendbird Chat and exposes the public entry points. init
 * must run after Sendbird Chat has an application ID; it creates the instance, sets the API host,
 * runs Ticket.init and registers the Desk extension. authenticate then obtains the desk token that
 * APIClient attaches to later requests. Asynchronous results reach callers through runOnUiThread,
 * whose target thread is chosen by Options. The OkHttp client and the desk token live on the
 * single instance, which getInstance returns, or it throws if init has not succeeded.
 */
package com.sendbird.desk.android;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.sb.SendbirdPlatform;
import com.sendbird.android.internal.sb.SendbirdProduct;
import com.sendbird.android.internal.sb.SendbirdSdkInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.OkHttpClient;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Map;

/**
 * Main class for SendBird Desk.
 * <p/>
 * Before using {@link SendBirdDesk} class, {@link SendbirdChat} needs to be initialized.
 */
public final class SendBirdDesk {
    /**
     * Read by APIClient to choose between the fixed staging host and the per-application release
     * host.
     */
    static final BuildTarget BUILD_CONFIG = BuildTarget.RELEASE;
    private static SendBirdDesk sInstance;
    /**
     * Bound to the main looper; used when the thread option is UI_THREAD or any unlisted value.
     */
    private static Handler sUIThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all APIClient requests, so OkHttp pools connections and threads across calls.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private String mDeskToken;

    private SendBirdDesk() {
    }

    /**
     * Registers Desk with Sendbird Chat as an Android extension, using the same version string
     * that getSdkVersion returns.
     */
    private static void addSendbirdExtensions() {
        final ArrayList<SendbirdSdkInfo> extensions = new ArrayList<>();
        extensions.add(new SendbirdSdkInfo(SendbirdProduct.DESK, SendbirdPlatform.ANDROID, "1.1.4"));
        SendbirdChat.addSendbirdExtensions(extensions, null);
    }

    /**
     * Checks initialization first, then a non-empty user ID, and reports failures synchronously on
     * the caller's thread; a null access token is sent as empty. The userId argument is not sent:
     * APIClient uses the current Sendbird Chat user instead.
     */
    public static void authenticate(String userId, String accessToken, final AuthenticateHandler handler) {
        if (sInstance == null) {
            if (handler != null) {
                SendbirdException error = new SendbirdException("SendBird Desk SDK needs initialization.", 800100);
                handler.onResult(error);
            }

            return;
        }

        if (userId == null || userId.length() <= 0) {
            if (handler != null) {
                SendbirdException error = new SendbirdException("Invalid parameter.", 800110);
                handler.onResult(error);
            }

            return;
        }

        if (accessToken == null) {
            accessToken = "";
        }

        APIClient.requestAuth(accessToken, new APIClient.APIClientHandler() {
            @Override
            public void onResult(JsonElement json, final SendbirdException e) {
                if (e != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                handler.onResult(e);
                            }
                        }
                    });

                    return;
                }

                // The token is stored before the success callback is posted, so requests made from
                // that callback already carry it; a reply without a token field stores an empty
                // string.
                JsonObject auth = json.getAsJsonObject();
                SendBirdDesk.getInstance().setDeskToken(auth.has("token") ? auth.get("token").getAsString() : "");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onResult(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Throws rather than returning null, so code that may run before init, such as authenticate,
     * checks sInstance directly instead.
     */
    public static synchronized SendBirdDesk getInstance() {
        if (sInstance == null) {
            Logger.e("SendBirdDesk instance hasn't been initialized. Try SendBirdDesk.init().");
            throw new RuntimeException("SendBirdDesk instance hasn't been initialized.");
        }

        return sInstance;
    }

    /**
     * Initialize the SendBirdDesk
     *
     * @return Returns true if initialization was successful otherwise false.
     */
    public static boolean init() {
        // A repeated init keeps the existing instance and token but re-runs host setup,
        // Ticket.init and extension registration. When Sendbird Chat has no application ID, it
        // returns false and creates nothing.
        synchronized (SendBirdDesk.class) {
            String applicationId = SendbirdChat.getApplicationId();
            if (applicationId != null) {
                if (sInstance == null) {
                    sInstance = new SendBirdDesk();
                }
                Logger.d("SendBird Desk is initialized.");

                APIClient.init(applicationId);
                Ticket.init();

                addSendbirdExtensions();

                return true;
            }

            Logger.e("SendBird SDK needs initialization.");

            return false;
        }
    }

    /**
     * True only for group channels whose custom type equals the Desk channel type.
     */
    public static boolean isDeskChannel(BaseChannel channel) {
        boolean result = false;

        if (channel instanceof GroupChannel) {
            GroupChannel groupChannel = (GroupChannel) channel;
            if (groupChannel.getCustomType().equals("SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Dispatches by Options.mThreadOption: NEW_THREAD starts a fresh thread per call, HANDLER
     * posts to the configured handler, and any other option posts to the main thread. With HANDLER
     * chosen but no handler set, the runnable is not run.
     */
    public static void runOnUiThread(final Runnable runnable) {
        if (runnable == null) {
            return;
        }

        switch (Options.mThreadOption) {
            case NEW_THREAD:
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        runnable.run();
                    }
                };
                t.start();
                break;
            case HANDLER:
                if (Options.mHandlerForThreadOption != null) {
                    Options.mHandlerForThreadOption.post(runnable);
                }
                break;
            case UI_THREAD:
            default:
                if (sUIThreadHandler != null) {
                    sUIThreadHandler.post(runnable);
                }
                break;
        }
    }

    /**
     * Uses the same up-front checks as authenticate but rejects only a null map, so an empty map
     * is still sent. The handler receives null on success or the exception, posted through
     * runOnUiThread.
     */
    public static void setCustomerCustomFields(Map<String, String> fields, final SetCustomerCustomFieldsHandler handler) {
        if (sInstance == null) {
            if (handler != null) {
                SendbirdException error = new SendbirdException("SendBird Desk SDK needs initialization.", 800100);
                handler.onResult(error);
            }

            return;
        }

        if (fields == null) {
            if (handler != null) {
                SendbirdException error = new SendbirdException("Invalid parameter.", 800110);
                handler.onResult(error);
            }

            return;
        }

        APIClient.setCustomerCustomFields(fields, new APIClient.APIClientHandler() {
            @Override
            public void onResult(JsonElement json, final SendbirdException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onResult(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Gets SendBird app id.
     *
     * @return SendBird app id
     */
    public String getAppId() {
        return SendbirdChat.getApplicationId();
    }

    /**
     * Gets SendBird user id.
     *
     * @return SendBird user id
     */
    public String getUserId() {
        // Returns an empty string rather than null when no chat user is connected.
        User user = SendbirdChat.getCurrentUser();
        return user != null ? user.getUserId() : "";
    }

    /**
     * Gets SendBird Desk SDK version
     *
     * @return SendBird Desk SDK version
     */
    public static String getSdkVersion() {
        return "1.1.4";
    }

    private void setDeskToken(String deskToken) {
        mDeskToken = deskToken;
    }

    public String getDeskToken() {
        return mDeskToken;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public enum BuildTarget {
        STAGING, RELEASE
    }

    /**
     * Its fields are static and package-private, so the chosen thread option applies to every
     * callback the SDK delivers.
     */
    public abstract static class Options {
        static ThreadOption mThreadOption = ThreadOption.UI_THREAD;
        static Handler mHandlerForThreadOption;

        public enum ThreadOption {
            UI_THREAD, NEW_THREAD, HANDLER
        }

    }

    /**
     * Receives null on success or the failure.
     */
    public interface AuthenticateHandler {
        void onResult(SendbirdException e);
    }

    public interface SetCustomerCustomFieldsHandler {
        void onResult(SendbirdException e);
    }
}
