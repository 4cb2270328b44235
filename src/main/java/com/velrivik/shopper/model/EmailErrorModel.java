package com.velrivik.shopper.model;

/**
 * Error body whose "messages" holds the email field's errors.
 */
public class EmailErrorModel {
    private EmailMessages messages;

    public EmailMessages getMessages() {
        return messages;
    }
}
