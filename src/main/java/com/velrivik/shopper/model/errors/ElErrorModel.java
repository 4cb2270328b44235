/*
 * Exception type that carries an app error as a type tag, a code, a user-facing description, raw
 * text and a banner location type. Constructors and the static factories fill type, code and
 * description, and the int variants resolve a string resource through AppUtils. The fluent setters
 * return the same instance so calls can chain. getFormattedErrorMsg joins the fields into one
 * display string. No text is passed to the Exception superclass, so getMessage does not carry
 * these fields.
 */
package com.velrivik.shopper.model.errors;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.utils.AppUtils;

public class ElErrorModel extends Exception {

    public static final String TYPE_APP = "APP";
    public static final String TYPE_REGISTER = "REG";

    public static final String ERROR_CODE_USER_UNAUTHORISED_CODE = "401";
    public static final String ERROR_CODE_USER_UNAUTHORISED_MESSAGE = "Unauthorized";
    public static final String ERROR_CODE_API_ACCESS_UNAUTHORISED = "4000";
    public static final String ERROR_CODE_NO_NETWORK = "101";
    public static final String ERROR_CODE_DATA_INVALID = "102";
    public static final String ERROR_CODE_SOCKET_TIMEOUT = "103";

    /**
     * Each text field starts as an empty string, so a constructor that skips a field leaves ""
     * there, not null; bannerLocationType starts at -1 and changes only through its setter.
     */
    private String type = "";
    private String code = "";
    private String description = "";
    private String raw = "";
    private int bannerLocationType = -1;

    /**
     * Defaults to an APP-type data-invalid error (code 102); if the resource lookup throws, the
     * stack trace is printed and the description stays empty.
     */
    public ElErrorModel() {
        this.type = ElErrorModel.TYPE_APP;
        this.code = ElErrorModel.ERROR_CODE_DATA_INVALID;
        try {
            this.description = AppUtils.getStringValue(R.string.error_something_went_wrong);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets only the code; type and description remain empty strings.
     */
    public ElErrorModel(String pCode) {
        this.code = pCode;
    }

    public ElErrorModel(String pType, String pCode) {
        this.type = pType;
        this.code = pCode;
    }

    public ElErrorModel(String pType, String pCode, int pIntDesc) {
        this.type = pType;
        this.code = pCode;
        try {
            this.description = AppUtils.getStringValue(pIntDesc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ElErrorModel(String pType, String pCode, String pDsc) {
        this.type = pType;
        this.code = pCode;
        this.description = pDsc;
    }

    public ElErrorModel(String pType, String pCode, String pDsc, String pRaw) {
        this(pType, pCode, pDsc);
        this.raw = pRaw;
    }

    /**
     * Delegates to the int-description constructor, so a failed resource lookup still leaves an
     * empty description before raw is set.
     */
    public ElErrorModel(String pType, String pCode, int pIntDesc, String pRaw) {
        this(pType, pCode, pIntDesc);
        this.raw = pRaw;
    }

    //region Static Utility Getter Methods
    public static ElErrorModel getGeneralError(String code) {
        // Leaves the description empty, so the formatted message starts with an empty string.
        return new ElErrorModel(TYPE_APP, code);
    }

    public static ElErrorModel getNoNetworkError() {
        return new ElErrorModel(TYPE_APP, ERROR_CODE_NO_NETWORK, R.string.error_msg_check_network);
    }

    public static ElErrorModel getSocketTimeoutError() {
        return new ElErrorModel(TYPE_APP, ERROR_CODE_SOCKET_TIMEOUT, R.string.error_network_timeout);
    }
    //endregion

    public ElErrorModel setType(String pType) {
        this.type = pType;
        return this;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public ElErrorModel setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ElErrorModel setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Unlike the int-taking constructors, this lookup is not wrapped in try/catch, so an exception
     * from AppUtils reaches the caller.
     */
    public ElErrorModel setDescription(int pIntDesc) {
        this.description = AppUtils.getStringValue(pIntDesc);
        return this;
    }

    public void setRaw(String pRaw) {
        this.raw = pRaw;
    }

    public String getRaw() {
        return this.raw;
    }

    /**
     * Puts the description first, then type and code in brackets; description D with type APP and
     * code 101 gives "D [APP-101]".
     */
    public String getFormattedErrorMsg() {
        return String.format("%s [%s-%s]", description, type, code);
    }

    /**
     * The parameter replaces the stored description in the output; type and code still come from
     * the fields.
     */
    public String getFormattedErrorMsg(String description) {
        return String.format("%s [%s-%s]", description, type, code);
    }

    /**
     * Both arguments override their fields for this call only; the stored code is still used.
     */
    public String getFormattedErrorMsg(String type, String description) {
        return String.format("%s [%s-%s]", description, type, code);
    }

    public int getBannerLocationType() {
        return bannerLocationType;
    }

    public void setBannerLocationType(int bannerLocationType) {
        this.bannerLocationType = bannerLocationType;
    }
}
