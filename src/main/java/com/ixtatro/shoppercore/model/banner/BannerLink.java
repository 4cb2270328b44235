/*
 * Gson model of a banner's link target, holding category, subcategory and brand ids beside the
 * matching embedded objects when the payload includes them; every getter returns the stored field
 * as is, and the class is Serializable.
 */
package com.ixtatro.shoppercore.model.banner;

import com.ixtatro.shoppercore.model.favoriteProductModels.BrandModel;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerLink implements Serializable {

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("subcategory_id")
    private int subCategoryId;

    /**
     * Starts at -1 rather than 0, so a payload without brand_id leaves -1, while a missing
     * category_id or subcategory_id reads as 0.
     */
    @SerializedName("brand_id")
    private int brandId = -1;

    @SerializedName("photo_url")
    String photoUrl;

    private int id;

    @SerializedName("category")
    private RetailerSubCategories category;

    @SerializedName("subcategory")
    private RetailerSubCategories subCategory;

    @SerializedName("brand")
    private BrandModel brand;

    public BrandModel getBrand() {
        return brand;
    }

    public int getBrandId() {
        return brandId;
    }

    public RetailerSubCategories getCategory() {
        return category;
    }

     public int getCategoryId() {
        return categoryId;
    }

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public RetailerSubCategories getSubCategory() {
        return subCategory;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }
}
