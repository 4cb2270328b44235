/*
 * Wraps a status string and a list of product request records. The list starts empty, so getData
 * is non-null unless the field is replaced.
 */
package com.velrivik.shopper.model.productRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductRequestResponse implements Serializable
{
    private String status;
    private ArrayList<ProductRequestObject> data =new ArrayList<ProductRequestObject>();

    public String getStatus() {
        return status;
    }

    public ArrayList<ProductRequestObject> getData() {
        return data;
    }
}
