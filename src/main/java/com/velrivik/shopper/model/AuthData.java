/*
 * Holds an auth token together with the time it was generated; the constructor sets both, and the
 * setters can later replace either one on the same instance.
 */
package com.velrivik.shopper.model;

public class AuthData {

    private long generationTime;
    private String authToken;

    public AuthData(long generation,String token){
        generationTime = generation;
        authToken = token;
    }

    public long getGenerationTime() {
        return generationTime;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setGenerationTime(long generationTime) {
        this.generationTime = generationTime;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
