/*
 * One order status entry from the server configuration: a lookup key, English and Arabic display
 * names, and its position in the order progress steps.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurationOrderStatus implements Serializable {

    @Expose
    @SerializedName("key")
    private  String key;

    @Expose
    @SerializedName("en")
    private  String statusEnglish;

    @Expose
    @SerializedName("ar")
    private  String statusArabic;
    @Expose
    @SerializedName("step_number")
    private int stepNumber;

    public String getKey() {
        return key;
    }

    public String getStatusName() {
        // Chooses the label by the app's current language, so the same object shows Arabic text
        // while AppUtils.isArabic() is true and English otherwise.
        return AppUtils.isArabic() ? statusArabic : statusEnglish;
    }

    public int getStepNumber() {
        return stepNumber;
    }
}
