/*
 * Fetches and stores access tokens for the app through one shared instance. getToken checks the
 * auth stored in AppPreferences and, only when a refresh is needed, posts the client credentials
 * to the token endpoint. A good answer is saved and passed to the callback. An error answer, or a
 * failure other than lost connectivity, calls getToken again, bounded by retryCount.
 */
package com.velrivik.shopper.webcalls;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.model.AuthTokenRequest;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.R;
import com.velrivik.shopper.model.AuthTokenResponse;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.utils.AppPreferences;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single shared holder of the client credentials and of the retry count for the host app's token
 * requests.
 */
public class AuthManager {
    /**
     * Created lazily by getInstance and then shared, so all callers share one retryCount.
     */
    private static AuthManager authManager;

    private final AuthTokenRequest authTokenRequest;
    /**
     * Counts requests sent in the current run. It is reset to 0 on success and when the limit is
     * reached.
     */
    private int retryCount = 0;
    public static final int MAX_RETRY_COUNT = 5;

    private AuthManager() {
        authTokenRequest = new AuthTokenRequest(
                Secrets.INSTANCE.getKeyByName("clientId"),
                Secrets.INSTANCE.getKeyByName("clientSecret"),
                Secrets.INSTANCE.getKeyByName("grantType"),
                Secrets.INSTANCE.getKeyByName("redirectUri")
        );
    }

    public static AuthManager getInstance() {
        if (authManager == null) {
            authManager = new AuthManager();
        }
        return authManager;
    }

    /** Having no stored auth at all counts as needing a refresh. */
    private boolean isRefreshRequired() {
        AuthTokenResponse authTokenResponse = AppPreferences.getAuth();
        return authTokenResponse == null || authTokenResponse.isRefreshRequired();
    }

    /**
     * Requests a new token only when a refresh is required, retrying up to MAX_RETRY_COUNT times.
     */
    public void getToken(Context context, MyCallback<AuthTokenResponse> callback) {
        // Returns without calling the callback, so callers get no notice when the stored token is
        // still usable.
        if (!isRefreshRequired()) {
            return;
        }
        if (retryCount < MAX_RETRY_COUNT) {
            // Every "api/" in the base URL is removed before "oauth/token" is appended, so
            // "x/api/" becomes "x/oauth/token".
            String url = ShopperInitializer.Companion.initializeShopper().getBaseURL().replace("api/", "") + "oauth/token";
            RestClientManager.getInstance(context).getRestService().getAuthToken(url, authTokenRequest).enqueue(new Callback<AuthTokenResponse>() {
                @Override
                public void onResponse(Call<AuthTokenResponse> call, Response<AuthTokenResponse> response) {
                    AuthTokenResponse authTokenResponse = response.body();
                    // A body counts as a token only when it is present and its error field is
                    // empty.
                    if (authTokenResponse != null && TextUtils.isEmpty(authTokenResponse.getError())) {
                        retryCount = 0;
                        AppPreferences.saveAuth(authTokenResponse);
                        if (callback != null) {
                            callback.onSuccess(authTokenResponse);
                        }
                    } else {
                        // Re-enters getToken, which checks the stored auth and the retry limit
                        // again before sending another request.
                        getToken(context, callback);
                    }
                }

                @Override
                public void onFailure(Call<AuthTokenResponse> call, Throwable t) {
                    // Connectivity failures stop the retries at once with a dialog and onFail.
                    // retryCount keeps its current value.
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        AppUtils.badRequestDialog(null);
                        if (callback != null) {
                            callback.onFail(new ElErrorModel(""));
                        }
                    } else {
                        getToken(context, callback);
                    }
                }
            });
            // Counts one per request sent. With only error answers, five requests go out starting
            // from 0, and the next call, finding 5, fails.
            retryCount++;
        } else {
            // Reset here so the next getToken call starts a fresh run of five attempts.
            retryCount = 0;
            if (callback != null) {
                callback.onFail(new ElErrorModel(context.getResources().getString(R.string.eg_error_internal_server)));
            }
        }
    }
}
