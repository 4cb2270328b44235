/*
 * Holds one shopper delivery address that is read from server JSON through Gson and also stored as
 * a row of the UserAddress table through ORMLite. The persistence methods take a Repo and go
 * through its repoActive, with id as the key. Most String getters turn null or empty into "" so
 * callers can test isEmpty() without null checks. isCompletedAddressInfo and the two address-line
 * builders switch on addressTypeId to decide which parts an address needs and how they join into
 * one line. The address tag travels as a parsed AddressTag object from JSON and as JSON text in
 * the table.
 */
package com.velrivik.shopper.model.userLocations;

import android.text.TextUtils;

import com.velrivik.shopper.database.Repo;
import com.ixtatro.shoppercore.webcalls.AddressTag;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

@DatabaseTable(tableName = "UserAddress")
public class UserAddress implements Serializable {

    /**
     * Primary key of the table; save looks a row up by this value before creating one, so two
     * instances with the same id share one row.
     */
    @DatabaseField(id=true, unique = true)
    @SerializedName("id")
    @Expose
    private int id;
    @DatabaseField
    @Expose
    @SerializedName("building_name")
    private String buildingName;
    @DatabaseField
    @Expose
    @SerializedName("location_name")
    private String locationName;
    @DatabaseField
    @Expose
    @SerializedName("street")
    private String street;
    @DatabaseField
    @Expose
    @SerializedName("address_name")
    private String addressName;
    @DatabaseField
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @DatabaseField
    @Expose
    @SerializedName("location_address")
    private String locationAddress;
    /**
     * Gson creates instances through the public no-arg constructor, so these 0.0 values, and the
     * empty placeID below, remain when the JSON omits the key.
     */
    @DatabaseField
    @Expose
    @SerializedName("longitude")
    private double longitude = 0.0;
    @DatabaseField
    @Expose
    @SerializedName("latitude")
    private double latitude = 0.0;
    @DatabaseField
    @Expose
    @SerializedName("city")
    private String city;
    @DatabaseField
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @DatabaseField
    @Expose
    @SerializedName("shopper_name")
    private String shopperName;
    @DatabaseField
    @Expose
    @SerializedName("is_covered")
    private boolean isCovered;
    @DatabaseField
    @Expose
    @SerializedName("apartment_number")
    private String apartmentNumber;
    @DatabaseField
    @Expose
    @SerializedName("placeID")
    private String placeID = "";
    /**
     * Has no SerializedName, so in JSON it travels under its field name; it starts false for each
     * new instance.
     */
    @DatabaseField
    @Expose
    private boolean isSyncWithServer = false;
    @DatabaseField
    @Expose
    @SerializedName("default_address")
    private boolean defaultAddress;
    @DatabaseField
    @Expose
    @SerializedName("address_type_id")
    private int addressTypeId;

    /**
     * Stores the tag as JSON text in the table; getAddressTag parses this text only when no
     * AddressTag object is set.
     */
    public void setAddressTagString(String addressTagString) {
        this.addressTagString = addressTagString;
    }

    @DatabaseField
    @Expose
    @SerializedName("additional_direction")
    private String additionalDirection;
    @DatabaseField
    @Expose
    @SerializedName("floor")
    private String floor;
    @DatabaseField
    @Expose
    @SerializedName("house_number")
    private String houseNumber;

    /**
     * Not a table column, so a value set here is lost when the address is read back from the
     * database.
     */
    private int tagId;

    @DatabaseField
    @Expose
    private String addressTagString;

    @SerializedName("address_tag")
    private AddressTag addressTag;


    public UserAddress(){
    }

    /**
     * The shortAddress argument fills locationAddress; city, phone number, shopper name, tagId and
     * both tag fields stay unset.
     */
    public UserAddress(int id, String addressName, String street, String buildingName, String apartmentNumber,
                       String locationName, double longitude, double latitude, String shortAddress, String createdAt,
                       boolean defaultAddress, boolean isCovered, int addressTypeId, String additionalDirection,
                       String floor, String houseNumber, String placeID){
        this.id = id;
        this.addressName = addressName;
        this.street = street;
        this.buildingName = buildingName;
        this.apartmentNumber = apartmentNumber;
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.locationAddress = shortAddress;
        this.createdAt = createdAt;
        this.defaultAddress = defaultAddress;
        this.isCovered = isCovered;
        this.addressTypeId = addressTypeId;
        this.additionalDirection = additionalDirection;
        this.floor = floor;
        this.houseNumber = houseNumber;
        this.placeID = placeID;
    }

    /**
     * Inserts only when no row with this id exists yet; if one does, nothing is written and 0 is
     * returned, so changes to an existing address must go through update.
     */
    public int save(Repo<UserAddress> repoAddresses){
        int status = 0;
        UserAddress userAddress = repoAddresses.repoActive.getById(this.id, "id");
        if (userAddress == null) {
            status = repoAddresses.repoActive.create(this);
        }
        return  status;
    }

    public int update(Repo<UserAddress> repoAddresses){
        int status = 0;
        status = repoAddresses.repoActive.update(this);
        return  status;
    }

    public int delete(Repo<UserAddress> repoAddresses){
        int status = 0;
        status = repoAddresses.repoActive.delete(this);
        return  status;
    }

    /**
     * Reads every stored address; the instance this is called on plays no part.
     */
    public List<UserAddress> getAll(Repo<UserAddress> repoAddresses){
        return repoAddresses.repoActive.getAll();
    }

    /**
     * Looks the row up by the addressId argument, not by this object's id.
     */
    public UserAddress getAddressById(Repo<UserAddress> repoAddresses, int addressId) {
        return repoAddresses.repoActive.getById(addressId, "id");
    }

    public String getBuildingName() {
        return buildingName != null && !buildingName.isEmpty() ? buildingName : "";
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * The stored text is URL-decoded as UTF-8, so "Main%20St" or "Main+St" both read as "Main St",
     * and malformed input such as a lone "%" gives "" instead of an exception.
     */
    public String getLocationName() {
        String tmpLocationName = "";
        if (locationName != null && !locationName.isEmpty()){
            try{
                tmpLocationName = URLDecoder.decode(locationName,"UTF-8");
            }catch (Exception e){
                tmpLocationName = "";
            }
        }
        return tmpLocationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getStreet() {
        return street != null && !street.isEmpty() ? street : "";
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressName() {
        return addressName != null && !addressName.isEmpty() ? addressName : "";
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getCreatedAt() {
        return createdAt != null ? createdAt : "";
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLocationAddress() {
        return locationAddress != null && !locationAddress.isEmpty() ? locationAddress : "";
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getApartmentNumber() {
        return apartmentNumber != null && !apartmentNumber.isEmpty() ? apartmentNumber : "";
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public String getAdditionalDirection() {
        return additionalDirection != null && !additionalDirection.isEmpty() ? additionalDirection : "";
    }

    public void setAdditionalDirection(String additionalDirection) {
        this.additionalDirection = additionalDirection;
    }

    public String getFloor() {
        return floor != null && !floor.isEmpty() ? floor : "";
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return houseNumber != null && !houseNumber.isEmpty() ? houseNumber : "";
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * placeID starts as "", so only an explicit null from the constructor or setPlaceID reaches
     * the fallback.
     */
    public String getPlaceID() {
        return placeID != null ? placeID : "";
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

    // Address type ids: 0 = building, 1 = house, 2 = office
    public boolean isCompletedAddressInfo(){
        // Each type needs the street plus its own parts, all read through the getters so null
        // counts as missing; for example type 1 with houseNumber "12" and street null gives false.
        // Any type id outside 0 to 2 leaves false.
        boolean canComplete = false;
        switch (getAddressTypeId()){
            case 0:
                canComplete = !getBuildingName().isEmpty() && !getApartmentNumber().isEmpty() && !getStreet().isEmpty();
                break;
            case 1:
                canComplete = !getHouseNumber().isEmpty() && !getStreet().isEmpty();
                break;
            case 2:
                canComplete = !getBuildingName().isEmpty() && !getFloor().isEmpty() && !getApartmentNumber().isEmpty() && !getStreet().isEmpty() ;
                break;
        }
        return canComplete;
    }

    public String getFormattedAddress(){

        String returnAddress = "";

        // A non-empty locationAddress wins outright and is returned unchanged; the parts below are
        // joined only when it is empty.
        if(!getLocationAddress().isEmpty()) {
            returnAddress = locationAddress;
        }else {
            switch (addressTypeId) {
                case 0:
                    returnAddress = apartmentNumber + " " + floor + " " + buildingName + " " + street;
                    break;
                case 1:
                    returnAddress = houseNumber + " " + street;
                    break;
                case 2:
                    // This type joins apartmentNumber, as getAdditionalAddress does.
                    returnAddress = apartmentNumber + " " + floor + " " + buildingName + " " + street;
                    break;
            }
            // Concatenating a null field writes the word "null", so every occurrence of that text
            // is removed; type 1 with houseNumber "12" and street null becomes "12 null", then "12
            // ".
            returnAddress = returnAddress.replaceAll("null", "");

            // If every part was null, type 0 gives "null null null null", which leaves three
            // spaces and so collapses to ""; otherwise the spaces stay, as this method does not
            // trim.
            if (returnAddress.trim().isEmpty()) {
                returnAddress = "";
            }
        }

        return returnAddress;
    }

    public String getAdditionalAddress(){

        String returnAddress = "";
        // Joins the same parts as the fallback in getFormattedAddress but ignores locationAddress;
        // an id outside 0 to 2 returns "".
        switch (addressTypeId){
            case 0:
                returnAddress = apartmentNumber + " " + floor + " " + buildingName + " " + street;
                break;
            case 1:
                returnAddress = houseNumber + " " + street;
                break;
            case 2:
                returnAddress = apartmentNumber + " " + floor + " " + buildingName + " " + street;
                break;
        }
        returnAddress = returnAddress.replaceAll("null", "");

        if (returnAddress.trim().isEmpty()) {
            returnAddress = "";
        }

        // Unlike getFormattedAddress, the result is trimmed, so houseNumber "12" with street null
        // gives "12".
        return returnAddress.trim();
    }

    /**
     * Sort key: 1 for the default address and 0 for others, so sorting on it in descending order
     * puts the default first.
     */
    public int sortingLocation() {
        return isDefaultAddress() ? 1 : 0;
    }

    public boolean isSyncWithServer() {
        return isSyncWithServer;
    }

    public void setSyncWithServer(boolean syncWithServer) {
        isSyncWithServer = syncWithServer;
    }

    public String getAddressTagString() {
        return addressTagString;
    }

    /**
     * Prefers the AddressTag set from JSON or setAddressTag; otherwise parses addressTagString, so
     * an address read from the table has a tag only through that text. Returns null when both are
     * missing; the parsed object is not kept, so each call parses again.
     */
    public AddressTag getAddressTag() {
        AddressTag tag = addressTag;
        if(tag==null){
            if(TextUtils.isEmpty(addressTagString)) return null;
            tag = new Gson().fromJson(addressTagString, AddressTag.class);
        }
        return tag;
    }

    public void setAddressTag(AddressTag addressTag) {
        this.addressTag = addressTag;
    }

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString(){
        // Writes a JSON-like string in which every value, numbers and booleans included, is quoted
        // and null fields appear as "null"; locationName is shown raw rather than decoded, and the
        // tag appears as its stored text under "addressTag".
        return "{\"building_name\": \""+this.buildingName+"\", \"id\": \""+this.id+"\", \"default_address\": \""+this.defaultAddress+"\", "
                +"\"location_name\": \""+this.locationName+"\", \"street\": \""+this.street+"\", \"address_type_id\": \""+this.addressTypeId+"\", "
                +"\"additional_direction\": \""+this.additionalDirection+"\", \"floor\": \""+this.floor+"\", \"house_number\": \""+this.houseNumber+"\", "
                +"\"address_name\": \""+this.addressName+"\", \"created_at\": \""+this.createdAt+"\", \"location_address\": \""+this.locationAddress+"\", "
                +"\"longitude\": \""+this.longitude+"\", \"latitude\": \""+this.latitude+"\", \"is_covered\": \""+this.isCovered+"\", "
                +"\"apartment_number\": \""+this.apartmentNumber+"\", \"placeID\": \""+this.placeID+"\", \"addressTag\": \""+this.addressTagString+"\", "
                +"\"phoneNumber\": \""+this.phoneNumber+"\", \"shopperName\": \""+this.shopperName+"\"," +
                " \"tagId\": \""+this.tagId+"\", \"city\": \""+this.city+"\"}";
    }
}
