/*
 * Holds app-wide settings parsed by Gson from the configuration data object, plus setters that let
 * code replace some values after parsing. Most getters return the parsed field unchanged. A few
 * derive a value: order statuses are indexed into a map on first use, the address limit falls back
 * to 5, and the ad-slot block is chosen from the shopper initializer's market flags.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.smiles.models.SmilesDataConfiguration;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Configurations implements Serializable {

    /**
     * Three recommendation modes, each tied to an int code from 1 to 3 that getType returns.
     */
    public enum AlgoliaRecommendationType {
        SEARCH_FOR_ALL(1),
        RECOMMEND_FOR_FRESH_ITEMS_ONLY(2),
        RECOMMEND_FOR_ALL(3);

        private final int type;

        AlgoliaRecommendationType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    @Expose
    @SerializedName("initial_auth_amount")
    private double initialAuthAmount;

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("order_feedback_api_delay_in_sec")
    private int orderFeedbackApiDelayInSec = 0;

    @Expose
    @SerializedName("algolia_recommendation_api_enabled")
    private int algoliaRecommendationApiEnabled;

    public int getAlgoliaRecommendationApiEnabled() {
        return algoliaRecommendationApiEnabled;
    }

    public void setAlgoliaRecommendationApiEnabled(int algoliaRecommendationApiEnabled) {
        this.algoliaRecommendationApiEnabled = algoliaRecommendationApiEnabled;
    }

    @Expose
    @SerializedName("storyly_instance")
    private String storylyInstance;

    public String getStorylyInstance() {
        return storylyInstance;
    }

    /**
     * Boxed Boolean, so the getter returns null rather than false when the JSON omits
     * catalogue_dyno_update; callers that unbox it need a null check.
     */
    @Expose
    @SerializedName("catalogue_dyno_update")
    private Boolean isDynoProductDetailEnable;

    public Boolean getDynoProductDetailEnable() {
        return isDynoProductDetailEnable;
    }
    public void setDynoProductDetailEnable(Boolean dynoProductDetailEnable) {
        isDynoProductDetailEnable = dynoProductDetailEnable;
    }

    /**
     * Same null-when-absent rule as the field above, for predictive_eta.
     */
    @Expose
    @SerializedName("predictive_eta")
    private Boolean isPredictiveEtaEnable;

    public Boolean getPredictiveEtaEnable() {
        return isPredictiveEtaEnable;
    }

    public void setPredictiveEtaEnable(Boolean predictiveEtaEnable) {
        isPredictiveEtaEnable = predictiveEtaEnable;
    }


    /**
     * Raw list that getOrderStatuses copies into orderStatusHashMap.
     */
    @Expose
    @SerializedName("order_statuses")
    private List<ConfigurationOrderStatus> orderStatuses;

    /**
     * Primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName(value = "is_epg_enabled_for_sdk")
    private boolean isEpgEnabled;

    @Expose
    @SerializedName(value = "show_unified_subscription_banner")
    private boolean showUnifiedSubscriptionBanner;

    @Expose
    @SerializedName("order_total_steps")
    private int totalSteps;

    @Expose
    @SerializedName("deals_tag_label")
    private String dealsTitle;

    @Expose
    @SerializedName("deals_tag_label_ar")
    private String dealsTitleAr;

    @Expose
    @SerializedName("deals_tag")
    private String dealsImage;

    /**
     * Read through getSdkMaxAddressLimit, which replaces 0 with 5.
     */
    @Expose
    @SerializedName("sdk_max_address_limit")
    private int sdkMaxAddressLimit;

    @Expose
    @SerializedName("sale_tag")
    private String saleTag;

    // Statuses keyed by their key, built lazily from the received list
    public HashMap<String, ConfigurationOrderStatus> getOrderStatuses() {
        // The map is filled only while it is empty, so the first call copies every status and
        // later calls return the same map. When two statuses share a key, the later one in the
        // list wins. An empty list leaves the map empty, so this check passes again on the next
        // call.
        if (orderStatusHashMap.isEmpty()) {
            for (ConfigurationOrderStatus item : orderStatuses)
                orderStatusHashMap.put(item.getKey(), item);
        }
        return orderStatusHashMap;
    }

    /**
     * Cache filled by getOrderStatuses; the field is final, so every call hands out the same map
     * object.
     */
    private final HashMap<String, ConfigurationOrderStatus> orderStatusHashMap = new HashMap<>();

    @Expose
    @SerializedName("client_ip")
    private String clientIp;


    @Expose
    @SerializedName("order_place_timer")
    private int orderPlaceTimer;

    @Expose
    @SerializedName("smile_data")
    private SmilesDataConfiguration smilesDataConfiguration;

    /**
     * Three ad-slot blocks, one per market type; getSpecificTopSortData returns exactly one of
     * them.
     */
    @Expose
    @SerializedName("ad_slots_market_type_0")
    private TopSortData topSortDataShopper;

    @Expose
    @SerializedName("ad_slots_market_type_1")
    private TopSortData topSortDataSingleStore;

    @Expose
    @SerializedName("ad_slots_market_type_2")
    private TopSortData topSortDataGroceryAndMore;

    @Expose
    @SerializedName("order_status_base_url")
    String orderStatusBaseUrl;

    /**
     * When isSmiles() is true, the single-store block is used for the SINGLE_STORE flavour and the
     * market-type-2 block for any other flavour; otherwise the market-type-0 block is returned.
     */
    public TopSortData getSpecificTopSortData() {
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            if (ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE) {
                return topSortDataSingleStore;
            } else {
                return topSortDataGroceryAndMore;
            }
        } else {
            return topSortDataShopper;
        }
    }


    /**
     * additionalAmount is 0, so the result is the string AppUtils.twoDecimalDouble returns for
     * cartValue, parsed as a float.
     */
    public float getAdditionalAmount(double cartValue)
    {
        double additionalAmount = 0;
        String valueFormatted = AppUtils.twoDecimalDouble(cartValue + additionalAmount);
        return Float.parseFloat(valueFormatted);
    }

    @Expose
    @SerializedName("segment_attrs_enabled")
    private int isSegmentAttributesEnabled;

    public boolean getIsSegmentAttributesEnabled() {
        return true;
    }

    public String getMsgPG18() {
        return msgPG18;
    }

    @Expose
    @SerializedName(value = "pg_18")
    private String msgPG18;

    public double getInitialAuthAmount() {
        return initialAuthAmount;
    }

    public int getOrderPlaceTimer() {
        return orderPlaceTimer;
    }

    public int getOrderFeedbackApiDelayInSec() {
        return orderFeedbackApiDelayInSec;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public String getDealsTitle() {
        return dealsTitle;
    }

    public void setDealsTitle(String dealsTitle) {
        this.dealsTitle = dealsTitle;
    }

    public String getDealsImage() {
        return dealsImage;
    }

    public void setDealsImage(String dealsImage) {
        this.dealsImage = dealsImage;
    }

    public String getDealsTitleAr() {
        return dealsTitleAr;
    }

    public void setDealsTitleAr(String dealsTitleAr) {
        this.dealsTitleAr = dealsTitleAr;
    }

    /**
     * A missing or zero sdk_max_address_limit falls back to 5; for example JSON 0 gives 5, and 8
     * gives 8.
     */
    public int getSdkMaxAddressLimit() {
        return sdkMaxAddressLimit == 0 ? 5 : sdkMaxAddressLimit;
    }

    public void setOrderPlaceTimer(int orderPlaceTimer) {
        this.orderPlaceTimer = orderPlaceTimer;
    }

    public void setSdkMaxAddressLimit(int sdkMaxAddressLimit) {
        this.sdkMaxAddressLimit = sdkMaxAddressLimit;
    }

    public String getSaleTag() {
        return saleTag;
    }

    @Expose
    @SerializedName(value = "fetch_catalog_from_algolia")
    private boolean fetchFromAlgolia;

    public boolean getFetchFromAlgolia() {
        return fetchFromAlgolia;
    }

    public boolean isEpgEnabled() {
        return isEpgEnabled;
    }

    public boolean isShowUnifiedSubscriptionBanner() {
        return showUnifiedSubscriptionBanner;
    }

    public String getOrderStatusBaseUrl() {
        return orderStatusBaseUrl;
    }

    public void setOrderStatusBaseUrl(String orderStatusBaseUrl) {
        this.orderStatusBaseUrl = orderStatusBaseUrl;
    }

    public SmilesDataConfiguration getSmilesDataConfiguration() {
        return smilesDataConfiguration;
    }

}
