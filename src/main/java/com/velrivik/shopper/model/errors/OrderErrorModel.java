package com.velrivik.shopper.model.errors;

import com.google.gson.JsonObject;

/**
 * Order error body: "messages" holds the "error_code" and, per field, the "error_message" arrays.
 */
public class OrderErrorModel {
    private Messages messages;

    public Messages getMessages() {
        return messages;
    }

    public static class Messages {
        private String error_code;
        private JsonObject error_message;

        public String getError_code() {
            return error_code;
        }

        public JsonObject getError_message() {
            return error_message;
        }
    }
}
