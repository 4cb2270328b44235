/*
 * Subcategory record that Gson fills from server JSON through the SerializedName keys and ORMLite
 * persists through the DatabaseField columns, tied to a required parent RetailerSubCategoriesData.
 * The same class also builds synthetic tabs: getAllSubCategory and getCustomLandingCategory
 * overwrite this instance and return it rather than making a new object. The name, slug and
 * description getters replace null or empty values with fallbacks. Reads and inserts go through a
 * Repo's repoActive.
 */
package com.ixtatro.shoppercore.ui.store.model.entity.local;

import android.text.TextUtils;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.model.products.subCategories.RetailerSubCategoriesData;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class RetailerSubCategories extends BaseResponse implements Serializable {

    @DatabaseField
    @SerializedName(value = "pg_18")
    public boolean pg18;

    @DatabaseField
    @SerializedName(value = "slug")
    public String categorySlug = "";

    @SerializedName(value = "is_show_brand")
    @DatabaseField
    public Boolean isShowBrand = false;
    /**
     * Has no DatabaseField, so it is not stored, and without SerializedName Gson maps it only
     * under its Java name.
     */
    public Boolean isFood = false;
    @SerializedName(value = "photo_url")
    @DatabaseField
    public String photoUrl = "";
    @SerializedName(value = "media_standard_banner_url")
    @DatabaseField
    public String lottieStandardUrl = "";
    @SerializedName(value = "colored_img_url")
    @DatabaseField
    public String colorImageUrl = "";
    /**
     * Parsed from JSON but not persisted.
     */
    @SerializedName(value = "message")
    public String message = "";
    @SerializedName("name")
    @DatabaseField
    private String subCategoryName = "";
    /**
     * Boxed, so it stays null until parsed or set.
     */
    @SerializedName(value = "id")
    @DatabaseField
    private Integer id;
    @SerializedName("description")
    @DatabaseField
    private String description = "";
    @SerializedName(value = "logo1_url")
    @DatabaseField
    private String subCategoryImageEng = "";
    @SerializedName(value = "image_url")
    @DatabaseField
    private String subCategoryImageArabic = "";
    /**
     * The column is declared non-null, so setSubCategoriesData must be called before save.
     */
    @DatabaseField(canBeNull = false, foreign = true)
    private RetailerSubCategoriesData subCategoriesData;
    /**
     * Not parsed or stored, and set only by getCustomLandingCategory, so it stays "" otherwise.
     */
    private String backgroundColor = "";
    public Boolean isBlinkingTrue = false;
    public boolean isCustomLanding = false;

    public RetailerSubCategories() {
    }

    /**
     * Ignores this instance's fields and returns every row from the repository.
     */
    public List<RetailerSubCategories> getAll(Repo<RetailerSubCategories> subCategoryRepo) {

        return subCategoryRepo.repoActive.getAll();
    }

    /**
     * Overwrites only id, name and slug, so images and description keep their earlier values, and
     * it is best called on a fresh instance.
     */
    public RetailerSubCategories getAllSubCategory() {
        this.id = 0;
        this.subCategoryName = AppUtils.getStringValue(R.string.eg_tab_all);
        this.categorySlug = "all";
        return this;
    }

    /**
     * Falls back to the display name when the slug is null or empty. For example, slug "" with
     * name "Dairy" yields "Dairy", and if both are empty it yields "".
     */
    public String getCategorySlug() {
        if (!TextUtils.isEmpty(categorySlug)) {
            return categorySlug;
        }
        return getSubCategoryName();
    }

    /**
     * Uses tabName as both name and slug, so getCategorySlug returns the tab name, and sets
     * isCustomLanding to mark the tab.
     */
    public RetailerSubCategories getCustomLandingCategory(String tabName, String tabImage, String lottieStandardUrl, int tabId, String backgroundColor) {
        this.id = tabId;
        this.subCategoryName = tabName;
        this.photoUrl = tabImage;
        this.lottieStandardUrl = lottieStandardUrl;
        this.categorySlug = tabName;
        this.isCustomLanding = true;
        this.backgroundColor = backgroundColor;
        return this;
    }

    public String getDescription() {
        if (description == null || description.isEmpty())
            return "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Unboxes id, so a null id throws NullPointerException.
     */
    public int getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isPg18() {
        return pg18;
    }

    /**
     * Unboxes isShowBrand, so after setShowBrand(null) this throws NullPointerException.
     */
    public boolean getShowBrand() {
        return isShowBrand;
    }

    public void setShowBrand(Boolean showBrand) {
        isShowBrand = showBrand;
    }

    /**
     * Never returns null, so callers such as getCategorySlug can rely on a string.
     */
    public String getSubCategoryName() {
        if (subCategoryName == null || subCategoryName.isEmpty()) {
            return "";
        }
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSubCategoriesData(RetailerSubCategoriesData subCategoriesData) {
        this.subCategoriesData = subCategoriesData;
    }

    /**
     * Inserts this row through repoActive.create and returns that call's result, and it needs the
     * parent data set first.
     */
    public int save(Repo<RetailerSubCategories> subCategoriesRepo) {
        return subCategoriesRepo.repoActive.create(this);
    }

    @Override
    public String toString() {
        // Serializes every non-transient field, including the nested parent data, as JSON.
        return new Gson().toJson(this);
    }

    /**
     * Clears only the two logo fields. getSubCategoryImage reads photoUrl, so its result is
     * unchanged by this call.
     */
    public void clearSubCategoryImage() {
        this.subCategoryImageEng = "";
        this.subCategoryImageArabic = "";
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColorImageUrl() {
        return colorImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getSubCategoryImage() {
        return photoUrl;
    }
}
