// Stands in for the Sendbird Chat SDK's network layer (not on Maven Central): the Chat stand-ins' calls to the Chat API,
// which keeps users, channels and messages. Its host is built from the app id as Sendbird does (api-<app id>.sendbird.com),
// unless the system property "sendbird.chat.api" names another (the loopback replacement, shopstub.SendbirdServer, sets it).
package com.sendbird.android.internal.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ChatApiClient {
    /** Gets the answer, or the error, on the main thread. */
    public interface ResultHandler {
        void onResult(JsonObject json, SendbirdException e);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "sendbird-chat-api");
        thread.setDaemon(true);
        return thread;
    });

    private ChatApiClient() {
    }

    /** One path segment or query value, encoded. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends METHOD /v3PATH with the body (or none), in order of calls, off the main thread. */
    public static void request(String method, String path, JsonObject body, ResultHandler handler) {
        EXECUTOR.execute(() -> {
            JsonObject json = null;
            SendbirdException error = null;
            try {
                json = call(method, path, body);
            } catch (SendbirdException e) {
                error = e;
            } catch (Exception e) {
                error = new SendbirdException(String.valueOf(e.getMessage()), 800220);
            }
            JsonObject result = json;
            SendbirdException failure = error;
            new Handler(Looper.getMainLooper()).post(() -> handler.onResult(result, failure));
        });
    }

    private static JsonObject call(String method, String path, JsonObject body) throws Exception {
        String host = System.getProperty("sendbird.chat.api", "https://api-" + SendbirdChat.getApplicationId() + ".sendbird.com");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "/v3" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (status >= 400) throw new SendbirdException(json.get("message").getAsString(), json.get("code").getAsInt());
            return json;
        }
    }
}
