/*
 * Shopper profile record that is both a JSON payload, with keys mapped by Gson through
 * @SerializedName, and a row of the ORMLite UserInfo table keyed by id. The save, update, delete
 * and lookup methods all go through the repository passed in on each call, using its repoActive
 * member, so the object itself holds no repository. Every field starts as 0 or an empty string.
 * The name and invoice text getters also turn null or empty into an empty string, while the other
 * getters return the field as stored.
 */
package com.velrivik.shopper.model.userInfo;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "UserInfo")
public class UserInfo extends BaseResponse implements Serializable {

    /**
     * Primary key for the table and the key that save checks before inserting. Objects left at the
     * default 0 all point at the same row.
     */
    @Expose
    @SerializedName("id")
    @DatabaseField(id = true, unique = true)
    private int id=0;

    @Expose
    @SerializedName("email")
    @DatabaseField
    private String email="";

    @Expose
    @SerializedName("name")
    @DatabaseField
    private String name="";

    @Expose
    @SerializedName("phone_number")
    @DatabaseField
    private String phone_number="";

    @Expose
    @SerializedName("authentication_token")
    @DatabaseField
    private String authentication_token="";

    @Expose
    @SerializedName("invoice_city")
    @DatabaseField
    private String invoice_city="";

    @Expose
    @SerializedName("invoice_street")
    @DatabaseField
    private String invoice_street="";

    @Expose
    @SerializedName("invoice_building_name")
    @DatabaseField
    private String invoice_building_name="";

    @Expose
    @SerializedName("invoice_apartment_number")
    @DatabaseField
    private String invoice_apartment_number="";

    @Expose
    @SerializedName("invoice_floor_number")
    @DatabaseField
    private int invoice_floor_number=0;

    @Expose
    @SerializedName("invoice_location_id")
    @DatabaseField
    private int invoice_location_id=0;

    @Expose
    @SerializedName("invoice_location_name")
    @DatabaseField
    private String invoice_location_name="";

    @Expose
    @SerializedName("referral_code")
    @DatabaseField
    private String referral_code="";

    @Expose
    @SerializedName("language")
    @DatabaseField
    private String language="";

    /**
     * Inserts this object only when the lookup by its id returns null. Otherwise it writes nothing
     * and returns 0, so a changed profile has to go through update to reach the table. Example:
     * with a stored row of id 7, calling save on a new object with id 7 leaves the stored row as
     * it was and returns 0.
     */
    public int save(Repo<UserInfo> repoAddresses) {
        UserInfo aInfo = repoAddresses.repoActive.getById(id,"id");
        if(aInfo == null)
            return repoAddresses.repoActive.create(this);
        return 0;
    }


    /**
     * Hands this object to the repository's update and returns that call's result unchanged.
     * delete below follows the same pattern.
     */
    public int update(Repo<UserInfo> repoAddresses) {
        return repoAddresses.repoActive.update(this);
    }

    public int delete(Repo<UserInfo> repoAddresses) {
        return repoAddresses.repoActive.delete(this);
    }

    /**
     * Reads all rows through the repository and uses none of this object's fields, so any instance
     * can make the call.
     */
    public List<UserInfo> getAll(Repo<UserInfo> repoAddresses) {
        return repoAddresses.repoActive.getAll();
    }

    /**
     * Looks up by the id argument, which shadows the field, and not by this object's own id. A
     * missing row comes back in the same form that save tests against null.
     */
    public UserInfo getAddressById(Repo<UserInfo> repoAddresses,int id) {
        return repoAddresses.repoActive.getById(id,"id");
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the field as stored, so a null passed to the setter comes back as null.
     * getPhone_number, getAuthentication_token, getReferral_code and getLanguage behave the same
     * way.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns an empty string instead of null or empty, so callers can use string methods on the
     * result without a null check. The invoice city, street, building, apartment and location name
     * getters apply the same rule.
     */
    public String getName() {
        if(name == null || name.isEmpty())
            return "";
        try {
            return this.name;
        } catch (Exception e){
            return "";
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAuthentication_token() {
        return authentication_token;
    }

    public void setAuthentication_token(String authentication_token) {
        this.authentication_token = authentication_token;
    }

    public String getInvoice_city() {
        if(invoice_city == null || invoice_city.isEmpty())
            return "";
        try {
            return this.invoice_city;
        } catch (Exception e){
            return "";
        }
    }

    public void setInvoice_city(String invoice_city) {
        this.invoice_city = invoice_city;
    }

    public String getInvoice_street() {
        if(invoice_street == null || invoice_street.isEmpty())
            return "";
        try {
            return this.invoice_street;
        } catch (Exception e){
            return "";
        }
    }

    public void setInvoice_street(String invoice_street) {
        this.invoice_street = invoice_street;
    }

    public String getInvoice_building_name() {
        if(invoice_building_name == null || invoice_building_name.isEmpty())
            return "";
        try {
            return this.invoice_building_name;
        } catch (Exception e){
            return "";
        }
    }

    public void setInvoice_building_name(String invoice_building_name) {
        this.invoice_building_name = invoice_building_name;
    }

    public String getInvoice_apartment_number() {
        if(invoice_apartment_number == null || invoice_apartment_number.isEmpty())
            return "";
        try {
            return this.invoice_apartment_number;
        } catch (Exception e){
            return "";
        }
    }

    public void setInvoice_apartment_number(String invoice_apartment_number) {
        this.invoice_apartment_number = invoice_apartment_number;
    }

    /**
     * An unset floor reads as 0, the same value as a real floor 0.
     */
    public int getInvoice_floor_number() {
        return invoice_floor_number;
    }

    public void setInvoice_floor_number(int invoice_floor_number) {
        this.invoice_floor_number = invoice_floor_number;
    }

    public int getInvoice_location_id() {
        return invoice_location_id;
    }

    public void setInvoice_location_id(int invoice_location_id) {
        this.invoice_location_id = invoice_location_id;
    }

    public String getInvoice_location_name() {
        if(invoice_location_name == null || invoice_location_name.isEmpty())
            return "";
        try {
            return this.invoice_location_name;
        } catch (Exception e){
            return "";
        }
    }

    public void setInvoice_location_name(String invoice_location_name) {
        this.invoice_location_name = invoice_location_name;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }



    @Override
    public String toString() {
        // Lists all fourteen declared fields under their JSON names, with each value in single
        // quotes, numbers included. For example, id 7 prints as id='7'. The inherited status is
        // not part of the output.
        return "{" +
                "id='" + id + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", authentication_token='" + authentication_token + '\'' +
                ", invoice_city='" + invoice_city + '\'' +
                ", invoice_street='" + invoice_street + '\'' +
                ", invoice_building_name='" + invoice_building_name + '\'' +
                ", invoice_apartment_number='" + invoice_apartment_number + '\'' +
                ", invoice_floor_number='" + invoice_floor_number + '\'' +
                ", invoice_location_id='" + invoice_location_id + '\'' +
                ", invoice_location_name='" + invoice_location_name + '\'' +
                ", referral_code='" + referral_code + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
