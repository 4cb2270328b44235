/*
 * Gson model holding the version check action; when the key is missing the int stays 0, equal to
 * NOT_FORCE_UPDATE.
 */
package com.velrivik.shopper.webcalls;

import com.google.gson.annotations.SerializedName;

public class VersionCheckData
{
    public final static int NOT_FORCE_UPDATE = 0;
    public final static int FORCE_UPDATE = 1;

    @SerializedName("action")
    private int action;

    public int getAction()
    {
        return action;
    }
}
