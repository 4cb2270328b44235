/*
 * Stores a product's price in two ways: as parsed by Gson into the four price fields, and as an
 * ORMLite row keyed by productId and linked to its ProductModel. The getters reshape the stored
 * values. The currency always comes from a string resource, the full price is formatted to two
 * decimals with null read as zero, and cents and dollars are unboxed. save inserts a new row and
 * update rewrites the existing one, each through a fresh Repo.
 */
package com.ixtatro.shoppercore.model.products;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class ProductPrice implements Serializable {

    @Expose
    @SerializedName("price_cents")
    @DatabaseField
    private Integer priceCents;
    @Expose
    @SerializedName("price_currency")
    @DatabaseField
    private String priceCurrency;
    @Expose
    @SerializedName("price_dollars")
    @DatabaseField
    private Integer priceDollars;
    @Expose
    @SerializedName("price_full")
    @DatabaseField
    private Double priceFull;

    /**
     * This is the primary key, so each product has at most one price row; set it before calling
     * save or update.
     */
    @DatabaseField(unique = true, id = true)
    private Integer productId;

    /**
     * Must be set before save, because the column cannot be null.
     */
    @DatabaseField(foreign = true, canBeNull = false)
    private ProductModel ProductModel;

    /**
     * Unboxes the Integer, so this throws NullPointerException if cents were never set.
     */
    public int getPriceCents() {
        return priceCents;
    }

    public String getPriceCurrency() {
        return ShopperCoreData.getContext().getString(R.string.eg_currency_aed_without_space);
    }

    public int getPriceDollars() {
        return priceDollars;
    }

    public String getPriceFull() {
        // Writes 0.0 back into the field, so after this call the object keeps zero instead of
        // null, and a later save or update stores it.
        if (priceFull == null) {
            priceFull = 0.0;
        }
        AppUtils.getInstance();
        return AppUtils.twoDecimalDouble(priceFull);
    }

    public int save() {
        Repo<ProductPrice> repo = new Repo<>(ProductPrice.class);
        return repo.repoActive.create(this);
    }

    public int update() {
        Repo<ProductPrice> repo = new Repo<>(ProductPrice.class);
        return repo.repoActive.update(this);
    }

    public void setPriceCents(Integer priceCents) {
        this.priceCents = priceCents;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public void setPriceDollars(Integer priceDollars) {
        this.priceDollars = priceDollars;
    }

    public void setPriceFull(Double priceFull) {
        this.priceFull = priceFull;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductModel(ProductModel productModel) {
        ProductModel = productModel;
    }
}
