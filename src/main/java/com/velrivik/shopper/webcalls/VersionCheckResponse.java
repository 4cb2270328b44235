/*
 * Exposes the version check action; Gson maps the unannotated data field by its own name.
 */
package com.velrivik.shopper.webcalls;

public class VersionCheckResponse extends BaseResponse
{
    private VersionCheckData data;

    public int getAction()
    {
        return data.getAction();
    }
}
