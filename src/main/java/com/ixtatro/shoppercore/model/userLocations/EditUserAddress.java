/*
 * Delivery address record that can be edited locally and sent or received as JSON. Its id depends
 * on shared app state: getId asks ShopperInitializer whether isSmiles() is true, and if so and
 * smilesAddressId is non-empty it returns that value instead of id. isCompletedAddressInfo reads
 * the decoding getters to check that the fields required by the address type are filled in.
 * sortingLocation turns the default flag into a number.
 */
package com.ixtatro.shoppercore.model.userLocations;

import android.text.TextUtils;

import com.ixtatro.shoppercore.ShopperInitializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Editable delivery address exchanged as JSON through Gson. Text fields are URL-decoded as UTF-8
 * by their setters and by their getters, except that a street set through setStreet is returned
 * as stored and setBuildingName stores its value undecoded. Gson writes fields directly, so JSON
 * values skip the setter step.
 */
public class EditUserAddress implements Serializable {


    /**
     * Server id; getId returns it only when getSmilesAddressId yields an empty string.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Defaults to "" so getId falls back to id until a value arrives, and getSmilesAddressId hides
     * it whenever isSmiles() is false.
     */
    @Expose
    @SerializedName("smiles_address_id")
    private String smilesAddressId = "";

    @Expose
    @SerializedName("default_address")
    private boolean defaultAddress;

    @SerializedName("area")
    private String area;

    /**
     * Consults the shared ShopperInitializer config on every call, so the result follows that
     * config rather than anything stored in this object.
     */
    public String getSmilesAddressId() {
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            return smilesAddressId;
        } else {
            return "";
        }
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so callers always get a non-null string.
     */
    public String getArea() {
        return TextUtils.isEmpty(area) ? "" : this.area;
    }

    public void setSmilesAddressId(String smilesAddressId) {
        this.smilesAddressId = smilesAddressId;
    }

    @Expose
    @SerializedName("location_name")
    private String locationName;

    @Expose
    @SerializedName("location_address")
    private String locationAddress;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("is_covered")
    private boolean isCovered;

    @Expose
    @SerializedName("address_name")
    private String addressName;

    @Expose
    @SerializedName("street")
    private String street;

    /**
     * Set only by a successful setStreet so that getStreet skips a second decode. As a transient
     * field it is skipped by Java serialization and by Gson's default settings, so a restored copy
     * starts false and getStreet decodes its street again.
     */
    private transient boolean streetDecoded;

    @Expose
    @SerializedName("building_name")
    private String buildingName;

    @Expose
    @SerializedName("address_type_id")
    private int addressTypeId;

    @Expose
    @SerializedName("floor")
    private String floor;

    @Expose
    @SerializedName("apartment_number")
    private String apartmentNumber;

    @Expose
    @SerializedName("additional_direction")
    private String additionalDirection;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("house_number")
    private String houseNumber;


    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("shopper_name")
    private String shopperName;

    @Expose
    @SerializedName("nick_name")
    private String nickName;

    private int tagId;

    @Expose
    @SerializedName("placeID")
    private String placeID= "";





    public int getAddressTypeId() {
        return addressTypeId;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public String getEmail() {
        return email;
    }

    /**
     * For example, with isSmiles() true and smilesAddressId "55" this returns "55"; with
     * isSmiles() false it returns id, which stays null until set.
     */
    public String getId() {
        if (!getSmilesAddressId().isEmpty()) {
            return getSmilesAddressId();
        } else {
            return id;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isCovered() {
        return isCovered;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * A null stored by setPlaceID(null) reads as "", matching the field's "" default.
     */
    public String getPlaceID() {
        return placeID == null ? "" : placeID;
    }

    public String getShopperName() {
        return shopperName;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Unlike most text fields, city is stored and returned without URL decoding.
     */
    @Expose
    @SerializedName("city")
    private String city;

    /**
     * URLDecoder also turns + into a space, so "Al+Noor%20Tower" becomes "Al Noor Tower". Only the
     * checked charset exception is caught, so a null argument or a malformed % escape throws out
     * of this setter; on the caught path the old value stays.
     */
    public void setAddressName(String addressName) {
        try {
            this.addressName = URLDecoder.decode(addressName, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCovered(boolean covered) {
        isCovered = covered;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Same decoding and exception behaviour as setAddressName, and setHouseNumber,
     * setLocationAddress, setLocationName, setAdditionalDirection and setApartmentNumber follow it
     * too.
     */
    public void setFloor(String floor) {
        try {
            this.floor = URLDecoder.decode(floor, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setHouseNumber(String houseNumber) {
        try {
            this.houseNumber = URLDecoder.decode(houseNumber, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationAddress(String locationAddress) {
        try {
            this.locationAddress = URLDecoder.decode(locationAddress, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setLocationName(String locationName) {
        try {
            this.locationName = URLDecoder.decode(locationName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    /**
     * The flag is raised only after decoding succeeds, so a failed call leaves both street and the
     * flag as they were.
     */
    public void setStreet(String street) {
        try {
          this.street = URLDecoder.decode(street, "UTF-8");
          streetDecoded = true;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Address type 0 or 2 needs building name, floor, apartment number and street; type 1 needs
     * house number and street; any other type id gives false. The getters map null or undecodable
     * values to "", which counts as missing. For example, type 1 with house number "12" and an
     * empty street gives false.
     */
    public boolean isCompletedAddressInfo() {
        boolean result = false;
        switch (getAddressTypeId()) {
            case 0:
                result = !(getBuildingName().isEmpty() || getFloor().isEmpty()
                        || getApartmentNumber().isEmpty() || getStreet().isEmpty());

                break;
            case 1:
                result = !(getHouseNumber().isEmpty()|| getStreet().isEmpty());

                break;
            case 2:
                result = !(getBuildingName().isEmpty() || getFloor().isEmpty()
                        || getApartmentNumber().isEmpty() || getStreet().isEmpty());
                break;
        }
        return result;
    }

    /**
     * Catching Exception here means a null or malformed value is swallowed after its stack trace
     * prints, leaving photoUrl unchanged; setNickName behaves the same way.
     */
    public void setPhotoUrl(String photoUrl) {
        try {
            this.photoUrl = URLDecoder.decode(photoUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdditionalDirection(String additionalDirection) {
        try {
            this.additionalDirection = URLDecoder.decode(additionalDirection, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setApartmentNumber(String apartmentNumber) {
        try {
            this.apartmentNumber = URLDecoder.decode(apartmentNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setNickName(String nickName) {
        try {
        this.nickName =  URLDecoder.decode(nickName, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Expose
    @SerializedName("address_image")
    private String photoUrl;

    /**
     * Each text getter below decodes on every read, on top of any decoding its setter did. For
     * example, "%2541" passed to setAdditionalDirection is stored as "%41" and read back as "A". A
     * decode failure yields "" instead of an exception.
     */
    public String getAdditionalDirection() {
        try {
            return (additionalDirection == null || additionalDirection.isEmpty()) ? "" : URLDecoder.decode(additionalDirection, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getAddressName() {
        try {
            return (addressName == null || addressName.isEmpty()) ? "" : URLDecoder.decode(addressName, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getApartmentNumber() {
        try {
            return (apartmentNumber == null || apartmentNumber.isEmpty()) ? "" : URLDecoder.decode(apartmentNumber, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getBuildingName() {
        try {
            return (buildingName == null || buildingName.isEmpty()) ? "" : URLDecoder.decode(buildingName, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getFloor() {
        try {
            return (floor == null || floor.isEmpty()) ? "" : URLDecoder.decode(floor, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getHouseNumber() {
        try {
            return (houseNumber == null || houseNumber.isEmpty()) ? "" : URLDecoder.decode(houseNumber, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getLocationAddress() {
        try {
            return (locationAddress == null || locationAddress.isEmpty()) ? "" : URLDecoder.decode(locationAddress, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getLocationName() {
        try {
            return (locationName == null || locationName.isEmpty()) ? "" : URLDecoder.decode(locationName, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getNickName() {
        try {
            return (nickName == null || nickName.isEmpty()) ? "" : URLDecoder.decode(nickName, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    public String getPhotoUrl() {
        try {
            return (photoUrl == null || photoUrl.isEmpty()) ? "" : URLDecoder.decode(photoUrl, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    /**
     * The flag chooses between the stored text and one more decode, so setStreet("%2541") stores
     * "%41" and this returns "%41" rather than "A".
     */
    public String getStreet() {
        try {
            return (street == null || street.isEmpty()) ? "" : streetDecoded ? street : URLDecoder.decode(street, "UTF-8");
        } catch (Exception e) {
            return  "";
        }
    }

    /**
     * Returns 1 for the default address and 0 otherwise, so an ascending comparison of these
     * values places the default address after the others.
     */
    public int sortingLocation(){
        return  isDefaultAddress() ? 1: 0;
    };


    /**
     * Prints stored fields, not getter results, so undecoded text and nulls show as held;
     * smilesAddressId, area and placeID are not included.
     */
    @Override
    public String toString() {
        return "{" +
                "buildingName='" + buildingName + '\'' +
                ", id='" + id + '\'' +
                ", defaultAddress='" + defaultAddress + '\'' +
                ", locationName='" + locationName + '\'' +
                ", street='" + street + '\'' +
                ", addressTypeId='" + addressTypeId + '\'' +
                ", additionalDirection='" + additionalDirection + '\'' +
                ", floor='" + floor + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", addressName='" + addressName + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", locationAddress='" + locationAddress + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", isCovered='" + isCovered + '\'' +
                ", apartmentNumber='" + apartmentNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", shopperName='" + shopperName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", tagId='" + tagId + '\'' +
                ", city='" + city + '\'' +
                ", \"email\": \"" + email +
                "\"}";
    }


}
