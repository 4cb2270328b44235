/*
 * Mirrors a checkout error body so a caller can reach the location errors through getMessages,
 * getError_message and getLocation in turn. Unset levels stay null, so each step needs a null
 * check.
 */
package com.velrivik.shopper.model;

/**
 * Checkout error body: "messages" holds "error_message" with the location field's errors.
 */
public class CheckoutErrorModel {
    private Messages messages;

    public Messages getMessages() {
        return messages;
    }

    public static class Messages {
        private ErrorMessage error_message;

        public ErrorMessage getError_message() {
            return error_message;
        }
    }

    public static class ErrorMessage {
        private String[] location;

        public String[] getLocation() {
            return location;
        }
    }
}
