/*
 * Holds the four values of an access-token request in final fields set only by the constructor.
 * There are no getters, and Gson writes the fields under the annotated snake_case keys.
 */
package com.ixtatro.shoppercore.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth client-credentials request for the API access token.
 */
public class AuthTokenRequest {

    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("client_secret")
    private final String clientSecret;
    @SerializedName("grant_type")
    private final String grantType;
    @SerializedName("redirect_uri")
    private final String redirectUri;

    public AuthTokenRequest(String clientId, String clientSecret, String grantType, String redirectUri) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
    }
}
