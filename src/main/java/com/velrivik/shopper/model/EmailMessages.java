/*
 * Serializable holder for an array of email strings. The getter returns the stored array itself,
 * and toString prints its elements via Arrays.toString under a password label.
 */
package com.velrivik.shopper.model;

import java.io.Serializable;
import java.util.Arrays;

public class EmailMessages implements Serializable {
    private String[] email;

    public String[] getEmail() {
        return email;
    }

    public void setEmail(String[] password) {
        this.email = password;
    }

    @Override
    public String toString() {
        return "ClassPojo [password = " + Arrays.toString(email) + "]";
    }
}
