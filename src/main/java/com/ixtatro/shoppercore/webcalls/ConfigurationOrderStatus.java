/*
 * One order status entry from the configuration, holding its key, file name, step number and a
 * name in two languages; Configurations indexes these entries by key.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurationOrderStatus implements Serializable {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    @Expose
    @SerializedName("step_number")
    private int stepNumber;

    @Expose
    @SerializedName("ar")
    private String statusArabic;

    @Expose
    @SerializedName("en")
    private String statusEnglish;

    /**
     * Picks the ar field when AppUtils.isArabic() is true and the en field otherwise, so the
     * result is null if the JSON lacked that language.
     */
    public String getStatusName() {
        return AppUtils.isArabic() ? statusArabic : statusEnglish;
    }

    public String getFileName() {
        return fileName;
    }

    public String getKey() {
        return key;
    }

    public int getStepNumber() {
        return stepNumber;
    }
}
