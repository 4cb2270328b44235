/*
 * Serializable bean for one product offered by a retailer, carrying its Price, image links,
 * barcode, origin and shelf-life text. Most getters return fields as stored. The name,
 * description, size unit and country getters instead return an empty string for null or empty
 * values, so display code can use them without a null check. Setters store values unchanged, so
 * toString shows the raw fields, nulls included.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.search.Price;

import java.io.Serializable;

public class Available_products implements Serializable{

    private String id;
    private Price price;
    private String size_unit;
    private String image_url;
    private String full_image_url;
    private String description;
    private String name;
    private String barcode;
    /**
     * The retailer link is an id string, not a Retailer object.
     */
    private String retailer_id;
    private String country;
    private String shelf_life;
    /**
     * The locality flag is kept as text, not a boolean, and its getter passes it through
     * unchanged, null included.
     */
    private String is_local;

    public String getShelf_life() {
        return shelf_life;
    }

    public void setShelf_life(String shelf_life) {
        this.shelf_life = shelf_life;
    }

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public Price getPrice () {
        return price;
    }

    public void setPrice (Price price) {
        this.price = price;
    }

    public String getSize_unit () {
        // A null and an empty size unit both come back as "", so callers cannot tell a missing
        // value from a blank one.
        if (size_unit != null && !size_unit.isEmpty()){
            try {
                return size_unit;
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public void setSize_unit (String size_unit) {
        this.size_unit = size_unit;
    }

    public String getImage_url () {
        return image_url;
    }

    public void setImage_url (String image_url) {
        this.image_url = image_url;
    }

    public String getFull_image_url () {
        return full_image_url;
    }

    public void setFull_image_url (String full_image_url) {
        this.full_image_url = full_image_url;
    }

    public String getDescription () {
        if (description != null && !description.isEmpty()){
            try {
                return description;
            } catch (Exception e) {
                return "";
            }
        }
        return "";

    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName () {
        // Same empty-string rule as the other text getters: null and "" both return "".
        if (name != null && !name.isEmpty()){
            try {
                return name;
            } catch (Exception e) {
                return "";
            }
        }
        return  "";
    }

    public void setName (String name) {
        this.name = name;
    }

    public String getBarcode () {
        return barcode;
    }

    public void setBarcode (String barcode) {
        this.barcode = barcode;
    }

    public String getRetailer_id () {
        return retailer_id;
    }

    public void setRetailer_id (String retailer_id) {
        this.retailer_id = retailer_id;
    }

    public String getCountry () {
        if (country != null && !country.isEmpty()){
            try {
                return country;
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public void setCountry (String country) {
        this.country = country;
    }

    public String getIs_local () {
        return is_local;
    }

    public void setIs_local (String is_local) {
        this.is_local = is_local;
    }


    @Override
    public String toString() {
        // Reads the fields directly, not through the getters, so a null name or country prints as
        // null here even though their getters return "".
        return "ClassPojo [shelf_life = "+shelf_life+", id = "+ id + ", price = "+ price +", size_unit = "+ size_unit
                +", image_url = "+ image_url +", full_image_url = "+ full_image_url + ", description = "+ description +", name = "+ name +
                ", barcode = "+ barcode +", retailer_id = "+ retailer_id + ", country = "+ country +", is_local = "+ is_local + "]";
    }
}
