/*
 * Exception that carries an error type, code, description and raw payload, and renders them as
 * "description [type-code]". Constructors and chainable setters fill the fields, and descriptions
 * may be string resources resolved by AppUtils.getStringValue. Unset fields default to type APP,
 * code 102, an empty raw value and banner location type -1.
 */
package com.ixtatro.shoppercore.model.errors;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AppUtils;

/**
 * Exception's own message is never set, so getMessage() is null; read the text through
 * getDescription or getFormattedErrorMsg.
 */
public class ElErrorModel extends Exception {

    private String description = "";

    public ElErrorModel setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Unlike the int-resource constructors, this resolves the resource without a catch, so a
     * failing AppUtils.getStringValue propagates to the caller.
     */
    public ElErrorModel setDescription(int descriptionRes) {
        this.description = AppUtils.getStringValue(descriptionRes);
        return this;
    }

    public String getDescription() {
        return description;
    }


    public static final String TYPE_APP = "APP";
    public static final String TYPE_REGISTER = "REG";
    public static final String ERROR_CODE_NO_NETWORK = "101";
    public static final String ERROR_CODE_DATA_INVALID = "102";
    public static final String ERROR_CODE_SOCKET_TIMEOUT = "103";
    public static final String ERROR_CODE_USER_UNAUTHORISED_CODE = "401";
    public static final String ERROR_CODE_USER_UNAUTHORISED_MESSAGE = "Unauthorized";
    public static final String ERROR_CODE_API_ACCESS_UNAUTHORISED = "4000";

    private String type = TYPE_APP;
    private String code = ERROR_CODE_DATA_INVALID;
    private String raw = "";

    private int bannerLocationType = -1;

    public void setBannerLocationType(int bannerLocationType) {
        this.bannerLocationType = bannerLocationType;
    }

    public int getBannerLocationType() {
        return bannerLocationType;
    }

    public ElErrorModel setCode(String code) {
        this.code = code;
        return this;
    }

    public ElErrorModel setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Loads the generic something-went-wrong resource; if that lookup throws, the exception is
     * printed and description stays empty.
     */
    public ElErrorModel() {
        try{
            this.description = AppUtils.getStringValue(R.string.eg_error_something_went_wrong);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets type to empty, so the formatted text reads e.g. "text [-401]"; description stays empty.
     */
    public ElErrorModel(String code) {
        this.type = "";
        this.code = code;
    }

    public ElErrorModel(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public ElErrorModel(String type, String code, String description) {
        this.type = type;
        this.code = code;
        this.description = description;
    }

    /**
     * A resource lookup that throws is printed and swallowed, leaving description empty while type
     * and code are kept.
     */
    public ElErrorModel(String type, String code, int descriptionRes) {
        this.type = type;
        this.code = code;
        try{
            this.description = AppUtils.getStringValue(descriptionRes);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ElErrorModel(String type, String code, String description, String raw) {
        this(type, code, description);
        this.raw = raw;
    }

    public ElErrorModel(String type, String code, int descriptionRes, String raw) {
        this(type, code, descriptionRes);
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * Formats as "message [type-code]"; e.g. message "No connection", type APP and code 101 give
     * "No connection [APP-101]".
     */
    public String getFormattedErrorMsg(String message) {
        return String.format("%s [%s-%s]", message, type, code);
    }

    public String getFormattedErrorMsg() {
        return String.format("%s [%s-%s]", this.description, type, code);
    }

    public static ElErrorModel getNoNetworkError() {
        return new ElErrorModel(ElErrorModel.TYPE_APP, ElErrorModel.ERROR_CODE_NO_NETWORK, R.string.eg_error_msg_check_network);
    }

    public static ElErrorModel getSocketTimeoutError() {
        return new ElErrorModel(ElErrorModel.TYPE_APP, ElErrorModel.ERROR_CODE_SOCKET_TIMEOUT, R.string.eg_error_network_timeout);
    }

    /**
     * The message is stored as the code while description stays empty, so getFormattedErrorMsg()
     * gives " [APP-Timeout]" for the message "Timeout".
     */
    public static ElErrorModel getGeneralError(String message) {
        return new ElErrorModel(ElErrorModel.TYPE_APP, message);
    }

    /**
     * Takes the type from the argument but the code from the field; e.g. REG, "Bad input" and code
     * 102 give "Bad input [REG-102]".
     */
    public String getFormattedErrorMsg(String type ,String errorMessage) {
        return String.format("%s [%s-%s]", errorMessage, type, code);
    }
}
