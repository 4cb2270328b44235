package com.velrivik.shopper.model;

/**
 * Error body whose "messages" is one plain text.
 */
public class GeneralErrorResponse {
    private String messages;

    public String getMessages() {
        return messages;
    }
}
