/*
 * Describes one product offered as a substitute in an order, decoded from JSON. Its pricing
 * helpers depend on the chosen quantity, which is 1 unless set, and on the current promotion.
 * setTierPromotion can replace the promotion while saving the original once. getProductModel
 * copies the substitute into a ProductModel, and getBuyMoreOfferList turns the tier map into
 * formatted text lines using the app context's string resources.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import android.text.Html;
import android.text.Spanned;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.model.products.ProductBrand;
import com.ixtatro.shoppercore.model.products.ProductCategory;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class OrderSubstitution implements Serializable {

    @SerializedName("available_quantity")
    public int availableQuantity;

    @SerializedName("brand")
    private ProductBrand productBrand;

    @SerializedName("subcategories")
    private ArrayList<ProductCategory> subCategories;

    private ArrayList<ProductCategory> categories;

    @Expose
    @SerializedName("size_unit")
    private String sizeUnit;

    @Expose
    @SerializedName("full_price")
    private double fullPrice;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("full_image_url")
    private String fullImageUrl;

    @Expose
    @SerializedName("is_p")
    private boolean isPromotion;

    protected boolean isPromotionAlreadyAvailable;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private SubstitutionPrice price;

    @Expose
    @SerializedName("promotion")
    private ProductModel.Promotion promotion;

    /**
     * Each entry becomes one offer line in getBuyMoreOfferList, with the key as the first format
     * argument and the value as the last. The field is null when tier_pricing is absent.
     */
    @SerializedName("tier_pricing")
    private Map<Integer, Float> tierPrice;

    /**
     * The promotion the substitution came with, kept when setTierPromotion first replaces it, so
     * that a quantity below every tier can put it back.
     */
    private ProductModel.Promotion tempPromotion;
    /**
     * Set by the first setTierPromotion call and never cleared here, so later tier changes cannot
     * overwrite tempPromotion with an earlier tier promotion.
     */
    private boolean isTempPromotionKept;

    /**
     * Starts at 1, so totals and savings cover one unit until setQuantity is called.
     */
    private int quantity = 1;

    /**
     * Builds one line per tier entry, in the map's iteration order. listIndex counts from 1, so it
     * equals the map size only on the last entry, which uses the with_plus string; every other
     * entry uses the plain string. Each line gets the key, the full price and the tier value as
     * arguments, and Html.fromHtml turns the resource's markup into styled text. A null or empty
     * map gives an empty list.
     */
    public ArrayList<Spanned> getBuyMoreOfferList() {
        ArrayList<Spanned> buyMoreOfferList = new ArrayList<>();
        if (getTierPrice() != null && !getTierPrice().isEmpty()) {
            int listIndex = 0;
            for (Map.Entry<Integer, Float> entry : getTierPrice().entrySet()) {
                listIndex++;
                Spanned offer;
                if (listIndex == tierPrice.size()) {
                    offer = Html.fromHtml(ShopperCoreData.getContext().getResources()
                            .getString(R.string.eg_buy_and_saved_aed_with_plus
                                    , String.valueOf(entry.getKey())
                                    , String.valueOf(getPrice())
                                    , String.valueOf(entry.getValue())));
                } else {
                    offer = Html.fromHtml(ShopperCoreData.getContext().getResources()
                            .getString(R.string.eg_buy_and_saved_aed
                                    , String.valueOf(entry.getKey())
                                    , String.valueOf(getPrice())
                                    , String.valueOf(entry.getValue())));
                }

                buyMoreOfferList.add(offer);
            }
        }
        return buyMoreOfferList;
    }

    public String getName() {
        if (name == null || name.isEmpty())
            return "";
        try {
            return name;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Only the first category and the first subcategory are carried over. The flag and the
     * promotion object go through two setPromotion overloads. setPromotionAlreadyAvailable must
     * come after the object is set, because it reads hasPromotionObject from the new model. The
     * full price is narrowed from double to float.
     */
    public ProductModel getProductModel() {
        ProductModel productModel = new ProductModel();
        if (categories != null && categories.size() > 0)
            productModel.setCategory(categories.get(0));
        if (subCategories != null && subCategories.size() > 0)
            productModel.setSubCategory(subCategories.get(0));

        productModel.setProductBrand(productBrand);
        productModel.setId(id);
        productModel.setFullItemPrice((float) getPrice());
        productModel.setName(name);
        productModel.setSizeUnit(sizeUnit);
        productModel.setQuantity(quantity);
        productModel.setPromotion(isPromotion);
        productModel.setPromotion(promotion);
        productModel.setPromotionAlreadyAvailable(productModel.hasPromotionObject());
        productModel.setAvailableQuantity(availableQuantity);
        productModel.setTierPrice(getTierPrice());
        return productModel;
    }

    /**
     * Returns zero when no promotion is set, rather than falling back to the full price as
     * getTotalPrice does.
     */
    public double getPromotionalPrice() {
        double price = 0;
        if (promotion != null)
            price = promotion.getPrice();
        return price;
    }

    /**
     * Full price minus the promotion price, times quantity; with no promotion the difference is
     * zero. Example: full 10.0, promotion 7.5 and quantity 2 give 5.0.
     */
    public double getSavedPrice() {
        double price = 0;
        price = getPrice() - (promotion != null ? promotion.getPrice() : getPrice());

        return price * quantity;
    }

    public String getSizeUnit() {
        if (sizeUnit == null || sizeUnit.isEmpty())
            return "";
        return sizeUnit;
    }

    /**
     * Uses the promotion price when one is set, otherwise the full price, and multiplies by
     * quantity. The product is formatted by AppUtils.twoDecimalDouble, and the returned string is
     * parsed back into a double.
     */
    public double getTotalPrice() {
        double total = promotion != null ? promotion.getPrice() : getPrice();
        AppUtils.getInstance();
        return Double.parseDouble(AppUtils.twoDecimalDouble(total * quantity));
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }


    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns full_price, not the nested price object stored by setPrice.
     */
    public double getPrice() {
        return fullPrice;
    }

    public ProductModel.Promotion getPromotion() {
        return promotion;
    }

    public int getQuantity() {
        return quantity;
    }

    public Map<Integer, Float> getTierPrice() {
        return tierPrice;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(SubstitutionPrice price) {
        this.price = price;
    }

    public void setPromotion(ProductModel.Promotion promotion) {
        this.promotion = promotion;
    }

    /**
     * Returns the promotion the substitution came with, also while a tier promotion replaces it.
     */
    public ProductModel.Promotion getTempPromotion() {
        return isTempPromotionKept ? tempPromotion : promotion;
    }

    /**
     * Saves the current promotion only on the first call, then replaces it. Passing null removes
     * the active promotion while the saved one remains.
     */
    public void setTierPromotion(ProductModel.Promotion tierPromotion) {
        if (!isTempPromotionKept) {
            tempPromotion = promotion;
            isTempPromotionKept = true;
        }
        this.promotion = tierPromotion;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setTierPrice(Map<Integer, Float> tierPrice) {
        this.tierPrice = tierPrice;
    }
}
