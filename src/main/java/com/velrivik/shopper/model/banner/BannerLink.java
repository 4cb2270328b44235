/*
 * Gson-mapped description of what a banner points to: ids and embedded objects for a category,
 * subcategory or brand, plus a photo URL. isRetailerBanner uses the three embedded objects to tell
 * a banner linked to none of them apart from one that targets something more specific.
 */
package com.velrivik.shopper.model.banner;

import com.ixtatro.shoppercore.model.favoriteProductModels.BrandModel;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerLink implements Serializable {
    private int id;


    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("subcategory_id")
    private int subCategoryId;

    @SerializedName("brand_id")
    private int brandId = -1;

    @SerializedName("photo_url")
    String photoUrl;

    @SerializedName("category")
    private RetailerSubCategories category;


    @SerializedName("subcategory")
    private RetailerSubCategories  subCategory;

    @SerializedName("brand")
    private BrandModel brandModel;

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public RetailerSubCategories getCategory() {
        return category;
    }

    public RetailerSubCategories getSubCategory() {
        return subCategory;
    }

    public BrandModel getBrand() {
        return brandModel;
    }

    /**
     * True only when the category, subcategory and brand objects are all null; the numeric ids are
     * not checked.
     */
    public boolean isRetailerBanner() {
        return getCategory() == null && getSubCategory() == null && getBrand() == null;
    }
}
