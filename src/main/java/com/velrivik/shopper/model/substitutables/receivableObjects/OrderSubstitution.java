/*
 * Describes one product offered as a substitute in an order, filled from JSON by Gson. Quantity
 * starts at 1 and is changed by the caller. The unit price is full_price, or the promotion's price
 * when a promotion object is present, and getTotalPrice and getSavedPrice scale it by quantity.
 * getProductModel copies the item into a ProductModel so it can be handled like any other product.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.velrivik.shopper.model.products.ProductBrand;
import com.velrivik.shopper.model.products.ProductCategory;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSubstitution implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("price")
    private SubstitutionPrice price;
    @Expose
    @SerializedName("promotion")
    private ProductModel.Promotion promotion;
    @Expose
    @SerializedName("id")
    private Integer id;
    @SerializedName("brand")
    private ProductBrand productBrand;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("full_image_url")
    private String fullImageUrl;
    @Expose
    @SerializedName("size_unit")
    private String sizeUnit;
    @Expose
    @SerializedName("is_p")
    private boolean isPromotion;

    @Expose
    @SerializedName("full_price")
    private double fullPrice;

    @SerializedName("available_quantity")
    public int availableQuantity;

    private ArrayList<ProductCategory> categories;
    @SerializedName("subcategories")
    private ArrayList<ProductCategory> subCategories;

    /**
     * Starts at 1 so totals cover a single unit until the caller sets a count.
     */
    private int quantity = 1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        if (name == null || name.isEmpty()) {
            return "";
        }
        try {
            return name;
        } catch (Exception e) {
            return "";
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public String getSizeUnit() {
        if (sizeUnit != null && !sizeUnit.isEmpty()) {
            return sizeUnit;
        }
        return "";
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    /**
     * Returns the full_price value, not the price object stored by setPrice.
     */
    public double getPrice() {
        return fullPrice;
    }

    public void setPrice(SubstitutionPrice price) {
        this.price = price;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    /**
     * Uses the promotion price when a promotion is set, otherwise full_price, and multiplies it by
     * quantity. For example, a promotion price of 2.5 with quantity 3 gives 7.5. That product is
     * passed through AppUtils twoDecimalDouble, and the string it returns is parsed back to a
     * double.
     */
    public double getTotalPrice() {
        double price = promotion != null ? promotion.getPrice() : getPrice();
        return Double.parseDouble(AppUtils.getInstance().twoDecimalDouble(price * quantity));
    }

    /**
     * The saving per unit is full price minus promotion price, multiplied by quantity. For
     * example, (4.00 - 3.00) * 2 gives 2.00. With no promotion both prices are equal and the
     * result is 0. Unlike getTotalPrice, this result is not passed through twoDecimalDouble.
     */
    public double getSavedPrice(){
        double oldPrice = getPrice();
        double promPrice = promotion != null ? promotion.getPrice() : getPrice();
        return  (oldPrice - promPrice) * quantity;
    }

    /**
     * Only the first category and the first subcategory are copied, and only when their lists are
     * non-null and non-empty. The promotion flag and then the promotion object are each passed to
     * an overloaded setPromotion.
     */
    public ProductModel getProductModel() {
        ProductModel model = new ProductModel();
        if (categories != null && categories.size() > 0){
            model.setCategory(categories.get(0));
        }
        if (subCategories != null && subCategories.size() > 0){
            model.setSubCategory(subCategories.get(0));
        }

        model.setProductBrand(productBrand);
        model.setId(id);
        model.setFullItemPrice((float) getPrice());
        model.setName(name);
        model.setSizeUnit(sizeUnit);
        model.setQuantity(quantity);
        model.setPromotion(isPromotion);
        model.setPromotion(promotion);
        model.setAvailableQuantity(availableQuantity);
        return model;
    }
}
