/*
 * Holds one saved address as Gson maps it from JSON keys such as street, floor and
 * location_address, and builds display strings from its parts. Most String getters return an empty
 * string in place of null or empty, so the formatting methods can join them. Where those methods
 * read the raw fields instead, a null field becomes the text null and is stripped afterwards.
 * addressTypeId picks the layout: 0 and 2 are apartment-style and 1 is house number plus street.
 * Identity follows the Smiles flag from ShopperInitializer: getId prefers the Smiles address id
 * only in that mode.
 */
package com.ixtatro.shoppercore.model.userLocations;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.webcalls.AddressTag;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.net.URLDecoder;

@Keep
public class UserAddress implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Starts empty, and getSmilesAddressId also maps null to empty, so getId falls back to id
     * unless a non-empty value arrives.
     */
    @Expose
    @SerializedName("smiles_address_id")
    private String smilesAddressId = "";
    private boolean isFromMapFragment = false;
    @SerializedName("address_name")
    @Expose
    private String addressName;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("building_name")
    @Expose
    private String buildingName;

    @SerializedName("apartment_number")
    @Expose
    private String apartmentNumber;

    @SerializedName("location_name")
    @Expose
    private String locationName;

    @SerializedName("longitude")
    @Expose
    private double longitude = 0;

    @SerializedName("latitude")
    @Expose
    private double latitude = 0;

    /**
     * When non-empty, this overrides all separate parts in getFormattedAddress and
     * getFormattedAddressForHeader.
     */
    @SerializedName("location_address")
    @Expose
    private String locationAddress;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("default_address")
    @Expose
    private boolean defaultAddress;

    @SerializedName("is_covered")
    @Expose
    private boolean isCovered;

    /**
     * Selects the layout in getAdditionalAddress and getFormattedAddress: 0 and 2 are
     * apartment-style and 1 is house number and street; any other value contributes no parts.
     */
    @SerializedName("address_type_id")
    @Expose
    private int addressTypeId;

    @SerializedName("additional_direction")
    @Expose
    private String additionalDirection;

    @SerializedName("floor")
    @Expose
    private String floor;

    @SerializedName("house_number")
    @Expose
    private String houseNumber;

    @Expose
    private boolean isSyncWithServer = false;
    @Expose
    @SerializedName("placeID")
    private String placeID = "";

    @SerializedName("address_tag")
    private AddressTag addressTag;
    @Expose
    private String addressTagString;
    @SerializedName("shopper_name")
    @Expose
    private String shopperName;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("nick_name")
    @Expose
    private String nickName = "";

    @SerializedName("address_image")
    @Expose
    private String photoUrl = "";
    private int tagId;
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("city")
    private String city;
    
    public UserAddress() {
    }

    /**
     * Fields that are not parameters keep their defaults: city, area, phone number, shopper name
     * and both tag fields stay null, and tagId stays 0.
     */
    public UserAddress(String id, String smilesAddressId, boolean isFromMapFragment, String addressName, String street, String buildingName, String apartmentNumber, String locationName,
                       double longitude, double latitude, String locationAddress, String createdAt, boolean defaultAddress,
                       boolean isCovered, int addressTypeId, String additionalDirection, String floor, String houseNumber, String placeID
            , String email, String nickName, String photoUrl) {
        this.isSyncWithServer = false;
        this.id = id;
        this.smilesAddressId = smilesAddressId;
        this.isFromMapFragment = isFromMapFragment;
        this.addressName = addressName;
        this.street = street;
        this.buildingName = buildingName;
        this.apartmentNumber = apartmentNumber;
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.locationAddress = locationAddress;
        this.createdAt = createdAt;
        this.defaultAddress = defaultAddress;
        this.isCovered = isCovered;
        this.addressTypeId = addressTypeId;
        this.additionalDirection = additionalDirection;
        this.floor = floor;
        this.houseNumber = houseNumber;
        this.placeID = placeID;
        this.email = email;
        this.nickName = nickName;
        this.photoUrl = photoUrl;
    }

    /**
     * Joins the raw fields with single spaces, so a null field first becomes the text null and is
     * then removed, which can leave doubled spaces inside; only the ends are trimmed. Example for
     * type 1 with houseNumber 7 and street null: "7 null" becomes "7 " and then "7". Types other
     * than 0, 1 or 2 return an empty string.
     */
    public String getAdditionalAddress() {
        String address="";
        if(addressTypeId==0){
            address = apartmentNumber + " " + floor + " " + buildingName + " " + street;
        }else if(addressTypeId==1) {
            address = houseNumber + " " + street;
        }else if(addressTypeId==2) {
            address = apartmentNumber + " " + floor + " " + buildingName + " " + street;
        }

        address=address.replaceAll("null","");
        if (address.trim().isEmpty()){
            address="";
        }

        address=address.trim();

        return address;
    }

    /**
     * Joins apartment, building and city with commas and ignores addressTypeId. The two
     * trailing-separator removals handle up to two missing tail parts, e.g. "12, null, null"
     * becomes "12, , ", then "12, ", then "12". A missing front or middle part keeps its comma, as
     * in ", Tower, Dubai", and the result is not trimmed.
     */
    public String getAdditionalAddressForSmiles() {
        String address="";

        address = apartmentNumber + ", " +buildingName+", "+city;
        address=address.replaceAll("null","");
        address = address.replaceAll(", $","");
        address = address.replaceAll(", $", "");
        if (address.trim().isEmpty()){
            address="";
        }

        return address;
    }


    /**
     * This getter and the similar ones below return an empty string for null or empty, so callers
     * can join the values or call isEmpty without null checks.
     */
    public String getAdditionalDirection() {
        return (additionalDirection != null && !additionalDirection.isEmpty()) ? additionalDirection :
                "";
    }

    public String getAddressName() {
        return (addressName != null && !addressName.isEmpty()) ? addressName : "";
    }

    public String getApartmentNumber() {
        return (apartmentNumber != null && !apartmentNumber.isEmpty()) ? apartmentNumber :
                "";
    }

    /**
     * TextUtils.isEmpty covers both null and zero length, the same as the explicit checks in the
     * neighbouring getters.
     */
    public String getArea() {
        return TextUtils.isEmpty(area) ? "" : area;
    }

    public String getBuildingName() {
        return (buildingName != null && !buildingName.isEmpty()) ? buildingName : "";
    }

    public String getCity() {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    public String getFloor() {
        return (floor != null && !floor.isEmpty()) ? floor : "";
    }

    /**
     * A non-empty locationAddress is returned as is. Otherwise each present part for the address
     * type is appended followed by ", ", and one trailing separator is removed afterwards. Example
     * for type 0 with apartment 5, building Tower and city Dubai, the rest null: "5, Tower,
     * Dubai". Only type 0 adds floor and city; type 2 uses apartment, building and street.
     */
    public String getFormattedAddress() {
        String address;
        if (locationAddress != null && !locationAddress.isEmpty()) {
            return locationAddress;
        } else if (addressTypeId==0) {
            address = "";

            if (apartmentNumber != null && !apartmentNumber.isEmpty()) {
                address += getApartmentNumber();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (floor != null && !floor.isEmpty()) {
                address += getFloor();
                if (address.length() > 0) {
                    address += ", ";
                }
            }

            if (buildingName != null && !buildingName.isEmpty()) {
                address += getBuildingName();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (street != null && !street.isEmpty()) {
                address += getStreet();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (city != null && !city.isEmpty()) {
                address += getCity();
            }
        }
        else if (addressTypeId==1) {
            address = "";
            if (houseNumber != null && !houseNumber.isEmpty()) {
                address += getHouseNumber();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (street != null && !street.isEmpty()) {
                address += getStreet();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
        }
        else if(addressTypeId==2) {
            address = "";
            if (apartmentNumber != null && !apartmentNumber.isEmpty()) {
                address = getApartmentNumber();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (buildingName != null && !buildingName.isEmpty()) {
                address += getBuildingName();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
            if (street != null && !street.isEmpty()) {
                address += getStreet();
                if (address.length() > 0) {
                    address += ", ";
                }
            }
        }
        else {
            // Reached only for types other than 0, 1 or 2; locationAddress is empty on this path,
            // so this gives an empty string, which the checks below turn into the city.
            address = getLocationAddress();
        }
        // Types 1 and 2 always end with a separator after their last part, and type 0 does when
        // city is missing; this strips one.
        address = address.replaceAll(", $", "");
        if (address.isEmpty()){
            address = getLocationAddress();
        }
        // Fall back to the city when only separators are left
        String duplicate = address.replaceAll(" ", "").replaceAll(", ", "")
                .replaceAll(",", "");

        // Example for type 1 with only street set to a single space: " , " loses its trailing
        // separator and becomes " ", which strips to nothing, so the city is returned.
        if (duplicate.isEmpty()){
            address = getCity();
        }
        return address;
    }


    /**
     * Prefixes nickName and ": " when a nick name is set. Without locationAddress it always uses
     * the apartment, floor, building, street order whatever the addressTypeId, and it strips the
     * null text without trimming, so building Tower with the other three null gives "  Tower ".
     * When every part is blank and a nick name is set, the result is just the prefix, e.g. "Home:
     * ".
     */
    public String getFormattedAddressForHeader() {
        String address = "";
        if (locationAddress != null && !locationAddress.isEmpty()) {
            if (TextUtils.isEmpty(nickName))
            address = locationAddress;
            else address = nickName +": "+locationAddress;
        } else {
            String addressNew = apartmentNumber + " " + floor + " " + buildingName + " " + street;

            addressNew=addressNew.replaceAll("null","");
            if (addressNew.trim().isEmpty()){ addressNew="";
            }

            address=addressNew;

            if(!TextUtils.isEmpty(nickName))
                address = nickName + ": " + address;

            }



        return address;
    }

    /**
     * The parsed tag is not stored back, so each call with only the string set builds a new
     * AddressTag. It returns null when neither the object nor a non-empty string is present.
     */
    public AddressTag getAddressTag() {
        AddressTag tag = addressTag;
        if (tag == null) {
            if (!TextUtils.isEmpty(addressTagString)) {
                tag = new Gson().fromJson(addressTagString , AddressTag.class);
            } else return null;
        }
        return tag;
    }

    public String getAddressTagString() {
        return addressTagString;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public String getCreatedAt() {
        return (createdAt != null) ? createdAt : "";
    }

    public String getEmail() {
        return email;
    }

    public boolean getIsFromMapFragment() {
        return isFromMapFragment;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlaceID() {
        return (placeID != null) ? placeID : "";
    }

    public String getShopperName() {
        return shopperName;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isCovered() {
        return isCovered;
    }

    public boolean getDefaultAddress() {
        return defaultAddress;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    /**
     * Cases where address info is not completed
     * 1. building name/company name
     * 2. Apartment/office number
     * 3. user name
     * 4. id
     *
     * @return boolean
     */
    public boolean isAddressInfoCompleted() {
        // getId counts the Smiles address id in Smiles mode, and the user name comes from
        // AppPreferences rather than from this address's shopperName.
        return !getBuildingName().isEmpty()
                && !getApartmentNumber().isEmpty()
                && !AppPreferences.getUserName().isEmpty()
                && !TextUtils.isEmpty(getId());
    }

    public boolean isSyncWithServer() {
        return isSyncWithServer;
    }

    /**
     * Ranks the default address as 1 and every other address as 0, so a descending sort on this
     * value puts the default first.
     */
    public int sortingLocation(){
         return this.isDefaultAddress() ? 1 :0;
    }

    public void setAdditionalDirection(String additionalDirection) {
        this.additionalDirection = additionalDirection;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressTag(AddressTag addressTag) {
        this.addressTag = addressTag;
    }

    public void setAddressTagString(String addressTagString) {
        this.addressTagString = addressTagString;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setArea(String area) {
        this.area = area;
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

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFromMapFragment(boolean isFromMapFragment) {
        this.isFromMapFragment = isFromMapFragment;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    /**
     * Outside Smiles mode this returns an empty string even when a Smiles id is stored, which
     * makes getId use the regular id.
     */
    public String getSmilesAddressId() {
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) return smilesAddressId != null ? smilesAddressId : "";
        else return "";
    }

    public void setSmilesAddressId(String smilesAddressId) {
        this.smilesAddressId = smilesAddressId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSyncWithServer(boolean syncWithServer) {
        isSyncWithServer = syncWithServer;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * The stored name is URL-decoded as UTF-8, e.g. "Al%20Barsha" becomes "Al Barsha" and a plus
     * sign becomes a space; a malformed escape throws and yields an empty string.
     */
    public String getLocationName() {
        if (locationName != null && !locationName.isEmpty()) {
            try {
                return URLDecoder.decode(locationName,"UTF-8");
            } catch (Exception e) {
                return "";
            }
        } else
            return "";
    }

    /**
     * Unlike most getters, the regular id is returned raw and may be null.
     */
    public String getId() {
        if (!getSmilesAddressId().isEmpty()) return getSmilesAddressId();
        else return id;
    }

    public String getHouseNumber() {
        return (houseNumber != null && !houseNumber.isEmpty()) ? houseNumber : "";
    }

    public String getStreet() {
        return (street != null && !street.isEmpty()) ? street : "";
    }

    /**
     * Returns an empty string when no image URL is stored, otherwise the stored URL.
     */
    public String getPhotoUrl() {
        if (TextUtils.isEmpty(photoUrl)) {
            final String key;
            if (ShopperInitializer.Companion.initializeShopper().isSmiles()){
              key =   Secrets.INSTANCE.getKeyByName("eg_google_geo_api_key_smiles");
            }else  key =   Secrets.INSTANCE.getKeyByName("eg_google_geo_api_key");

         return "";
        }
        return photoUrl;
    }

    public String getLocationAddress() {
        return (locationAddress!=null && !locationAddress.isEmpty()) ? locationAddress : "";
    }

    /**
     * Produces JSON-shaped text that quotes every value, including numbers, booleans and null
     * fields, which appear as "null". It reads the raw fields rather than the normalizing getters,
     * and the addressTag key carries addressTagString.
     */
    @Override
    public String toString() {
        return "{" +
                "\"building_name\": " + "\"" + buildingName + "\"" +
                ", \"id\": " + "\"" + id + "\"" +
                ", \"smiles_address_id\": " + "\"" + smilesAddressId + "\"" +
                ", \"isFromMapFragment\": " + "\"" + isFromMapFragment + "\"" +
                ", \"default_address\": " + "\"" + defaultAddress + "\"" +
                ", \"location_name\": " + "\"" + locationName + "\"" +
                ", \"street\": " + "\"" + street + "\"" +
                ", \"address_type_id\": " + "\"" + addressTypeId + "\"" +
                ", \"additional_direction\": " + "\"" + additionalDirection + "\"" +
                ", \"floor\": " + "\"" + floor + "\"" +
                ", \"house_number\": " + "\"" + houseNumber + "\"" +
                ", \"address_name\": " + "\"" + addressName + "\"" +
                ", \"created_at\": " + "\"" + createdAt + "\"" +
                ", \"location_address\": " + "\"" + locationAddress + "\"" +
                ", \"longitude\": " + "\"" + longitude + "\"" +
                ", \"latitude\": " + "\"" + latitude + "\"" +
                ", \"is_covered\": " + "\"" + isCovered + "\"" +
                ", \"apartment_number\": " + "\"" + apartmentNumber + "\"" +
                ", \"placeID\": " + "\"" + placeID + "\"" +
                ", \"addressTag\": " + "\"" + addressTagString + "\"" +
                ", \"phoneNumber\": " + "\"" + phoneNumber + "\"" +
                ", \"shopperName\": " + "\"" + shopperName + "\"" +
                ", \"nickName\": " + "\"" + nickName + "\"" +
                ", \"photoUrl\": " + "\"" + photoUrl + "\"" +
                ", \"tagId\": " + "\"" + tagId + "\"" +
                ", \"city\": " + "\"" + city + "\"" +
                ", \"area\": " + "\"" + area + "\"" +
                ", \"email\": " + "\"" + email + "\"" +
                '}';
    }
}
