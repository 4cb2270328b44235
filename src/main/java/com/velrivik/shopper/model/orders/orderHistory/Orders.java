/*
 * Holds one order as mapped from server JSON by Gson and derives display values from it: money
 * totals, labels, address text and a status lookup. Both constructors read the shared
 * configurations from the SessionManager singleton. The money methods build on each other:
 * getInShopProductsPriceTotal, getServiceDeliveryRiderTotal, getDiscount and getPriceVariance feed
 * getFinalBillAmount and getOrderFinalPrice. getOrderKey joins three ids into the key that
 * getOrderStatus uses to find a status name in the session configurations.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import android.text.TextUtils;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.velrivik.shopper.model.promotionCode.PromotionCodeRealization;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.CollectionPosition;
import com.velrivik.shopper.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.CollectorModel;
import com.velrivik.shopper.webcalls.ConfigurationOrderStatus;
import com.velrivik.shopper.webcalls.Configurations;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Orders implements Serializable {


    /**
     * Every loop over positions (saved amount, in-shop total, quantities, copy constructor, and
     * getOrderQuantities when totalProducts is 0) reads this list without a null check, so an
     * order whose JSON lacks order_positions throws NullPointerException there.
     */
    @Expose
    @SerializedName("order_positions")
    private ArrayList<OrderPositions> orderPositions;

    @Expose
    @SerializedName("promotion_code_realization")
    private PromotionCodeRealization promoCode;

    /**
     * Filled from "order_id"; getOrderId returns it only when orderId, read from "id", is 0.
     */
    @Expose
    @SerializedName("order_id")
    private int id;

    @Expose
    @SerializedName("shopper_address_name")
    private String addressName;
    @Expose
    @SerializedName("id")
    /*use getOrderId because value could be different*/
    private int orderId;
    @Expose
    @SerializedName("shopper_address_street")
    private String addressStreet;
    @Expose
    @SerializedName("shopper_address_area")
    private String addressArea;
    @Expose
    @SerializedName("retailer_phone_number")
    private String retailerPhoneNumber;
    @Expose
    @SerializedName("shopper_note")
    private String userNotes;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("is_approved")
    private boolean isApproved;
    @Expose
    @SerializedName("shopper_phone_number")
    private String userPhoneNumber;
    @Expose
    @SerializedName("retailer_delivery_range")
    private int retailerDeliveryRange;
    @Expose
    @SerializedName("shopper_address_location_name")
    private String addressLocationName;
    @Expose
    @SerializedName("shopper_name")
    private String userName;
    @Expose
    @SerializedName("status_id")
    private int statusId;
    @Expose
    @SerializedName("shopper_address_id")
    private int userAddressId;
    @Expose
    @SerializedName("shopper_address_building_name")
    private String addressBuilding;
    @Expose
    @SerializedName("retailer_company_name")
    private String retailerCompanyName;
    @Expose
    @SerializedName("retailer_company_address")
    private String retailerCompanyAddress;
    @Expose
    @SerializedName("shopper_address_longitude")
    private double addressLongitude;
    @Expose
    @SerializedName("shopper_address_latitude")
    private double addressLatitude;
    @Expose
    @SerializedName("retailer_opening_time")
    private String retailerTimings;
    @Expose
    @SerializedName("shopper_id")
    private int shopperId;
    @Expose
    @SerializedName("retailer_id")
    private int retailerId;
    @Expose
    @SerializedName("retailer_contact_email")
    private String retailerEmail;
    @Expose
    @SerializedName("payment_type_id")
    private int paymentTypeId;
    @Expose
    @SerializedName("shopper_address_location_address")
    private String addressLocation;
    @Expose
    @SerializedName("shopper_address_floor")
    private String addressFloor;
    @SerializedName("pickup_location")
    private CollectionPosition collectionPosition;
    @Expose
    @SerializedName("shopper_address_additional_direction")
    private String addressDirection;
    @Expose
    @SerializedName("shopper_address_house_number")
    private String addressHouseNumber;
    @Expose
    @SerializedName("shopper_address_type_id")
    private int addressTypeId;
    @Expose
    @SerializedName("shopper_address_type")
    private String addressType;
    @Expose
    @SerializedName("wallet_amount_paid")
    private double walletAmountPaid;
    @Expose
    @SerializedName("delivery_slot")
    private RetailerDeliverySlot deliverySlot;
    @Expose
    @SerializedName("estimated_delivery_at")
    private String estimatedDelivery;
    @Expose
    @SerializedName("service_fee")
    private double serviceFee;
    @Expose
    @SerializedName("rider_fee")
    private double riderFee;
    @Expose
    @SerializedName("delivery_fee")
    private double deliveryFee;
    @Expose
    @SerializedName("shopper_order_count")
    private int userTotalOrders;
    @Expose
    @SerializedName("shopper_address_apartment_number")
    private String addressApartmentNumber;
    @Expose
    @SerializedName("price_variance")
    private double priceVariance;
    @Expose
    @SerializedName("credit_card")
    private CreditCard creditCard;
    @Expose
    @SerializedName("vat")
    private int vat;
    @SerializedName("retailer_name")
    @Expose
    private String retailerName;
    @SerializedName ("retailer_photo")
    private String retailerPhoto;
    @SerializedName ("images_links")
    private List<String> images;
    /**
     * Base amount in getFinalBillAmount; getOrderFinalPrice replaces it with
     * getInShopProductsPriceTotal when it is 0.
     */
    @SerializedName ("total_value")
    private double totalValue;
    /**
     * getOrderQuantities fills this from the positions when it is 0 and keeps the sum for later
     * calls.
     */
    @SerializedName ("total_products")
    private int totalProducts;
    @SerializedName ("retailer_delivery_zone_id")
    private int retailerDeliveryZoneId;
    @SerializedName ("retailer_delivery_type_id")
    private int retailerDeliveryTypeId;
    @SerializedName ("retailer_opened")
    private boolean isRetailerOpen;
    @SerializedName ("vehicle_detail")
    private CollectorCarModel collectorCarModel;
    /**
     * Sums (price - promotional price) * amount over positions that have a promotional price above
     * 0 and are in shop, or over all such positions when statusId is 4. Example: price 10,
     * promotional price 8, amount 3 gives 6.
     */
    public float getSavedAmount(){
        float totalSaved =0;
        int qty=0;
        for(OrderPositions orderPosition:orderPositions) {
            if (orderPosition.isInShop() || statusId == 4) {
                if(orderPosition.getPromotionalPrice()>0){
                    qty = orderPosition.getAmount();
                    totalSaved += (orderPosition.getPrice() - orderPosition.getPromotionalPrice()) * qty;
                }
            }
        }
        return  totalSaved;
    }
    /**
     * Builds a new OrderPositions from each source position and a new PromotionCodeRealization
     * from the source promo code, and assigns the fields listed below. Fields not assigned here,
     * such as id, totalValue, retailerName, vat and the pickup and collector fields, keep their
     * default values.
     */
    public Orders(Orders orders){
        // Runs the no-argument constructor first so configurations is loaded from the session
        // before the fields are copied.
        this();
        orderPositions = new ArrayList<OrderPositions>();
        for(OrderPositions orderPositions1 :orders.orderPositions)
        {
            OrderPositions orderPositions = new OrderPositions(orderPositions1);
            this.orderPositions.add(orderPositions);
        }
        this.promoCode =  new PromotionCodeRealization(orders.promoCode);
        this.addressName = orders.addressName;
        this.orderId = orders.orderId;
        this.addressStreet = orders.addressStreet;
        this.addressArea = orders.addressArea;
        this.retailerPhoneNumber = orders.retailerPhoneNumber;
        this.userNotes = orders.userNotes;
        this.createdAt = orders.createdAt;
        this.isApproved = orders.isApproved;
        this.userPhoneNumber = orders.userPhoneNumber;
        this.retailerDeliveryRange = orders.retailerDeliveryRange;
        this.addressLocationName = orders.addressLocationName;
        this.userName = orders.userName;
        this.statusId = orders.statusId;
        this.userAddressId = orders.userAddressId;
        this.addressBuilding = orders.addressBuilding;
        this.retailerCompanyName = orders.retailerCompanyName;
        this.retailerCompanyAddress = orders.retailerCompanyAddress;
        this.addressLongitude = orders.addressLongitude;
        this.addressLatitude = orders.addressLatitude;
        this.retailerTimings = orders.retailerTimings;
        this.shopperId = orders.shopperId;
        this.retailerId = orders.retailerId;
        this.retailerEmail = orders.retailerEmail;
        this.paymentTypeId = orders.paymentTypeId;
        this.addressLocation = orders.addressLocation;
        this.addressFloor = orders.addressFloor;
        this.addressDirection = orders.addressDirection;
        this.addressHouseNumber = orders.addressHouseNumber;
        this.addressTypeId = orders.addressTypeId;
        this.addressType = orders.addressType;
        this.walletAmountPaid = orders.walletAmountPaid;
        // The slot object is shared with the source order, not rebuilt, so a change made through
        // either order shows in both.
        this.deliverySlot = orders.deliverySlot;
        this.estimatedDelivery = orders.estimatedDelivery;
        this.serviceFee = orders.serviceFee;
        this.riderFee = orders.riderFee;
        this.deliveryFee = orders.deliveryFee;
        this.userTotalOrders = orders.userTotalOrders;
        this.addressApartmentNumber = orders.addressApartmentNumber;

    }

    /**
     * Gson calls this no-argument constructor when it deserializes an Orders, so each parsed order
     * also picks up the session configurations.
     */
    public Orders(){
        this.configurations = SessionManager.getInstance().getConfigurations();
    }

    public String getAddressApartmentNumber() {
        return addressApartmentNumber;
    }

    public void setAddressApartmentNumber(String addressApartmentNumber) {
        this.addressApartmentNumber = addressApartmentNumber;
    }

    /**
     * Set only by the constructors and not annotated; getOrderStatus reads the configurations from
     * SessionManager again instead of using this field.
     */
    private  Configurations configurations;

    @SerializedName("substitution_preference_key")
    private int substitutionPreferenceKey;

    @SerializedName("delivery_type_id")
    private int deliveryTypeId;
    @SerializedName("min_basket_value")
    private double minBasketValue;
    @SerializedName("retailer_service_id")
    private int retailerServiceId;

    @SerializedName("picker")
    private OrderPicker picker;

    @SerializedName("tracking_url")
    private String trackingUrl;
    @SerializedName("collector_detail")
    private CollectorModel collectorModel;

    public ArrayList<OrderPositions> getOrderPositions() {
        return orderPositions;
    }

    public void setOrderPositions(ArrayList<OrderPositions> orderPositions) {
        this.orderPositions = orderPositions;
    }

    public PromotionCodeRealization getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromotionCodeRealization promoCode) {
        this.promoCode = promoCode;
    }
    public void setAddressLocation(String addressLocation){
        this.addressLocation= addressLocation;
    }
    public void setCollectorModel(CollectorModel collectorModel) {
        this.collectorModel = collectorModel;
    }
    public void setCollectorCarModel(CollectorCarModel collectorCarModel) {
        this.collectorCarModel = collectorCarModel;
    }
    public void setCollectionPosition(CollectionPosition collectionPosition) {
        this.collectionPosition = collectionPosition;
    }
    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * Prefers the "id" value and falls back to "order_id" when it is 0. Example: orderId 0 and id
     * 57 returns 57; orderId 12 returns 12 whatever id holds.
     */
    public int getOrderId() {
        return orderId==0?id:orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getRetailerPhoneNumber() {
        return retailerPhoneNumber;
    }

    public void setRetailerPhoneNumber(String retailerPhoneNumber) {
        this.retailerPhoneNumber = retailerPhoneNumber;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setIsApproved(boolean approved) {
        isApproved = approved;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public int getRetailerDeliveryRange() {
        return retailerDeliveryRange;
    }

    public void setRetailerDeliveryRange(int retailerDeliveryRange) {
        this.retailerDeliveryRange = retailerDeliveryRange;
    }

    public String getAddressLocationName() {
        return addressLocationName;
    }

    public void setAddressLocationName(String addressLocationName) {
        this.addressLocationName = addressLocationName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getAddressBuilding() {
        return addressBuilding;
    }

    public void setAddressBuilding(String addressBuilding) {
        this.addressBuilding = addressBuilding;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either case falls back to retailerName,
     * which may itself be null.
     */
    public String getRetailerCompanyName() {
        if(TextUtils.isEmpty(retailerCompanyName))
        return retailerName;
        return retailerCompanyName;
    }

    public void setRetailerCompanyName(String retailerCompanyName) {
        this.retailerCompanyName = retailerCompanyName;
    }

    public String getRetailerCompanyAddress() {
        return retailerCompanyAddress;
    }

    public void setRetailerCompanyAddress(String retailerCompanyAddress) {
        this.retailerCompanyAddress = retailerCompanyAddress;
    }

    public double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public double getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public String getRetailerTimings() {
        return retailerTimings;
    }

    public void setRetailerTimings(String retailerTimings) {
        this.retailerTimings = retailerTimings;
    }

    public int getShopperId() {
        return shopperId;
    }

    public void setShopperId(int shopperId) {
        this.shopperId = shopperId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public String getRetailerEmail() {
        return retailerEmail;
    }

    public void setRetailerEmail(String retailerEmail) {
        this.retailerEmail = retailerEmail;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public RetailerDeliverySlot getDeliverySlot() {
        return deliverySlot;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public double getRiderFee() {
        return riderFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getAddressDirection() {
        return addressDirection;
    }

    public String getAddressFloor() {
        return addressFloor;
    }

    public String getAddressHouseNumber() {
        return addressHouseNumber;
    }

    public String getAddressLocation() {
        return addressLocation;
    }

    public String getAddressType() {
        return addressType;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public int getUserTotalOrders() {
        return userTotalOrders;
    }

    public double getWalletAmountPaid() {
        return walletAmountPaid;
    }

    public int getVat() {
        return vat;
    }

    /**
     * Adds amount times the promotional price when it is above 0, otherwise amount times the
     * price, for in-shop positions, or for every position when statusId is 4. Example: price 10,
     * promotional price 8, amount 2 adds 16; with promotional price 0 it adds 20.
     */
    public float getInShopProductsPriceTotal() {
        float totalPrice = 0.0F;

        for (OrderPositions orderPositions : orderPositions) {
            if (orderPositions.isInShop() || statusId == 4)
                totalPrice += (orderPositions.getPromotionalPrice() > 0 ? orderPositions.getPromotionalPrice() : orderPositions.getPrice()) * orderPositions.getAmount();
        }
        return totalPrice;
    }

    /**
     * Counts every position regardless of in-shop state or status.
     */
    public int getTotalQuantities() {
        int totalQuantity = 0;

        for (OrderPositions orderPositions : orderPositions) {
            totalQuantity += orderPositions.getAmount();
        }
        return totalQuantity;
    }

    /**
     * A positive delivery fee is used instead of the rider fee, never both. Example: deliveryFee
     * 5, riderFee 3, serviceFee 2 gives 7; deliveryFee 0 gives 3 + 2 = 5.
     */
    public double getServiceDeliveryRiderTotal() {
        if (getDeliveryFee() > 0) {
            return getDeliveryFee() + getServiceFee();
        } else {
            return getRiderFee() + getServiceFee();
        }
    }

    public int getRetailerServiceId() {
        return retailerServiceId;
    }

    public double getFinalBillAmount() {
        return getFinalBillAmount(false);
    }

    /**
     * Computes totalValue + fee total - promo discount + price variance and clamps the result at
     * 0. Example: 50 + 10 - 70 + 0 = -10 gives 0. Unlike getOrderFinalPrice, it does not fall back
     * when totalValue is 0.
     */
    public double getFinalBillAmount(boolean forCard) {
        double discountedPromoValue = getDiscount();
    double priceVariance = getPriceVariance();
    double finalGrandTotal = totalValue + getServiceDeliveryRiderTotal() - discountedPromoValue + priceVariance;
        double actuaFinalBill = Math.max(0, finalGrandTotal);

        return  actuaFinalBill;
}

    /**
     * Divides the cents string by 100.0. Example: "1500" gives 15.0. Integer.parseInt throws
     * NumberFormatException for a null, empty or non-numeric string. With no promo code or no
     * inner promotion code the discount is 0.
     */
    public double getDiscount(){
        if(promoCode!=null && promoCode.getPromotionCode()!=null) {

            double pCodeValue = Integer.parseInt(promoCode.getPromotionCode().getValue_cents())/100.0;

            return pCodeValue;
        }
        else
            return 0;
    }
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);

    }

    public double getPriceVariance() {
        return priceVariance;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }
    public void setCreditCard(CreditCard creditCard){
        this.creditCard = creditCard;
    }

    public void setRetailerPhoto(String photo) {
        this.retailerPhoto = photo;
    }
    public List<String> getImages() {
        return images;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public int getRetailerDeliveryZoneId() {
        return retailerDeliveryZoneId;
    }

    public int getRetailerDeliveryTypeId() {
        return retailerDeliveryTypeId;
    }

    public boolean isRetailerOpen() {
        return isRetailerOpen;
    }

    public String getRetailerPhoto() {
        return retailerPhoto;
    }

    public int getSubstitutionPreferenceKey() {
        return substitutionPreferenceKey;
    }

    /**
     * Service id 1 and the unset default 0 both count as delivery; any other id counts as not
     * delivery.
     */
    public boolean isDelivery() {
        if(retailerServiceId == 1 || retailerServiceId==0 ){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Builds the address line by type: 0 gives apartment, building and street; 1 gives house
     * number and street; 2 gives apartment, floor, building and street; any other type gives "". A
     * null part joins as the text "null", which replaceAll then removes. Example: apartment null,
     * building "Tower", street "Main" gives " Tower Main", trimmed to "Tower Main". A removed part
     * in the middle leaves a double space.
     */
    public String getAdditionalAddress() {

        String addressDetail = "";
        if (addressTypeId == 0) {
            addressDetail = addressApartmentNumber + " " + addressBuilding + " " + addressStreet;
        } else if (addressTypeId == 1) {
            addressDetail = addressHouseNumber + " " + addressStreet;
        } else if (addressTypeId == 2) {
            addressDetail = addressApartmentNumber + " " + addressFloor + " " + addressBuilding + " " + addressStreet;
        }
            addressDetail = addressDetail.replaceAll("null", "");
            // Both branches yield the same text once trimmed; the trim on return produces the
            // final result.
            if (!addressDetail.trim().isEmpty()){
            addressDetail = addressDetail;
            }else{
                addressDetail = "";
            }

        return addressDetail.trim();
    }

    public CollectorModel getCollectorModel() {
        return collectorModel;
    }

    public CollectorCarModel getCollectorCarModel() {
        return collectorCarModel;
    }

    public CollectionPosition getCollectionPosition() {
        return collectionPosition;
    }

    public double getMinBasketValue() {
        return minBasketValue;
    }

    /**
     * The key comes from getOrderKey. Example: statusId 5, retailerServiceId 1, deliveryTypeId 0
     * gives "5.1.0". The lookup result is used without a null check.
     */
    public String getOrderStatus() {

        ConfigurationOrderStatus configurationOrderStatus = SessionManager.getInstance().getConfigurations().getOrderStatuses().get(getOrderKey());

        return configurationOrderStatus.getStatusName();
 }

    /**
     * Any non-empty tracking URL takes priority and gives the tracking label. Otherwise service id
     * 1 picks the delivery labels and any other id, including 0, picks the collection labels, with
     * statusId 5 choosing the completed wording. The field is read directly, so null counts as
     * empty.
     */
    public String getOrderTimeTitle() {

        if(TextUtils.isEmpty(trackingUrl)) {
            if (retailerServiceId == 1) {
                if (statusId == 5) {
                    return AppUtils.getStringValue(R.string.deliverd);
                } else {
                    return AppUtils.getStringValue(R.string.estimated_delivery);
                }
            } else {
                if (statusId == 5) {
                    return AppUtils.getStringValue(R.string.collected);
                } else {
                    return AppUtils.getStringValue(R.string.collection_time);
                }
            }
        }else {
            return AppUtils.getStringValue(R.string.order_tracking);
        }
    }

    /**
     * A deliveryTypeId of 0 or a missing slot gives a fixed string resource. Otherwise the result
     * is the slot's day name, a space, and the slot time.
     */
    public String getOrderDeliveryTime() {
        if (deliveryTypeId == 0 || deliverySlot == null) {
            return AppUtils.getStringValue(R.string.min_60);
        } else {
            String deliveryDate = deliverySlot.getDay_name();
            // AppUtils takes the shoppercore slot type, so the slot is converted by a JSON round
            // trip. Only values whose JSON names match in both classes carry over.
            String deliveryTime = AppUtils.getSlotTimeForOrderCard(new Gson().fromJson(new Gson().toJson(deliverySlot), com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot.class));
            String deliveryDateTime = deliveryDate + " " + deliveryTime;
            return deliveryDateTime;
        }
    }

    /**
     * Uses totalValue, or the in-shop total when totalValue is 0, then subtracts the discount and
     * adds fees and variance. It is not clamped at 0, is rounded through twoDecimalDouble and
     * parsed back to a double, and is prefixed with the currency string. Example: in-shop 40,
     * discount 5, fees 12, variance 0 gives 47.0, shown as the prefix followed by "47.0".
     */
    public String getOrderFinalPrice() {

        double orderFinalPrice = totalValue == 0 ? getInShopProductsPriceTotal() : totalValue;
        orderFinalPrice = orderFinalPrice - this.getDiscount() + this.getServiceDeliveryRiderTotal() + this.getPriceVariance();
        orderFinalPrice = Double.parseDouble(AppUtils.twoDecimalDouble(orderFinalPrice));
        return AppUtils.getStringValue(R.string.currency_aed_with_right_space) + orderFinalPrice;
    }

    /**
     * When totalProducts is 0, this sums the position amounts into the field itself, so the sum is
     * computed only once per order. Example: amounts 2 and 3 give "(5 " + items text + ")".
     */
    public String getOrderQuantities() {
        String item = AppUtils.getStringValue(R.string.items);
        if(totalProducts == 0){
            for(OrderPositions position : orderPositions){
                totalProducts += position.getAmount();
            }
        }
        return "(" + totalProducts + " " + item + ")";
    }

    /**
     * Joins the three ids with dots; unset ids appear as 0, as in "2.0.0".
     */
    public String getOrderKey() {
        return statusId + "." + retailerServiceId + "." + deliveryTypeId;
    }

    public OrderPicker getPicker() {
        return picker;
    }

    /**
     * Replaces a null URL with "" and stores it, so later callers never receive null.
     */
    public String getTrackingUrl() {

        if(trackingUrl==null){
            trackingUrl="";
        }
        return trackingUrl;
    }
}
