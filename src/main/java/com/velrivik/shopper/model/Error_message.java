package com.velrivik.shopper.model;

/**
 * Holds an array of status_id strings with no setter. Its toString prints the elements via
 * Arrays.toString.
 */
public class Error_message {
    private String[] status_id;

    public String[] getStatus_id ()
    {
        return status_id;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [status_id = "+ java.util.Arrays.toString(status_id) +"]";
    }
}
