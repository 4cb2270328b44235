/*
 * Gson-mapped token response that adds expiry arithmetic over its created_at and expires_in second
 * counts, so callers can check whether the token needs a refresh or has expired.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.TimeZone;

public class AuthTokenResponse extends BaseResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("scope")
    private String scope;

    @SerializedName("expires_in")
    private long expiresInSec;

    @SerializedName("created_at")
    private long createdAtSecs;

    @SerializedName("error")
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getScope() {
        return scope;
    }

    public long getExpiresInSecs() {
        return expiresInSec;
    }

    public long getCreatedAtSecs() {
        return createdAtSecs;
    }

    public String getError() {
        return error;
    }


    /**
     * Works in seconds: created 1000 plus expires 3600 minus a current time of 4000 gives 600, and
     * the result turns negative once the lifetime has passed.
     */
    public long millisRemaining() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentTimeSecs = utc.getTimeInMillis() / 1000;
        return (getCreatedAtSecs() + getExpiresInSecs() - currentTimeSecs);
    }

    public boolean isRefreshRequired() {
        // The threshold is 20% of the lifetime. With 3600 it is 720, so 600 remaining means a
        // refresh is due.
        return millisRemaining() < (getExpiresInSecs() * .2);
    }


    public long getRefreshTimeInMilli() {
        // Takes 70% of the lifetime and converts it to milliseconds: 3600 gives 2520000.
        return (long)((expiresInSec*.7)*1000);
    }

    public boolean isExpired() {
        // A remaining value of exactly zero does not count as expired.
        return millisRemaining() < 0;
    }
}
