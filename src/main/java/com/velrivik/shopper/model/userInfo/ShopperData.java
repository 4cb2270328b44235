/*
 * Wrapper that sits under a login response's data key and carries the shopper's UserInfo, which
 * toString prints through.
 */
package com.velrivik.shopper.model.userInfo;

import java.io.Serializable;

public class ShopperData implements Serializable {

    private UserInfo shopper;

    public UserInfo getShopper() {
        return shopper;
    }

    public void setShopper(UserInfo shopper) {
        this.shopper = shopper;
    }

    @Override
    public String toString() {
        return "ClassPojo [shopper = " + shopper + "]";
    }
}
