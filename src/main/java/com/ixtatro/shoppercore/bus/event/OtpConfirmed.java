/*
 * Event object carrying the LoginModel passed to the constructor, held in a final field.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.userInfo.LoginModel;

public class OtpConfirmed {

    private final LoginModel loginModel;

    public OtpConfirmed(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }
}
