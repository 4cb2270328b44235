/*
 * Holds one order as read from JSON, mapped field by field through Gson's SerializedName keys, and
 * derives display text and money figures from it. Most members are plain getters and setters. The
 * derived ones read the order positions, promotion code, payment list, delivery slot and status
 * ids to build ETA lines, price totals, item counts and address strings. Status names and status
 * image URLs come from the session configuration's map, looked up by a key built from the status,
 * service and delivery-type ids. Several methods loop over orderPositions without a null check, so
 * that list must be set before asking for totals or counts.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import app.text.TextCompat;

import android.text.TextUtils;

import com.ixtatro.shoppercore.ExtensionsKt;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.credit_card.CreditCard;
import com.ixtatro.shoppercore.model.ordersResponse.OrderPaymentMethod;
import com.ixtatro.shoppercore.model.promotionCode.PromotionCodeRealization;
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.CollectionPosition;
import com.ixtatro.shoppercore.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.CollectorModel;
import com.ixtatro.shoppercore.webcalls.ConfigurationOrderStatus;
import com.ixtatro.shoppercore.webcalls.OnlinePaymentResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Orders implements Serializable {

    @SerializedName("pickup_location")
    private CollectionPosition collectionPosition;

    @SerializedName("collector_detail")
    private CollectorModel collectorModel;

    @SerializedName("vehicle_detail")
    private CollectorCarModel collectorCarModel;

    /**
     * Each entry's payment id is what the isOrderPlaces... and isOrderPlacedWithTabby lookups
     * match on. The list stays null when the key is absent, and those lookups return false or null
     * in that case.
     */
    @SerializedName("order_payments")
    private ArrayList<OrderPaymentMethod> orderPaymentMethods;
    /**
     * Filled from the order_id key. getOrderId falls back to this value only when orderId is 0.
     */
    @Expose
    @SerializedName("order_id")
    private int id;
    /**
     * Despite its name, this field holds the JSON id key, and getOrderId prefers it over the
     * order_id value.
     */
    @Expose
    @SerializedName("id")
    private int orderId;
    @SerializedName("order_feedback")
    private OrdersFeedback ordersFeedback;
    @Expose
    @SerializedName("shopper_address_name")
    private String addressName;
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
    /**
     * Compared against literal values in the ETA, savings, in-shop total and title logic, and
     * forms the first segment of getOrderKey. For example, 4 sends the ETA through the canceledAt
     * formatting and counts every position in the price totals; 5 selects the delivered or
     * collected title.
     */
    @Expose
    @SerializedName("status_id")
    private int statusId;
    @Expose
    @SerializedName("shopper_address_id")
    private String userAddressId;
    /**
     * Defaults to empty text, which stays in place when the JSON has no such key, because Gson
     * runs the no-argument constructor and field initializers first.
     */
    @Expose
    @SerializedName("smiles_address_id")
    private String userSmilesAddressId = "";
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
    /**
     * A value of 4 makes isSmiles return true. The payment list below is checked separately by the
     * isOrderPlaces... lookups.
     */
    @Expose
    @SerializedName("payment_type_id")
    private int paymentTypeId;
    @Expose
    @SerializedName("shopper_address_location_address")
    private String addressLocation;
    @Expose
    @SerializedName("shopper_address_floor")
    private String addressFloor;
    @Expose
    @SerializedName("shopper_address_additional_direction")
    private String addressDirection;
    @Expose
    @SerializedName("shopper_address_house_number")
    private String addressHouseNumber;
    /**
     * Selects which address parts getAdditionalAddress and getFormattedAddress join. Only 0, 1 and
     * 2 build any text; other values give an empty result.
     */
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
    @SerializedName("delivered_at")
    private String deliveredAt;
    @Expose
    @SerializedName("service_fee")
    private double serviceFee;
    @Expose
    @SerializedName("rider_fee")
    private double riderFee;
    @Expose
    @SerializedName("delivery_fee")
    private double deliveryFee;
    /**
     * Used only by getFinalAmountWithAED. The price text in getOrderFinalPrice and the bill in
     * getFinalBillAmount are rebuilt from totalValue instead.
     */
    @SerializedName("final_amount")
    private double finalAmount;
    @SerializedName("total")
    private double grandTotal;
    /**
     * Starting figure for getOrderFinalPrice and getFinalBillAmount. In getOrderFinalPrice a value
     * of 0 triggers a recount from the in-shop order positions, while getFinalBillAmount uses the
     * 0 as it is.
     */
    @SerializedName("total_value")
    private double totalValue;
    @SerializedName("products_total")
    private double productsTotal;
    @SerializedName("total_discount")
    private double totalDiscount;
    /**
     * Can be filled in lazily: getOrderQuantities writes the summed position amounts here when the
     * JSON gave 0 or omitted the key.
     */
    @SerializedName("total_products")
    private int totalProducts;
    @SerializedName("substitution_preference_key")
    private int substitutionPreferenceKey;
    @SerializedName("picker")
    private OrderPicker picker;
    @SerializedName("retailer_name")
    @Expose
    private String retailerName;
    /**
     * A value of 0 is read by both ETA builders as having no scheduled slot. It also forms the
     * last segment of getOrderKey.
     */
    @SerializedName("delivery_type_id")
    private int deliveryTypeId;
    @SerializedName("retailer_delivery_zone_id")
    private int retailerDeliveryZoneId;
    @SerializedName("retailer_delivery_zone")
    private RetailerDeliveryZone retailerDeliveryZone;
    @SerializedName("min_basket_value")
    private double minBasketValue;
    @SerializedName("retailer_delivery_type_id")
    private int retailerDeliveryTypeId;
    /**
     * A value of 1 selects the delivery wording in getOrderTimeTitle, and 0 or 1 makes isDelivery
     * true. It forms the middle segment of getOrderKey.
     */
    @SerializedName("retailer_service_id")
    private int retailerServiceId;
    @SerializedName("images_links")
    private List<String> images;
    @SerializedName("tracking_url")
    private String trackingUrl;
    @SerializedName("retailer_photo")
    private String retailerPhoto;
    @Expose
    @SerializedName("price_variance")
    private double priceVariance;
    @Expose
    @SerializedName("shopper_address_nick_name")
    private String shopperAddressNickName;
    @Expose
    @SerializedName("vat")
    private int vat;
    @Expose
    @SerializedName("smiles_earn")
    private int smilesEarn;
    @SerializedName("smiles_burn_points")
    private int smilesBurnPoint;

    @Expose
    @SerializedName("food_subscription_status")
    private boolean isSmilesSubscriber = false;

    @Expose
    @SerializedName("shopper_order_count")
    private int userTotalOrders;
    @Expose
    @SerializedName("shopper_address_apartment_number")
    private String addressApartmentNumber;
    @SerializedName("balance")
    private double balance;
    @SerializedName("balance_message")
    private String balanceMessage;
    @SerializedName("is_smiles_user")
    private boolean isSmilesUser;
    @Expose
    @SerializedName("card_detail")
    private EPGCreditCard cardDetail;

    /**
     * Starts at 1 so that isFeedbackPending returns false unless the JSON supplies a different
     * status.
     */
    @Expose
    @SerializedName("feedback_status")
    private int feedbackStatus = 1;
    @SerializedName("retailer_opened")
    private boolean isRetailerOpen;

    @Expose
    @SerializedName("online_payment_response")
    private OnlinePaymentResponse onlinePaymentResponse;

    private double removedDiscount = 0.0;

    @Expose
    @SerializedName("order_positions")
    private ArrayList<OrderPositions> orderPositions;

    @Expose
    @SerializedName("retailer")
    private Retailer retailer;

    @Expose
    @SerializedName("promotion_code_realization")
    private PromotionCodeRealization promoCode;

    @Expose
    @SerializedName("credit_card")
    private CreditCard creditCard;

    @Expose
    @SerializedName("tabby_tokenized")
    private String tabbyResponseMsg = "";

    @Expose
    @SerializedName("tabby_web_url")
    private String tabbyWebUrl = "";

    /**
     * Has no SerializedName, so it is filled through setTabbyAmount rather than from a named JSON
     * key.
     */
    private Double tabbyAmount = 0.0;

    @Expose
    @SerializedName("additional_items_no")
    private Double additionalItemsNo = 0.0;

    @Expose
    @SerializedName("additional_items_cost")
    private Double additionalItemsCost = 0.0;

    @Expose
    @SerializedName("tax_invoice_link")
    private String taxInvoice = "";

    /**
     * Empty text here makes getNewEta fall back to the fixed "today" line before any minute
     * calculation runs.
     */
    @Expose
    @SerializedName("picking_time")
    private String pickingTime = "";

    @Expose
    @SerializedName("payment_method_fee")
    private Double paymentMethodFee = 0.0;

    @Expose
    @SerializedName("small_order_fee")
    private Double smallOrderFee = 0.0;

    @Expose
    @SerializedName("slot_fee")
    private Double slot_fee = 0.0;


    @Expose
    @SerializedName("cash_back_status")
    private String cashBackStaus = "";

    /**
     * Defaults to empty text because both ETA builders call isEmpty on it directly.
     */
    @Expose
    @SerializedName("canceled_at")
    private String canceledAt = "";

    /**
     * Gson can use this no-argument constructor, so the field initializers above apply whenever a
     * key is missing from the JSON.
     */
    public Orders() {
    }

    /**
     * Copies each order position through the OrderPositions copy constructor and wraps the
     * promotion code in a new PromotionCodeRealization. The other listed fields are assigned
     * directly, so objects such as deliverySlot and onlinePaymentResponse are shared with the
     * source. Fields not assigned here, such as id, totalValue, finalAmount, orderPaymentMethods,
     * deliveryTypeId, retailerServiceId and pickingTime, keep their initial values, so derived
     * totals, ETA text and the status key of the copy can differ from the source.
     */
    public Orders(Orders order) {
        this();

        orderPositions = new ArrayList<>();
        // Requires order.orderPositions to be non-null, since the loop dereferences it.
        for (OrderPositions position : order.orderPositions) {
            OrderPositions newPosition = new OrderPositions(position);
            orderPositions.add(newPosition);
        }
        promoCode = new PromotionCodeRealization(order.promoCode);

        this.addressName = order.addressName;
        this.orderId = order.orderId;
        this.addressStreet = order.addressStreet;
        this.addressArea = order.addressArea;
        this.retailerPhoneNumber = order.retailerPhoneNumber;
        this.userNotes = order.userNotes;
        this.createdAt = order.createdAt;
        this.isApproved = order.isApproved;
        this.userPhoneNumber = order.userPhoneNumber;
        this.retailerDeliveryRange = order.retailerDeliveryRange;
        this.addressLocationName = order.addressLocationName;
        this.userName = order.userName;
        this.statusId = order.statusId;
        this.userAddressId = order.userAddressId;
        this.userSmilesAddressId = order.userSmilesAddressId;
        this.addressBuilding = order.addressBuilding;
        this.retailerCompanyName = order.retailerCompanyName;
        this.retailerCompanyAddress = order.retailerCompanyAddress;
        this.addressLongitude = order.addressLongitude;
        this.addressLatitude = order.addressLatitude;
        this.retailerTimings = order.retailerTimings;
        this.shopperId = order.shopperId;
        this.retailerId = order.retailerId;
        this.retailerEmail = order.retailerEmail;
        this.paymentTypeId = order.paymentTypeId;
        this.addressLocation = order.addressLocation;
        this.addressFloor = order.addressFloor;
        this.addressDirection = order.addressDirection;
        this.addressHouseNumber = order.addressHouseNumber;
        this.addressTypeId = order.addressTypeId;
        this.addressType = order.addressType;
        this.walletAmountPaid = order.walletAmountPaid;
        this.deliverySlot = order.deliverySlot;
        this.estimatedDelivery = order.estimatedDelivery;
        this.serviceFee = order.serviceFee;
        this.riderFee = order.riderFee;
        this.deliveryFee = order.deliveryFee;
        this.userTotalOrders = order.userTotalOrders;
        this.addressApartmentNumber = order.addressApartmentNumber;
        this.onlinePaymentResponse = order.onlinePaymentResponse;
        this.additionalItemsNo = order.additionalItemsNo;
        this.additionalItemsCost = order.additionalItemsCost;
        this.taxInvoice = order.taxInvoice;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public OrdersFeedback getOrdersFeedback() {
        return ordersFeedback;
    }

    public void setOrdersFeedback(OrdersFeedback ordersFeedback) {
        this.ordersFeedback = ordersFeedback;
    }

    /**
     * Prefers the value from the JSON id key and uses the order_id value only when the first is 0.
     * For example, id 0 and order_id 512 returns 512.
     */
    public int getOrderId() {
        return orderId == 0 ? id : orderId;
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

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public ArrayList<OrderPositions> getOrderPositions() {
        return orderPositions;
    }

    public void setOrderPositions(ArrayList<OrderPositions> orderPositions) {
        this.orderPositions = orderPositions;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public int getRetailerDeliveryTypeId() {
        return retailerDeliveryTypeId;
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

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getUserSmilesAddressId() {
        return userSmilesAddressId;
    }

    public void setUserSmilesAddressId(String userSmilesAddressId) {
        this.userSmilesAddressId = userSmilesAddressId;
    }

    public String getAddressBuilding() {
        return addressBuilding;
    }

    public void setAddressBuilding(String addressBuilding) {
        this.addressBuilding = addressBuilding;
    }

    /**
     * TextUtils.isEmpty treats both null and empty text as missing, in which case retailerName is
     * returned; that can itself be null.
     */
    public String getRetailerCompanyName() {
        return TextUtils.isEmpty(retailerCompanyName) ? retailerName : retailerCompanyName;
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

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getProductsTotal() {
        return productsTotal;
    }

    public String getAddressLocation() {
        return addressLocation;
    }

    public void setAddressLocation(String addressLocation) {
        this.addressLocation = addressLocation;
    }

    public String getAddressFloor() {
        return addressFloor;
    }

    public String getAddressDirection() {
        return addressDirection;
    }

    public String getAddressHouseNumber() {
        return addressHouseNumber;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public String getAddressType() {
        return addressType;
    }

    public double getWalletAmountPaid() {
        return walletAmountPaid;
    }

    public RetailerDeliverySlot getDeliverySlot() {
        return deliverySlot;
    }

    public boolean isRetailerOpen() {
        return isRetailerOpen;
    }

    public String getRetailerPhoto() {
        return retailerPhoto;
    }

    public void setRetailerPhoto(String retailerPhoto) {
        this.retailerPhoto = retailerPhoto;
    }

    /**
     * Prefixes the currency resource text to finalAmount formatted by AppUtils.twoDecimalDouble.
     * totalValue and fees are not applied here.
     */
    public String getFinalAmountWithAED() {
        return AppUtils.getStringValue(R.string.eg_currency_aed_with_right_space) + AppUtils.twoDecimalDouble(finalAmount);
    }

    public String getDeliveredAt() {
        return deliveredAt;
    }

    public void setDeliveredAt(String deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    /**
     * A flag in AppUtils chooses between the minute-window estimate in getNewEta and the
     * slot-or-today text in getOldEta.
     */
    public String getOrderDeliveryTime() {
        if (AppUtils.isPredictiveEtaEnable()) {
            return getNewEta();
        }
        return getOldEta();
    }

    private String getOldEta() {
        // A status of 4 always ends here: it shows the formatted cancel time, or empty text when
        // canceledAt is empty, whatever slot the order has.
        if (getStatusId() == 4) {
            if (!getCanceledAt().isEmpty()) {
                return AppUtils.getCancelledOrderTime(getCanceledAt());
            } else {
                return "";
            }
        } else if (deliveryTypeId == 0 || deliverySlot == null) {
            return "⏱️ " + AppUtils.getStringValue(R.string.eg_tv_title_today) + " " + AppUtils.getStringValue(R.string.eg_min_60);
        } else {
            return "⏱️ " + deliverySlot.getDay_name() + " " + AppUtils.getSlotTimeForOrderCard(deliverySlot);
        }
    }

    /**
     * Checks run in this order: a cancelled order with a cancel time, then a scheduled slot, then
     * a missing picking time, then the finished statuses 4, 5, 6 and 8 that show nothing. Only an
     * instant order that is still open reaches the minute estimate. A status 4 order with no
     * cancel time can therefore still show a slot or the "today" line.
     */
    private String getNewEta() {
        if (getStatusId() == 4 && !getCanceledAt().isEmpty()) {
            return AppUtils.getCancelledOrderTime(getCanceledAt());
        } else if (deliveryTypeId != 0 && deliverySlot != null) {
            return "⏱️ " + deliverySlot.getDay_name() + " " + AppUtils.getSlotTimeForOrderCard(deliverySlot);
        } else if (getPickingTime().isEmpty()) {
            return "⏱️ " + AppUtils.getStringValue(R.string.eg_tv_title_today) + " " + AppUtils.getStringValue(R.string.eg_min_60);
        } else if (getStatusId() == 4 || getStatusId() == 5 || getStatusId() == 6 || getStatusId() == 8) {
            return "";
        } else {
            // First measures the minutes left until the picking time. If that is already under 1
            // and the status is not 2, the delay text is shown without looking at the delivery
            // estimate.
            long deMinutes = ExtensionsKt.getInstantSlotEstimatedMinutes(getPickingTime());
            if (deMinutes < 1 && getStatusId() != 2) {
                return ShopperCoreData.getContext().getString(R.string.eg_instant_order_tv_in_delay);
            }
            // The same variable is reused for the minutes until estimatedDelivery, and the window
            // text below is built from this second value.
            deMinutes = ExtensionsKt.getInstantSlotEstimatedMinutes(getEstimatedDelivery());
            if (deMinutes < 1) {
                return ShopperCoreData.getContext().getString(R.string.eg_instant_order_tv_in_delay);
            } else {
                // Round the remaining minutes down to a 10- or 5-minute window
                String timeRange = "5";
                // Example: 27 minutes gives 27 % 10 = 7, a start of 20 and the text "20-30".
                // Exactly 10 is not greater than 10, so it takes the 5-minute branch and gives
                // "10-15". 7 gives "5-10", and 1 to 4 keep the default "5".
                if (deMinutes > 10) {
                    Long remainingMinutes = deMinutes % 10;
                    Long startTime = deMinutes - remainingMinutes;
                    timeRange = startTime + "-" + (startTime + 10);
                } else if (deMinutes >= 5) {
                    Long remainingMinutes = deMinutes % 5;
                    Long startTime = deMinutes - remainingMinutes;
                    timeRange = startTime + "-" + (startTime + 5);
                }
                // The resource is formatted with the window text and parsed as HTML. toString then
                // drops any markup, so callers receive plain text.
                return TextCompat.parseHtml(ShopperCoreData.getContext().getString(R.string.eg_estimated_delivery_time_in_mins, timeRange)).toString();

            }
        }
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getRiderFee() {
        return riderFee;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public int getSubstitutionPreferenceKey() {
        return substitutionPreferenceKey;
    }

    public OrderPicker getPicker() {
        return picker;
    }

    /**
     * Joins status, service and delivery-type ids with dots. For example, status 2, service 1 and
     * delivery type 0 give "2.1.0", the key used for the configuration's status map.
     */
    public String getOrderKey() {
        return statusId + "." + retailerServiceId + "." + deliveryTypeId;
    }

    /**
     * Sums every position's amount with no in-shop filter and does not touch totalProducts. It
     * throws if orderPositions is null.
     */
    public int getTotalQuantities() {
        int quantities = 0;
        for (OrderPositions orderPositions : orderPositions) {
            quantities += orderPositions.getAmount();
        }
        return quantities;
    }

    public String getOrderQuantities() {
        // Writes the recounted sum into the field, so getTotalProducts returns it afterward. A
        // list whose amounts sum to 0 is recounted on every call.
        if (totalProducts == 0) {
            for (OrderPositions orderPositions : orderPositions) {
                totalProducts += orderPositions.getAmount();
            }
        }
        // Exactly 1 picks the singular resource; any other count, including 0, uses the plural.
        // Spaces inside the resource text are removed before the count is prefixed. For example, 3
        // gives "3 " followed by the plural word.
        int orderKey = totalProducts == 1 ? R.string.eg_item_title : R.string.eg_items;
        String key = AppUtils.getStringValue(orderKey).replace(" ", "");
        return totalProducts + " " + key;
    }

    /**
     * Uses totalValue when it is non-zero, or otherwise the in-shop total recounted from
     * positions, then subtracts the promo discount and adds the service fee and price variance.
     * For example, 100 - 15 + 5 + 2 gives the currency prefix followed by the two-decimal 92
     * value. Unlike getFinalBillAmount, the result is not clamped at zero.
     */
    public String getOrderFinalPrice() {
        double totalProducts = totalValue == 0 ? getInShopProductsPriceTotal() : totalValue;
        double finalPrice = totalProducts - getDiscount() + getServiceFee();
        finalPrice = finalPrice + getPriceVariance();
        return AppUtils.getStringValue(R.string.eg_currency_aed_with_right_space) + AppUtils.twoDecimalDouble(finalPrice);
    }

    /**
     * Accumulates as float, so fractional amounts can round slightly differently from the double
     * totals.
     */
    public float getSavedAmount() {
        float savedAmount = 0;
        for (OrderPositions orderPositions : orderPositions) {
            // For a status 4 order, every position counts. Otherwise, positions not marked in-shop
            // are skipped.
            if (!orderPositions.isInShop() && statusId != 4) {
                continue;
            }
            // Only positions with a promotional price above 0 add savings. For example, price 10,
            // promo 8 and amount 3 add (10 - 8) * 3 = 6.
            if (orderPositions.getPromotionalPrice() > 0) {
                savedAmount += (orderPositions.getPrice() - orderPositions.getPromotionalPrice()) * orderPositions.getAmount();
            }
        }
        return savedAmount;
    }


    /**
     * Applies the same inclusion rule as getSavedAmount: in-shop positions, or all positions when
     * the status is 4.
     */
    public float getInShopProductsPriceTotal() {
        float totalValue = 0;
        for (OrderPositions orderPositions : orderPositions) {
            if (orderPositions.isInShop() || statusId == 4) {
                // The promotional price replaces the list price only when above 0. For example,
                // price 10, promo 0 and amount 2 add 20.
                double finalProductPrice = orderPositions.getPromotionalPrice() > 0 ? orderPositions.getPromotionalPrice() : orderPositions.getPrice();
                totalValue += finalProductPrice * orderPositions.getAmount();
            }
        }
        return totalValue;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getMinBasketValue() {
        return minBasketValue;
    }

    public String getOrderStatus() {
        // A key missing from the configuration map yields "-" instead of a status name. The
        // session's configurations must already be loaded, since the chain dereferences each step.
        ConfigurationOrderStatus orderStatus = SessionManager.getInstance().getConfigurations().getOrderStatuses().get(getOrderKey());
        if (orderStatus == null) {
            return "-";
        }
        return orderStatus.getStatusName();
    }

    public String getOrderStatusFile() {
        ConfigurationOrderStatus orderStatus = SessionManager.getInstance().getConfigurations().getOrderStatuses().get(getOrderKey());
        if (orderStatus == null) {
            return "-";
        }
        // Joins the configured base URL and the status entry's file name. It returns "-" when the
        // key has no entry.
        return SessionManager.getInstance().getConfigurations().getOrderStatusBaseUrl() + orderStatus.getFileName();
    }

    /**
     * Delegates with the flag set to false.
     */
    public double getFinalBillAmount() {
        return getFinalBillAmount(false);
    }

    public double getFinalBillAmount(boolean afterDiscount) {
        // Starts from totalValue as given, with no recount from positions, then subtracts the
        // promo discount and adds the service fee and price variance.
        double finalBillAmount = totalValue - getDiscount();

        finalBillAmount = finalBillAmount + getServiceFee();

        finalBillAmount = finalBillAmount + getPriceVariance();
        // Clamps the result at zero. For example, a total of 20 with a discount of 30 gives -10,
        // so 0 is returned.
        return Math.max(finalBillAmount, 0);

    }

    public int getVat() {
        return vat;
    }

    public String getTrackingUrl() {
        // Replaces a null URL with empty text in the field itself, so later reads of trackingUrl
        // see empty text too.
        if (trackingUrl == null) {
            trackingUrl = "";
        }
        return trackingUrl;
    }

    public String getOrderTimeTitle() {
        // Any non-empty tracking URL wins over the status wording. Otherwise, service id 1 picks
        // the delivery titles, any other id picks the collection titles, and status 5 marks the
        // order as completed in either case.
        if (TextUtils.isEmpty(trackingUrl)) {
            if (retailerServiceId == 1) {
                if (statusId == 5) {
                    return AppUtils.getStringValue(R.string.eg_deliverd);
                } else {
                    return AppUtils.getStringValue(R.string.eg_estimated_delivery);
                }
            } else {
                if (statusId == 5) {
                    return AppUtils.getStringValue(R.string.eg_collected);
                } else {
                    return AppUtils.getStringValue(R.string.eg_collection_time);
                }
            }

        } else {
            return AppUtils.getStringValue(R.string.eg_order_tracking);
        }
    }

    public boolean isSmiles() {
        return paymentTypeId == 4;
    }

    public boolean isDelivery() {
        // Service id 0 counts as delivery along with 1, so an order whose JSON omits the key is
        // treated as delivery.
        return retailerServiceId == 1 || retailerServiceId == 0;
    }

    @Override
    public String toString() {
        // A default Gson instance ignores @Expose, so every non-transient field is written,
        // including those without annotations.
        return new Gson().toJson(this);
    }

    public RetailerDeliveryZone getRetailerDeliveryZone() {
        return retailerDeliveryZone;
    }

    public void setRetailerDeliveryZone(RetailerDeliveryZone retailerDeliveryZone) {
        this.retailerDeliveryZone = retailerDeliveryZone;
    }

    /**
     * Turns a null nickname into empty text; any other value is passed through unchanged.
     */
    public String getAddressNickNameSmiles() {
        if (getShopperAddressNickName() == null) {
            return "";
        }
        return getShopperAddressNickName();
    }

    public String getAdditionalAddressForSmiles() {
        // Null fields concatenate as the text "null", which replaceAll removes. The trailing ", "
        // is then stripped twice. For example, apartment "12" with a null building and direction
        // gives "12, null, null", then "12, , ", then "12, ", then "12". A null value in the
        // middle leaves an empty ", , " gap.
        String finalAddress = (addressApartmentNumber + ", " + addressBuilding + ", " + addressDirection)
                .replaceAll("null", "")
                .replaceAll(", $", "")
                .replaceAll(", $", "");

        // Returns the text untrimmed when anything but whitespace remains, or empty text
        // otherwise.
        if (!finalAddress.trim().isEmpty()) {
            return finalAddress;
        } else {
            return "";
        }
    }

    public String getLocationAddress() {
        // Null-safe: both null and empty location text give empty text.
        if (addressLocation != null && !addressLocation.isEmpty()) {
            return addressLocation;
        }
        return "";
    }

    public String getAdditionalAddress() {
        String finalAddress = "";
        // Type 0 joins apartment, building and street; type 1 joins house number and street; type
        // 2 adds the floor. Any other type leaves the text empty.
        switch (addressTypeId) {
            case 0:
                finalAddress = addressApartmentNumber + " " +
                        addressBuilding + " " +
                        addressStreet;
                break;
            case 1:
                finalAddress = addressHouseNumber + " " + addressStreet;
                break;
            case 2:
                finalAddress = addressApartmentNumber + " " +
                        addressFloor + " " +
                        addressBuilding + " " +
                        addressStreet;
                break;
        }
        // Removes the "null" text produced for null fields. For example, type 1 with house "7" and
        // a null street becomes "7 " and is trimmed to "7". Inner double spaces are kept.
        finalAddress = finalAddress.replaceAll("null", "");
        if (!finalAddress.trim().isEmpty()) {
            return finalAddress.trim();
        } else {
            return "";
        }
    }

    public String getAdditionalAddressWithNick() {
        String nickName = "";
        // A non-empty nickname is prefixed with a colon and space. For example, "Home" and "12
        // Tower St" give "Home: 12 Tower St".
        if (!TextUtils.isEmpty(shopperAddressNickName)) {
            nickName = shopperAddressNickName + ": ";
        }
        return nickName + getAdditionalAddress();
    }

    public String getFormattedAddress() {
        String address;
        // Returns the location text first whenever it is non-empty. It calls isEmpty directly, so
        // addressLocation must not be null here, unlike getLocationAddress.
        if (!addressLocation.isEmpty()) {
            return addressLocation;
        }
        // The same address type ids select different parts than getAdditionalAddress: type 0 adds
        // the floor, and type 2 starts with the house number instead of the apartment. The
        // non-empty result is returned untrimmed.
        switch (addressTypeId) {
            case 0:
                address = addressApartmentNumber + " " +
                        addressFloor + " " +
                        addressBuilding + " " +
                        addressStreet;
                break;
            case 1:
                address = addressHouseNumber + " " + addressStreet;
                break;
            case 2:
                address = addressHouseNumber + " " +
                        addressFloor + " " +
                        addressBuilding + " " +
                        addressStreet;
                break;
            default:
                address = "";
                break;
        }
        address = address.replaceAll("null", "");
        if (!address.trim().isEmpty()) {
            return address;
        } else {
            return "";
        }
    }

    public String getOrderCreatedFormatTime() {
        // Formats createdAt through AppUtils.getOrderDate.
        return AppUtils.getOrderDate(createdAt);
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isSmilesUser() {
        return isSmilesUser;
    }

    public boolean isSmilesSubscriber() {
        return isSmilesSubscriber;
    }

    public int getSmilesEarn() {
        return smilesEarn;
    }

    public int getSmilesBurnPoint() {
        return smilesBurnPoint;
    }

    public Double getAdditionalItemsNo() {
        return additionalItemsNo;
    }

    public Double getAdditionalItemsCost() {
        return additionalItemsCost;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public CollectionPosition getCollectionPosition() {
        return collectionPosition;
    }

    public void setCollectionPosition(CollectionPosition collectionPosition) {
        this.collectionPosition = collectionPosition;
    }

    public CollectorModel getCollectorModel() {
        return collectorModel;
    }

    public void setCollectorModel(CollectorModel collectorModel) {
        this.collectorModel = collectorModel;
    }

    public CollectorCarModel getCollectorCarModel() {
        return collectorCarModel;
    }

    public void setCollectorCarModel(CollectorCarModel collectorCarModel) {
        this.collectorCarModel = collectorCarModel;
    }

    public EPGCreditCard getCardDetail() {
        return cardDetail;
    }

    public int getRetailerDeliveryZoneId() {
        return retailerDeliveryZoneId;
    }

    public int getRetailerServiceId() {
        return retailerServiceId;
    }

    public OnlinePaymentResponse getOnlinePaymentResponse() {
        return onlinePaymentResponse;
    }

    public void setOnlinePaymentResponse(OnlinePaymentResponse onlinePaymentResponse) {
        this.onlinePaymentResponse = onlinePaymentResponse;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public Boolean isFeedbackPending() {
        // Any status other than the default 1 counts as pending feedback. The result is boxed as a
        // Boolean.
        return getFeedbackStatus() != 1;
    }

    public int getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(int feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public double getBalance() {
        return balance;
    }

    public String getBalanceMessage() {
        return balanceMessage;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public double getDiscount() {
        // Reads the promotion value as whole cents and divides by 100 in double arithmetic. For
        // example, "1550" gives 15.5. Integer.parseInt throws NumberFormatException for text that
        // is not an integer or is null. Without a promotion code, the discount is 0.
        if (promoCode != null && promoCode.getPromotionCode() != null) {
            return (double) Integer.parseInt(promoCode.getPromotionCode().getValue_cents()) / 100;
        } else {
            return 0;
        }
    }

    public double getPriceVariance() {
        return priceVariance;
    }

    public Boolean isOrderPlacedWithTabby() {
        // Reports whether any payment entry has id 7; a null list counts as no match.
        if (orderPaymentMethods == null) {
            return false;
        }
        for (OrderPaymentMethod paymentMethod : orderPaymentMethods) {
            if (paymentMethod.getPaymentId() == 7) {
                return true;
            }
        }
        return false;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }


    public PromotionCodeRealization getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromotionCodeRealization promoCode) {
        this.promoCode = promoCode;
    }

    public String getShopperAddressNickName() {
        return shopperAddressNickName;
    }

    public void setShopperAddressNickName(String shopperAddressNickName) {
        this.shopperAddressNickName = shopperAddressNickName;
    }

    public String getAddressApartmentNumber() {
        return addressApartmentNumber;
    }

    public void setAddressApartmentNumber(String addressApartmentNumber) {
        this.addressApartmentNumber = addressApartmentNumber;
    }

    public int getUserTotalOrders() {
        return userTotalOrders;
    }

    /**
     * Set removed discount
     */
    public void setRemovedDiscount(double removedDiscount) {
        this.removedDiscount = removedDiscount;
    }

    public double getRemovedDiscount() {
        return removedDiscount;
    }

    public OrderPaymentMethod isOrderPlacesWithSmiles() {
        // Returns the first payment entry with id 4, or null when the list is null or has no
        // match.
        if (orderPaymentMethods == null) {
            return null;
        }
        for (OrderPaymentMethod paymentMethod : orderPaymentMethods) {
            if (paymentMethod.getPaymentId() == 4) {
                return paymentMethod;
            }
        }
        return null;
    }

    public OrderPaymentMethod isOrderPlacesWithPromo() {
        // Returns the first payment entry with id 6, or null when the list is null or has no
        // match.
        if (orderPaymentMethods == null) {
            return null;
        }
        for (OrderPaymentMethod paymentMethod : orderPaymentMethods) {
            if (paymentMethod.getPaymentId() == 6) {
                return paymentMethod;
            }
        }
        return null;
    }

    public OrderPaymentMethod isOrderPlacesWithElWallet() {
        // Returns the first payment entry with id 5, or null when the list is null or has no
        // match.
        if (orderPaymentMethods == null) {
            return null;
        }
        for (OrderPaymentMethod paymentMethod : orderPaymentMethods) {
            if (paymentMethod.getPaymentId() == 5) {
                return paymentMethod;
            }
        }
        return null;
    }

    public String getTabbyResponseMsg() {
        return tabbyResponseMsg;
    }

    public void setTabbyResponseMsg(String tabbyResponseMsg) {
        this.tabbyResponseMsg = tabbyResponseMsg;
    }

    public String getTabbyWebUrl() {
        return tabbyWebUrl;
    }

    public void setTabbyWebUrl(String tabbyWebUrl) {
        this.tabbyWebUrl = tabbyWebUrl;
    }

    public Double getTabbyAmount() {
        return tabbyAmount;
    }

    public OrderPaymentMethod isOrderPlacedWithTabbyAmount() {
        // Matches the same id 7 as isOrderPlacedWithTabby, but returns the first such entry
        // instead of a flag, or null when there is none.
        if (orderPaymentMethods == null) {
            return null;
        }
        for (OrderPaymentMethod paymentMethod : orderPaymentMethods) {
            if (paymentMethod.getPaymentId() == 7) {
                return paymentMethod;
            }
        }
        return null;
    }

    public void setTabbyAmount(Double tabbyAmount) {
        this.tabbyAmount = tabbyAmount;
    }

    public void setAdditionalItemsNo(Double additionalItemsNo) {
        this.additionalItemsNo = additionalItemsNo;
    }

    public void setAdditionalItemsCost(Double additionalItemsCost) {
        this.additionalItemsCost = additionalItemsCost;
    }

    public String getTaxInvoice() {
        return taxInvoice;
    }

    public ArrayList<OrderPaymentMethod> getOrderPaymentMethods() {
        return orderPaymentMethods;
    }

    public String getPickingTime() {
        return pickingTime;
    }

    public void setPickingTime(String pickingTime) {
        this.pickingTime = pickingTime;
    }

    public Double getPaymentMethodFee() {
        return paymentMethodFee;
    }

    public void setPaymentMethodFee(Double paymentMethodFee) {
        this.paymentMethodFee = paymentMethodFee;
    }

    public Double getSmallOrderFee() {
        return smallOrderFee;
    }

    public void setSmallOrderFee(Double smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public Double getSlot_fee() {
        return slot_fee;
    }

    public void setSlot_fee(Double slot_fee) {
        this.slot_fee = slot_fee;
    }

    public String getCashBackStaus() {
        return cashBackStaus;
    }

    public void setCashBackStaus(String cashBackStaus) {
        this.cashBackStaus = cashBackStaus;
    }

    public String getCanceledAt() {
        // The ETA builders call isEmpty on this value, so setting null here makes them throw for
        // orders whose status reaches that check.
        return canceledAt;
    }

    public void setCanceledAt(String canceledAt) {
        this.canceledAt = canceledAt;
    }
}
