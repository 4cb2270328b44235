/*
 * Fetches and caches an access token. A single lazily created instance holds the token request,
 * built once from named keys, and a retry counter. getToken checks the stored token through
 * AppPreferences and asks RestClientManager for a new one only when that token is missing or due
 * for refresh; it saves a good response and hands it to the callback. Bad responses and
 * non-network failures call getToken again, and once MAX_RETRY_COUNT requests have been issued the
 * counter is reset and the callback gets an internal-server error message.
 */
package com.ixtatro.shoppercore.webcalls;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.model.AuthTokenRequest;
import com.ixtatro.shoppercore.model.AuthTokenResponse;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.net.UnknownHostException;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthManager {
    /**
     * Created on the first getInstance call and kept in this static field afterwards.
     */
    private static AuthManager authManager;

    private AuthTokenRequest authTokenRequest;
    /**
     * Number of token requests issued since the last success or give-up, shared by every getToken
     * call on the instance.
     */
    private int retryCount = 0;
    public static final int MAX_RETRY_COUNT = 5;

    private AuthManager()
    {
        authTokenRequest = new AuthTokenRequest(
                Secrets.INSTANCE.getKeyByName("clientId"),
                Secrets.INSTANCE.getKeyByName("clientSecret"),
                Secrets.INSTANCE.getKeyByName("grantType"),
                Secrets.INSTANCE.getKeyByName("redirectUri")
        );
    }

    public static AuthManager getInstance()
    {
        if (authManager == null)
        {
            authManager = new AuthManager();
        }

        return authManager;
    }

    /**
     * A missing stored token counts as needing a refresh.
     */
    private boolean isRefreshRequired()
    {
        AuthTokenResponse authTokenResponse = AppPreferences.getAuth();
        return authTokenResponse == null || authTokenResponse.isRefreshRequired();
    }

    private void saveAuth(AuthTokenResponse authTokenResponse)
    {
        AppPreferences.saveAuth(authTokenResponse);
    }

    /**
     * When no refresh is required the method returns without calling the callback, so callers
     * cannot rely on a callback in that case.
     */
    public void getToken(Context context, @Nullable MyCallback<AuthTokenResponse> callback) {

        if (isRefreshRequired()) {
            if (retryCount < MAX_RETRY_COUNT) {
                RestClientManager.Companion.getInstance(context).getAccessToken(authTokenRequest, new Callback<AuthTokenResponse>() {
                    @Override
                    public void onResponse(Call<AuthTokenResponse> call, Response<AuthTokenResponse> response) {
                        AuthTokenResponse authTokenResponse = response.body();

                        // A null body, as Retrofit gives for a non-2xx reply, or a non-empty error
                        // field is treated as a failed attempt and retried through getToken.
                        if (authTokenResponse != null && TextUtils.isEmpty(authTokenResponse.getError())) {
                            // Success clears the counter before saving, so the next refresh cycle
                            // starts with the full allowance of five requests.
                            resetRetryCount(AuthManager.this);
                            persistAuth(AuthManager.this, authTokenResponse);
                            if (callback != null) {
                                callback.onSuccess(response.body());
                            }
                        } else {
                            getToken(context, callback);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthTokenResponse> call, Throwable t) {
                        // Connectivity errors are not retried: a dialog is shown and the callback
                        // fails with an empty message.
                        if(t instanceof NoConnectivityException|| t instanceof UnknownHostException)
                       {
                           AppUtils.badRequestDialog(null);
                           if (callback != null) {
                               callback.onFail(new ElErrorModel(""));
                           }
                       }
                       else
                       getToken(context, callback);
                    }
                });
                // Counts the request just issued. With the limit of 5, calls made while the
                // counter is 0 to 4 send requests, and the sixth call in a failing chain takes the
                // else branch below.
                retryCount++;
            } else {
                // Reset so that a later getToken call gets a fresh set of attempts.
                resetRetryCount(AuthManager.this);
                if (callback != null) {
                    callback.onFail(new ElErrorModel(context.getResources().getString(R.string.eg_error_internal_server)));
                }
            }
        }

    }

    /**
     * Like isRefreshRequired, this treats a missing stored token as expired.
     */
    public boolean isExpired() {
        AuthTokenResponse auth = AppPreferences.getAuth();
        return auth == null || auth.isExpired();
    }

    /**
     * Static helper that takes the instance explicitly; the anonymous Callback above calls it with
     * AuthManager.this.
     */
    public static void resetRetryCount(AuthManager instance)
    {
        instance.retryCount = 0;

    }

    public static void persistAuth(AuthManager instance, AuthTokenResponse response)
    {
        instance.saveAuth(response);
    }
}
