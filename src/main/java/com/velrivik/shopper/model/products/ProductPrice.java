/*
 * Holds a product's price as an ORMLite row keyed by productId and linked to its ProductModel
 * through a non-null foreign field. The cents, currency, dollar and full-price fields are filled
 * from JSON keys. save inserts the row and update rewrites it, each through a new Repo.
 */
package com.velrivik.shopper.model.products;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.database.Repo;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ProductPrice")
public class ProductPrice implements Serializable {
    @DatabaseField(canBeNull = false, foreign = true)
    private ProductModel ProductModel;
    /**
     * As the primary key, this must be set with setProductId before save or update.
     */
    @DatabaseField(id = true, unique = true)
    private Integer productId;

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


    public int save() {
        Repo repo = new Repo(ProductPrice.class);
        return repo.repoActive.create(this);
    }

    public int update() {
        Repo repo = new Repo(ProductPrice.class);
        return repo.repoActive.update(this);
    }

    /**
     * Unboxes priceCents, so calling this while it is null throws.
     */
    public int getPriceCents() {
        return priceCents;
    }

    public void setPriceCents(Integer priceCents) {
        this.priceCents = priceCents;
    }

    /**
     * Returns the currency_aed_without_space string resource, whatever priceCurrency holds.
     */
    public String getPriceCurrency() {
        return MyApplication.getInstance().getString(R.string.currency_aed_without_space);
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public int getPriceDollars() {
        return priceDollars;
    }

    public void setPriceDollars(Integer priceDollars) {
        this.priceDollars = priceDollars;
    }

    /**
     * A null full price is stored as 0.0 before it is formatted with AppUtils twoDecimalDouble.
     */
    public String getPriceFull() {
        if (this.priceFull==null) {
            this.priceFull =0.0;
        }
        return AppUtils.getInstance().twoDecimalDouble(priceFull);
    }

    public void setPriceFull(Double priceFull) {
        this.priceFull = priceFull;
    }

    public  void setProductModel(ProductModel ProductModel) {
        this.ProductModel = ProductModel;
    }

    public void setProductId(Integer productId){
        this.productId=productId;
    }

}
