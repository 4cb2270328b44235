/*
 * Delivery address record that is both a Gson payload and a row in the ORMLite EditUserAddress
 * table keyed by id, with persistence methods that go through the repository passed in. Most text
 * fields hold URL-encoded text. Their getters decode on read and turn null, empty or undecodable
 * values into an empty string, which is why isCompletedAddressInfo can test for presence with
 * isEmpty alone. Gson and ORMLite write fields directly by reflection, so loaded values are
 * decoded only once, by the getter. The other fields are plain values with pass-through accessors.
 */
package com.velrivik.shopper.model.userLocations;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Saved delivery address, one row per id in the EditUserAddress table. The text fields are
 * URL-decoded by their getters. The building name setter stores its value as passed; the other
 * text setters decode once more.
 */
@DatabaseTable(tableName = "EditUserAddress")
public class EditUserAddress implements Serializable {

    @Expose
    @SerializedName("building_name")
    @DatabaseField
    private String buildingName;

    /**
     * Primary key; save looks it up before deciding whether to insert.
     */
    @Expose
    @SerializedName("id")
    @DatabaseField(id = true, unique = true)
    private int id;

    /**
     * Read by sortingLocation to build the ordering key.
     */
    @Expose
    @SerializedName("default_address")
    @DatabaseField
    private boolean defaultAddress;

    @Expose
    @SerializedName("location_name")
    @DatabaseField
    private String locationName;

    @Expose
    @SerializedName("street")
    @DatabaseField
    private String street;

    /**
     * Decides which fields isCompletedAddressInfo requires; only the values 0, 1 and 2 can ever
     * count as complete.
     */
    @Expose
    @SerializedName("address_type_id")
    @DatabaseField
    private int addressTypeId;

    @Expose
    @SerializedName("additional_direction")
    @DatabaseField
    private String additionalDirection;

    @Expose
    @SerializedName("floor")
    @DatabaseField
    private String floor;

    @Expose
    @SerializedName("house_number")
    @DatabaseField
    private String houseNumber;

    @Expose
    @SerializedName("address_name")
    @DatabaseField
    private String addressName;

    @Expose
    @SerializedName("created_at")
    @DatabaseField
    private String createdAt;

    @Expose
    @SerializedName("location_address")
    @DatabaseField
    private String locationAddress;

    @Expose
    @SerializedName("longitude")
    @DatabaseField
    private double longitude;

    @Expose
    @SerializedName("latitude")
    @DatabaseField
    private double latitude;

    @Expose
    @SerializedName("city")
    @DatabaseField
    private String city;

    @Expose
    @SerializedName("is_covered")
    @DatabaseField
    private boolean isCovered;

    @Expose
    @SerializedName("apartment_number")
    @DatabaseField
    private String apartmentNumber;

    @Expose
    @SerializedName("phone_number")
    @DatabaseField
    private String phoneNumber;

    @Expose
    @SerializedName("shopper_name")
    @DatabaseField
    private String shopperName;

    private int tagId;

    /**
     * Starts as an empty string and is read back with null mapped to empty. It is stored and
     * returned exactly as given, with no URL decoding.
     */
    @Expose
    @SerializedName("placeID")
    @DatabaseField
    private String placeID = "";

    /**
     * Inserts only when no row has this id yet. An existing row is left untouched and 0 is
     * returned, so edits to a saved address must go through update instead.
     */
    public int save(Repo<EditUserAddress> repoAddresses) {
        EditUserAddress aAddress = repoAddresses.repoActive.getById(id,"id");
        if(aAddress == null)
            return repoAddresses.repoActive.create(this);
        return 0;
    }


    public int update(Repo<EditUserAddress> repoAddresses) {
        return repoAddresses.repoActive.update(this);
    }

    public int delete(Repo<EditUserAddress> repoAddresses) {
        return repoAddresses.repoActive.delete(this);
    }

    /**
     * Reads all rows from the repository; this object's fields play no part.
     */
    public List<EditUserAddress> getAll(Repo<EditUserAddress> repoAddresses) {
        return repoAddresses.repoActive.getAll();
    }

    /**
     * Fetches the stored row for this object's own id. If the id was never saved, the result is
     * the same no-match value that save compares to null.
     */
    public EditUserAddress getAddress(Repo<EditUserAddress> repoAddresses) {
        return repoAddresses.repoActive.getById(id,"id");
    }

    /**
     * Decodes percent escapes and plus signs as UTF-8, so a stored "Tower%20A+B" reads as "Tower A
     * B". Any decoding failure, such as the lone trailing "%" in "50%", gives an empty string
     * instead of an exception.
     */
    public String getBuildingName() {
        if(buildingName == null || buildingName.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.buildingName, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    /**
     * Stores the value as passed, so it is decoded only once, by the getter. The other decoding
     * setters decode before storing, so a malformed escape throws to the caller.
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getLocationName() {
        if(locationName == null || locationName.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.locationName, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    /**
     * Decodes before storing, so the getter decodes a second time: passing "A%2520B" stores
     * "A%20B", which reads back as "A B". A null argument reaches URLDecoder.decode, which throws
     * NullPointerException. The street, address name, location address, apartment, direction,
     * floor and house number setters follow the same pattern.
     */
    public void setLocationName(String locationName) {
        try {
            this.locationName = URLDecoder.decode(locationName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getStreet() {
        if(street == null || street.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.street, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    /**
     * Street is required by every complete address type, so a stored street that fails to decode
     * on read makes the address count as incomplete.
     */
    public void setStreet(String street) {
        try {
            this.street = URLDecoder.decode(street,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getAddressName() {
        if(addressName == null || addressName.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.addressName, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setAddressName(String addressName) {
        try {
            this.addressName = URLDecoder.decode(addressName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returned without decoding. Null becomes an empty string, and an empty value passes through
     * unchanged.
     */
    public String getCreatedAt() {
        return (createdAt == null)?"":createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLocationAddress() {
        if(locationAddress == null || locationAddress.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.locationAddress, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setLocationAddress(String locationAddress) {
        try {
            this.locationAddress = URLDecoder.decode(locationAddress,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getApartmentNumber() {
        if(apartmentNumber == null || apartmentNumber.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.apartmentNumber, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setApartmentNumber(String apartmentNumber) {
        try {
            this.apartmentNumber = URLDecoder.decode(apartmentNumber,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getAdditionalDirection() {
        if(additionalDirection == null || additionalDirection.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.additionalDirection, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setAdditionalDirection(String additionalDirection) {
        try {
            this.additionalDirection = URLDecoder.decode(additionalDirection,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Floor is text here, so a value like "G" is kept, and completeness only checks that it is
     * non-empty after decoding.
     */
    public String getFloor() {
        if(floor == null || floor.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.floor, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setFloor(String floor) {
        try {
            this.floor = URLDecoder.decode(floor,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getHouseNumber() {
        if(houseNumber == null || houseNumber.isEmpty())
            return "";
        try {
            return URLDecoder.decode(this.houseNumber, "UTF-8");
        } catch (Exception e){
            return "";
        }
    }

    public void setHouseNumber(String houseNumber) {
        try {
            this.houseNumber = URLDecoder.decode(houseNumber,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getPlaceID() {
        return (placeID == null)?"":placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCovered() {
        return isCovered;
    }

    public void setCovered(boolean covered) {
        isCovered = covered;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returned as stored, neither decoded nor null-guarded, unlike the address text getters.
     * getShopperName and getCity behave the same way.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    // Address type ids: 0 and 2 need building details, 1 needs a house number
    public boolean isCompletedAddressInfo(){
        // Starts as false, so any type id outside the three cases, such as 3 or -1, reports
        // incomplete. Example: type 1 with house number "12" and street "Main" is complete, while
        // type 0 with an empty floor is incomplete whatever the other fields hold.
        boolean isComplete = false;
        switch (getAddressTypeId()){
            case 1:
                isComplete = !getHouseNumber().isEmpty() &&
                        !getStreet().isEmpty();
                break;
            case 0:
                isComplete = !getBuildingName().isEmpty() &&
                        !getFloor().isEmpty() &&
                        !getApartmentNumber().isEmpty() &&
                        !getStreet().isEmpty();
                break;
            // Type 2 runs exactly the same four checks as type 0.
            case 2:
                isComplete = !getBuildingName().isEmpty() &&
                        !getFloor().isEmpty() &&
                        !getApartmentNumber().isEmpty() &&
                        !getStreet().isEmpty();
                break;
            default:
                isComplete = false;
                break;
        }
        return isComplete;
    }

    /**
     * Sort key of 1 for the default address and 0 otherwise, so an ascending sort puts the default
     * address last and a descending sort puts it first.
     */
    public int sortingLocation() {
        return isDefaultAddress() ? 1 : 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Prints the raw stored values, which may still be encoded or null, not the decoded getter
        // results. placeID is not included.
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
                ", tagId='" + tagId + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
