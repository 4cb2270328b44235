/*
 * Holds a token response parsed by Gson and works out its timing from the server's created_at and
 * expires_in, both in seconds. millisRemaining is the base for isExpired and isRefreshRequired,
 * while getRefreshTimeInMilli gives a delay as a share of the lifetime.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.TimeZone;

public class AuthTokenResponse extends BaseResponse{

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private long expiresInSec;
    @SerializedName("created_at")
    private long createdAtSecs;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("scope")
    private String scope;
    @SerializedName("encrypted_token")
    private String encryptedToken;
    @SerializedName("error")
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public long getCreatedAtSecs() {
        return createdAtSecs;
    }

    public String getEncryptedToken() {
        return encryptedToken;
    }

    public String getError() {
        return error;
    }

    public long getExpiresInSecs() {
        return expiresInSec;
    }

    /* refresh delay: 70% of the token lifetime, in milliseconds */
    public long getRefreshTimeInMilli() {
        double p = expiresInSec * 0.7; // this can hold a fractional value, so we need to convert it into Long
        // For expires_in 3600 the delay is 2520 seconds, returned as 2520000.
        return (long) (p * 1000);
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean isExpired(){
        return millisRemaining() < 0;
    }

    /**
     * True once less than 20% of the lifetime remains; for expires_in 3600 that means fewer than
     * 720 seconds left.
     */
    public boolean isRefreshRequired(){
        return millisRemaining() < getExpiresInSecs()*0.20;
    }

    /**
     * Works in whole seconds despite its name: created_at plus expires_in minus the current epoch
     * time divided by 1000, so created 1000, lifetime 3600 and now 4000 gives 600. Calendar's
     * millis count from the epoch, so the UTC zone does not change the value.
     */
    public long millisRemaining(){
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long timeCreated = getCreatedAtSecs();
        return timeCreated + getExpiresInSecs() - cal.getTimeInMillis()/1000;
    }
}
