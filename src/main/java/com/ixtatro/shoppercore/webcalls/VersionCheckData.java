/*
 * Gson model for a version-check action integer, whose expected values are named by the two
 * constants.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionCheckData implements Serializable
{
    public static final int NOT_FORCE_UPDATE = 0;
    public static final int FORCE_UPDATE = 1;

    /**
     * A missing action key leaves 0, which equals NOT_FORCE_UPDATE.
     */
    @SerializedName("action")
    private int action;

    public int getAction() {
        return action;
    }
}
