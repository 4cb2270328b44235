/*
 * Holds one product request record with read-only getters: its id, shopper and retailer ids, a
 * name, and two timestamp strings. Every field starts at 0 or an empty string instead of null.
 */
package com.velrivik.shopper.model.productRequest;

import java.io.Serializable;

class ProductRequestObject implements Serializable
{
    private Integer id = 0;
    private Integer shopper_id = 0;
    private Integer retailer_id = 0;
    private String name = "";
    private String created_at = "";
    private String updated_at = "";


    public Integer getId() {
        return id;
    }

    public Integer getShopper_id() {
        return shopper_id;
    }
    public Integer getRetailer_id() {
        return retailer_id;
    }

    /**
     * Returns an empty string for a null or empty name, so callers never get null from here even
     * if the field was set to null.
     */
    public String getName() {
        if(name!=null && !name.isEmpty()) {
            try {
                return name;
            }catch (Exception e){
                return "";
            }
        }
        else
            return "";
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

}
