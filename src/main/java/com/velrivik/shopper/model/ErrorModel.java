/*
 * Wraps an error's messages text and decodes it lazily with Gson into error_message and error_code
 * fields. Both public getters trigger the decoding first, then fall back to the raw text, a
 * localized generic message, or null when nothing usable is present.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.R;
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
     * Stays null until decoding succeeds. A failed parse leaves it null, so the next getter call
     * tries again.
     */
    private Messages msgsObj;

    private class Messages implements Serializable{
        @Expose
        @SerializedName("error_key")
        private String key;
        @Expose
        @SerializedName("error_message")
        private String errorMessage;
        @Expose
        @SerializedName("error_code")
        private String code;
        public String getErrorMessage() {
            if (errorMessage != null && !errorMessage.isEmpty()) {
                return errorMessage;
            }
            return "";
        }

        public String getCode() {
            return code;
        }
    }
    public ErrorModel(String msg) {
        this.messages = msg;
    }

    private void parseMessage() {
        // Skips work when the text is already decoded or there is no text, so on success repeated
        // getter calls parse only once.
        if (msgsObj == null && this.messages!=null&&!this.messages.isEmpty()) {
            try {
                Gson gson = new Gson();
                // Malformed JSON is swallowed here, which leaves msgsObj null and sends
                // getErrorMessage to the raw text.
                msgsObj = gson.fromJson(messages, Messages.class);
            } catch (JsonSyntaxException e) {
            }
        }
    }

    public String getStatus() {
        return status;
    }


    /**
     * Parses first. When messages is a JSON object it returns error_message, or "" when that field
     * is absent; otherwise the raw messages text.
     */
    public String getErrorMessage() {
        parseMessage();
        if (msgsObj != null) {
            return msgsObj.getErrorMessage();
        } else if (messages != null && !messages.isEmpty()) {
            return messages;
        } else {
            return AppUtils.getStringValue(R.string.error_something_went_wrong);
        }

    }

    public String getErrorCode(){
        parseMessage();
        // An empty code and a missing code both yield null.
        if (msgsObj != null && msgsObj.getCode()!=null&&!msgsObj.getCode().isEmpty()) {
            return msgsObj.getCode();
        }
        return null;

    }
}
