/*
 * Builds and sends the Desk HTTP requests over the shared OkHttp client and turns each reply into
 * JSON for a callback. Every public request method first runs checkApiRequest and returns at once
 * if it fails. It then builds the URL from mApiHost plus a path, adds sendbirdAppId and the common
 * headers, and passes the request to newCall, which enqueues it asynchronously. When the call
 * completes, processResponse reads and parses the body and either returns JSON or throws a
 * SendbirdException. newCall forwards exactly one of the two to the APIClientHandler. mApiHost is
 * read on every request, so in release builds init must run before any request.
 */
package com.sendbird.desk.android;

import android.os.Build;

import com.sendbird.android.exception.SendbirdException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract and used only through its static members, so all of its state lives in static fields
 * shared by every caller.
 */
abstract class APIClient {
    /**
     * OkHttp mime type
     */
    private static final MediaType MIME_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * API host
     */
    private static String mApiHost;

    /**
     * JSON object parser and generator
     */
    private static final Gson sGson = new Gson();

    static {
        // Staging builds fix the host here at class load and raise Logger.sLevel so that
        // Logger.d(Exception) prints stack traces. Release builds leave mApiHost unset until init
        // calls setApiHost.
        if (SendBirdDesk.BUILD_CONFIG == SendBirdDesk.BuildTarget.STAGING) {
            mApiHost = "https://desk-api-staging.sendbird.com/sapi";
            Logger.sLevel = 98765;
        }
    }

    /**
     * Guards every request. It returns false when the app ID or user ID is null and reports the
     * error to the handler later, through SendBirdDesk.runOnUiThread. The app ID is checked first,
     * so when both are missing only the app ID error is delivered. With a null handler nothing is
     * reported.
     */
    private static boolean checkApiRequest(final APIClientHandler handler) {
        if (getAppId() == null) {
            SendBirdDesk.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendbirdException("APP ID is not valid.", 400404));
                    }
                }
            });

            return false;
        }

        if (getUserId() == null) {
            SendBirdDesk.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendbirdException("Connection is required.", 800101));
                    }
                }
            });

            return false;
        }

        return true;
    }

    /**
     * The string of app ID.
     *
     * @return the string of app ID
     */
    private static String getAppId() {
        return SendBirdDesk.getInstance().getAppId();
    }

    private static String getDeskToken() {
        return SendBirdDesk.getInstance().getDeskToken();
    }

    /**
     * Joins the entries as key:value pairs separated by commas, encoding each value, then
     * URL-encodes the whole string. Values are therefore encoded twice and keys once. For example
     * {status: OPEN} becomes status:OPEN and then status%3AOPEN. Pair order follows the map's
     * iteration order, and a null or empty map gives an empty string.
     */
    public static String getFilterString(Map<String, String> filters) {
        StringBuilder builder = new StringBuilder();
        if (filters != null && filters.size() > 0) {
            for (Map.Entry<String, String> entry : filters.entrySet()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }

                builder.append(String.format("%s:%s", entry.getKey(), UrlUtil.urlEncodeUTF8(entry.getValue())));
            }
        }

        return UrlUtil.urlEncodeUTF8(builder.toString());
    }

    /**
     * Gets the OkHttpClient instance from SendBird Desk
     *
     * @return the shared OkHttpClient
     */
    private static OkHttpClient getOkHttpClient() {
        return SendBirdDesk.getInstance().getOkHttpClient();
    }

    /**
     * The OS version of the device
     *
     * @return the OS version of the device
     */
    private static String getOsVersion() {
        // Reports the Android API level number rather than the release name; it fills the second
        // field of the SendBirdDesk header.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * The SDK version
     *
     * @return the SDK version
     */
    private static String getSdkVersion() {
        return SendBirdDesk.getSdkVersion();
    }

    /**
     * The string of user ID.
     *
     * @return the string of user ID
     */
    private static String getUserId() {
        return SendBirdDesk.getInstance().getUserId();
    }

    /**
     * Called from SendBirdDesk.init with the chat application ID; it changes the host only in
     * release builds.
     */
    public static void init(String appId) {
        setApiHost(appId);
    }

    /**
     * Enqueues the request, so the handler runs on an OkHttp worker thread rather than the UI
     * thread; SendBirdDesk posts results onward through runOnUiThread itself. Transport failures
     * map to code 800220. Exceptions from processResponse are passed on unchanged, and any other
     * exception is wrapped with 800220.
     */
    private static void newCall(Request request, final APIClientHandler handler) {
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (handler != null) {
                    handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonElement json = processResponse(response);

                    if (handler != null) {
                        handler.onResult(json, null);
                    }
                } catch (final SendbirdException e) {
                    Logger.d(e);
                    if (handler != null) {
                        handler.onResult(null, e);
                    }
                } catch (Exception e) {
                    Logger.d(e);
                    if (handler != null) {
                        handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
                    }
                }
            }
        });
    }

    /**
     * Reads the response body and parses it as JSON.
     *
     * @param response The {@link Response} instance to process
     * @return The parsed JSON element
     * @throws SendbirdException if the body cannot be read or parsed, or the response is not successful
     */
    private static JsonElement processResponse(Response response) throws SendbirdException {
        String data = "";
        try {
            // string() reads the entire body into memory and closes it, so the body cannot be read
            // a second time.
            data = response.body().string();
            Logger.d("API response: " + data);
        } catch (IOException e) {
            throw new SendbirdException(e.getMessage(), 800130);
        }

        // An empty body is returned as JsonNull even when the status is an error, because the
        // status is examined only after this point.
        if (data.length() <= 0) {
            return JsonNull.INSTANCE;
        }

        JsonElement json = null;
        try {
            // Parsing comes before the status check, so an error reply that is not valid JSON
            // surfaces as a parse failure with code 800130 rather than as the server's error.
            json = new JsonParser().parse(data);
        } catch (Exception e) {
            throw new SendbirdException(e.getMessage(), 800130);
        }

        // For error statuses the message is built from the body's code and detail fields. For
        // example {code: desk401100, detail: expired} gives [desk401100] "expired"; detail keeps
        // its quotes because it is appended as serialized JSON. That code maps to 400108, and any
        // other code, or none, maps to 800220.
        if (!response.isSuccessful()) {
            StringBuilder errorContent = new StringBuilder();
            String code = null;

            if (json.isJsonObject()) {
                if (json.getAsJsonObject().has("code")) {
                    code = json.getAsJsonObject().get("code").getAsString();
                    errorContent.append("[").append(code).append("] ");
                }

                if (json.getAsJsonObject().has("detail")) {
                    errorContent.append(json.getAsJsonObject().get("detail"));
                }
            }

            int errorCode;
            if (code != null && code.equals("desk401100")) {
                errorCode = 400108;
            } else {
                errorCode = 800220;
            }

            SendbirdException error = new SendbirdException(errorContent.toString(), errorCode);
            throw error;
        }

        return json;
    }

    /**
     * Posts the app ID and the current chat user's ID to the customer auth endpoint. It sends the
     * chat access token header instead of the desk token that the other requests carry.
     * SendBirdDesk.authenticate reads the token field of the reply and stores it for later
     * requests.
     */
    public static void requestAuth(String accessToken, final APIClientHandler handler) {
        if (!checkApiRequest(handler)) {
            return;
        }

        String url = mApiHost + "/customers/auth/";
        Logger.d("POST: " + url);

        JsonObject data = new JsonObject();
        data.addProperty("sendbirdAppId", APIClient.getAppId());
        data.addProperty("sendbirdId", APIClient.getUserId());

        // Exceptions raised while building the request, such as an invalid URL, reach the handler
        // synchronously on the caller's thread, unlike network results.
        try {
            String jsonString = sGson.toJson(data);
            Logger.d("API request: " + jsonString);

            RequestBody body = RequestBody.create(MIME_JSON, jsonString);
            // The SendBirdDesk header packs platform, API level, SDK version and app ID separated
            // by commas, e.g. Android,33,1.1.4,<app ID>.
            Request request = new Request.Builder().header("Accept", "application/json")
                    .header("User-Agent", "Dand/" + APIClient.getSdkVersion())
                    .header("SendBirdDesk", "Android," + APIClient.getOsVersion() + "," + APIClient.getSdkVersion() + "," + APIClient.getAppId())
                    .header("sendbirdAccessToken", accessToken)
                    .url(url)
                    .post(body)
                    .build();

            APIClient.newCall(request, handler);
        } catch (Exception e) {
            if (handler != null) {
                handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
            }
        }
    }

    /**
     * Mutates the caller's filters map by adding sendbirdAppId, and replaces a null map with a new
     * one. In the query string only keys are encoded; String and String[] values are inserted as
     * given, so they must already be URL-encoded, as getFilterString output is.
     */
    public static void requestGET(String path, HashMap<String, Object> filters, final APIClientHandler handler) {
        if (!checkApiRequest(handler)) {
            return;
        }

        if (filters == null) {
            filters = new HashMap<String, Object>();
        }
        filters.put("sendbirdAppId", getAppId());

        String queryString = APIClient.UrlUtil.urlEncodeUTF8(filters);
        String url = mApiHost + path + "?" + queryString;
        Logger.d("GET: " + url);

        try {
            // A missing desk token is sent as an empty header value, because OkHttp rejects null
            // header values.
            Request request = new Request.Builder().header("Accept", "application/json")
                    .header("User-Agent", "Dand/" + APIClient.getSdkVersion())
                    .header("SendBirdDesk", "Android," + APIClient.getOsVersion() + "," + APIClient.getSdkVersion() + "," + APIClient.getAppId())
                    .header("sendbirdDeskToken", APIClient.getDeskToken() == null ? "" : APIClient.getDeskToken())
                    .url(url)
                    .build();

            APIClient.newCall(request, handler);
        } catch (Exception e) {
            if (handler != null) {
                handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
            }
        }
    }

    /**
     * Adds sendbirdAppId to the body, creating an empty object for null, so the caller's JSON
     * object is modified. data must be a JSON object. Otherwise getAsJsonObject throws
     * IllegalStateException before the try block, and the exception reaches the caller instead of
     * the handler.
     */
    public static void requestPATCH(String path, JsonElement data, final APIClientHandler handler) {
        if (!checkApiRequest(handler)) {
            return;
        }

        String url = mApiHost + path;
        Logger.d("PATCH: " + url);

        if (data == null) {
            data = new JsonObject();
        }
        data.getAsJsonObject().addProperty("sendbirdAppId", APIClient.getAppId());

        try {
            String jsonString = sGson.toJson(data);
            Logger.d("API request: " + jsonString);

            RequestBody body = RequestBody.create(MIME_JSON, jsonString);
            Request request = new Request.Builder().header("Accept", "application/json")
                    .header("User-Agent", "Dand/" + APIClient.getSdkVersion())
                    .header("SendBirdDesk", "Android," + APIClient.getOsVersion() + "," + APIClient.getSdkVersion() + "," + APIClient.getAppId())
                    .header("sendbirdDeskToken", APIClient.getDeskToken() == null ? "" : APIClient.getDeskToken())
                    .url(url)
                    .patch(body)
                    .build();

            APIClient.newCall(request, handler);
        } catch (Exception e) {
            if (handler != null) {
                handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
            }
        }
    }

    /**
     * Same flow as requestPATCH but sends POST; the same rule applies that data must be a JSON
     * object that gains a sendbirdAppId property.
     */
    public static void requestPOST(String path, JsonElement data, final APIClientHandler handler) {
        if (!checkApiRequest(handler)) {
            return;
        }

        String url = mApiHost + path;
        Logger.d("POST: " + url);

        if (data == null) {
            data = new JsonObject();
        }
        data.getAsJsonObject().addProperty("sendbirdAppId", APIClient.getAppId());

        try {
            String jsonString = sGson.toJson(data);
            Logger.d("API request: " + jsonString);

            RequestBody body = RequestBody.create(MIME_JSON, jsonString);
            Request request = new Request.Builder().header("Accept", "application/json")
                    .header("User-Agent", "Dand/" + APIClient.getSdkVersion())
                    .header("SendBirdDesk", "Android," + APIClient.getOsVersion() + "," + APIClient.getSdkVersion() + "," + APIClient.getAppId())
                    .header("sendbirdDeskToken", APIClient.getDeskToken() == null ? "" : APIClient.getDeskToken())
                    .url(url)
                    .post(body)
                    .build();

            APIClient.newCall(request, handler);
        } catch (Exception e) {
            if (handler != null) {
                handler.onResult(null, new SendbirdException(e.getMessage(), 800220));
            }
        }
    }

    /**
     * Inserts the app ID between desk-api- and the domain to form a per-application host. In
     * staging builds it does nothing, so the static-block host stays.
     */
    private static void setApiHost(String appId) {
        if (SendBirdDesk.BUILD_CONFIG == SendBirdDesk.BuildTarget.RELEASE) {
            mApiHost = "https://desk-api-" + appId + ".sendbird.com/sapi";
        }
    }

    /**
     * Serializes the fields into a JSON object and sends it as the string value of customFields,
     * not as a nested object. For example {gender: f} is sent as "customFields":
     * "{\"gender\":\"f\"}", and a null or empty map sends "{}". The checks in checkApiRequest run
     * here and again inside requestPATCH.
     */
    public static void setCustomerCustomFields(Map<String, String> fields, final APIClientHandler handler) {
        if (!checkApiRequest(handler)) {
            return;
        }

        JsonObject data = new JsonObject();

        JsonObject customFields = new JsonObject();
        if (fields != null && fields.size() > 0) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                customFields.addProperty(entry.getKey(), entry.getValue());
            }
        }
        data.addProperty("customFields", customFields.toString());

        APIClient.requestPATCH("/customers/custom_fields/", data, handler);
    }

    /**
     * Receives either parsed JSON with a null exception, or null JSON with the exception. A
     * successful empty body arrives as JsonNull, not null.
     */
    public interface APIClientHandler {
        void onResult(JsonElement json, SendbirdException e);
    }

    public abstract static class UrlUtil {
        /**
         * Returns null for null input and encodes spaces as plus signs. UTF-8 is a charset every
         * Java runtime must support, so the checked exception is only rethrown unchecked.
         */
        public static String urlEncodeUTF8(String s) {
            try {
                if (s == null) {
                    return null;
                } else {
                    return URLEncoder.encode(s, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException(e);
            }
        }

        /**
         * Builds key=value pairs joined by &, encoding only the keys. Each element of a String[]
         * becomes its own pair with the same key, e.g. {tag: [a, b]} gives tag=a&tag=b. Values of
         * any other type add no pair.
         */
        public static String urlEncodeUTF8(Map<?, ?> map) {
            StringBuilder sb = new StringBuilder();

            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }

                if (entry.getValue() instanceof String) {
                    sb.append(String.format("%s=%s",
                            urlEncodeUTF8(entry.getKey().toString()),
                            entry.getValue().toString()));
                } else if (entry.getValue() instanceof String[]) {
                    String[] valueArray = (String[]) entry.getValue();
                    for (int i = 0; i < valueArray.length; i++) {
                        if (i > 0) {
                            sb.append("&");
                        }

                        sb.append(String.format("%s=%s",
                                urlEncodeUTF8(entry.getKey().toString()),
                                valueArray[i]));
                    }
                }

            }

            return sb.toString();
        }
    }
}
