/*
 * Wraps an error text that may be a JSON object with error_message, error_key and error_code. The
 * text is parsed lazily into Messages by the first getErrorCode or getErrorMessage call, and the
 * result is cached. Text that is not valid JSON is used as it stands, and a localized fallback
 * covers missing text.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorModel implements Serializable {
    private String status;

    private String messages;
    /**
     * Stays null until parseMessage succeeds; once it is non-null, later calls skip parsing.
     */
    private Messages msgsObj;

    public ErrorModel(String errorMesage) {
        this.messages = errorMesage;
    }

    /**
     * Swallows JsonSyntaxException, so plain text such as "Timeout" leaves msgsObj null and
     * callers fall back to the raw text. The parse is tried again on every call until it succeeds.
     */
    private void parseMessage() {
        if (msgsObj == null && messages != null && !messages.isEmpty()) {
            try {
                Gson gson = new Gson();
                msgsObj = gson.fromJson(messages, Messages.class);
            } catch (JsonSyntaxException ex) {
            }
        }
    }

    /**
     * Returns null unless the parsed JSON has a non-empty error_code.
     */
    public String getErrorCode() {
        parseMessage();
        if (msgsObj != null && msgsObj.getCode() != null && !msgsObj.getCode().isEmpty()) {
            return msgsObj.getCode();
        } else {
            return null;
        }
    }

    public String getErrorMessage() {
        // Parses the text first. The parsed message is used if the text is a JSON object;
        // otherwise the raw text is returned. If both are missing, a localized fallback is
        // returned.
        parseMessage();
        // Once parsing succeeds the raw text is never returned, so a JSON object without
        // error_message yields "" rather than the fallback.
        if (msgsObj != null) {
            return msgsObj.getErrorMessage();
        } else {
            if (messages != null && !messages.isEmpty()) {
                return messages;
            }
        }
        return AppUtils.getStringValue(R.string.eg_error_something_went_wrong);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds the three keys read from the error JSON; its getErrorMessage turns a missing or empty
     * error_message into "".
     */
    public class Messages implements Serializable {
        @SerializedName("error_message")
        @Expose
        private String errorMessage;
        @SerializedName("error_key")
        @Expose
        private String key;
        @SerializedName("error_code")
        @Expose
        private String code;

        private Messages() {
        }

        public String getErrorMessage() {
            if (errorMessage != null && !errorMessage.isEmpty()) {
                return errorMessage;
            } else {
                return "";
            }
        }

        public String getCode() {
            return code;
        }
    }
}
