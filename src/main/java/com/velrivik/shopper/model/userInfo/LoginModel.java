/*
 * Login response model. The status comes from BaseResponse, and the data key holds a ShopperData;
 * toString prints both on one line.
 */
package com.velrivik.shopper.model.userInfo;

import com.velrivik.shopper.webcalls.BaseResponse;

import java.io.Serializable;

public class LoginModel extends BaseResponse implements Serializable {

    private ShopperData data;

    public ShopperData getData() {
        return data;
    }

    public void setData(ShopperData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [status = " + getStatus() + ", data = " + data + "]";
    }
}
