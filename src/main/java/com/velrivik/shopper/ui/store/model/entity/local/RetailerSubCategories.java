/*
 * Describes one retailer sub-category that Gson fills from JSON and ORMLite stores in the
 * RetailerSubCategories table. Fields marked with @DatabaseField are persisted, while isFood and
 * message live only in memory and JSON. save and getAll pass straight through to the given
 * repository's repoActive. A row can only be saved after setSubCategoriesData has linked its
 * parent record. The name and description getters turn null or empty text into "", and
 * getCategorySlug falls back to the name.
 */
package com.velrivik.shopper.ui.store.model.entity.local;

import android.text.TextUtils;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.model.products.subCategories.RetailerSubCategoriesData;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "RetailerSubCategories")
public class RetailerSubCategories implements Serializable {


	@SerializedName("id")
	@DatabaseField
	private Integer id;


	@SerializedName("name")
	@DatabaseField
	private String subCategoryName = "";

	@SerializedName("slug")
	@DatabaseField
	public String categorySlug = "";

	@SerializedName("description")
	@DatabaseField
	private String description = "";

	@SerializedName("is_show_brand")
	@DatabaseField
	public Boolean isShowBrand = Boolean.FALSE;

	public Boolean isFood = Boolean.FALSE;

	@SerializedName("logo1_url")
	@DatabaseField
	private String subCategoryImageEng = "";

	@SerializedName("image_url")
	@DatabaseField
	private String subCategoryImageArabic = "";

	@SerializedName("photo_url")
	@DatabaseField
	public String photoUrl = "";



	@SerializedName("pg_18")
	@DatabaseField
	public boolean pg18;

	/**
	 * Changes this instance in place rather than building a new one: id becomes 0, the name
	 * becomes the localized tab label and the slug becomes "all". It returns this so the call can
	 * be chained.
	 */
	public RetailerSubCategories getAllSubCategory(){
		this.id = 0;
		this.subCategoryName = AppUtils.getStringValue(R.string.tab_all);
		categorySlug = "all";
		return this;
	}

		
	@SerializedName("message")
	public String message = "";

	public int save(Repo<RetailerSubCategories> repoModel){
		return repoModel.repoActive.create(this);
	}
	
	public List<RetailerSubCategories> getAll(Repo<RetailerSubCategories> repoModel){
		
		return repoModel.repoActive.getAll();
	}

	/**
	 * Because it is foreign, only the parent's id goes into this row; canBeNull = false makes save
	 * fail unless setSubCategoriesData was called first.
	 */
	@DatabaseField(canBeNull = false,foreign = true)
	private RetailerSubCategoriesData subCategoriesData;
	
	public void setSubCategoriesData(RetailerSubCategoriesData subCategoriesData) {	
		this.subCategoriesData = subCategoriesData;
	}
	
		
	public int getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public String getSubCategoryName() {
		if(subCategoryName!=null && !subCategoryName.isEmpty()){
			return subCategoryName;
		}else{
			return "";
		}
	}
	
	/**
	 * A null or empty slug falls back to the name. For example, slug "" with name "Dairy" returns
	 * "Dairy", and if both are empty the result is "".
	 */
	public String getCategorySlug()
	{
		if(!TextUtils.isEmpty(categorySlug))
		{
			return categorySlug;
		}
		return getSubCategoryName() ;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	
	public boolean getShowBrand() {
		return isShowBrand;
	}
	public void setShowBrand(Boolean showBrand) {
		this.isShowBrand = showBrand;
	}
	
	/**
	 * Returns photoUrl, not either of the logo or image fields.
	 */
	public String getSubCategoryImage() {			
			return photoUrl;	
	}
	
	/**
	 * Empties only the two logo/image fields; photoUrl is left alone, so getSubCategoryImage still
	 * returns the same value.
	 */
	public void clearSubCategoryImage()
	{
		subCategoryImageEng = "";
		subCategoryImageArabic = "";
	}
	
	public String getDescription() {
		if(description!=null && !description.isEmpty()){
			return description;
		}else{
			return "";
		}
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString(){  
		return new Gson().toJson(this); 
	}

	public String getMessage() {
		return message;
	}

	public boolean isPg18() {
		return pg18;
	}
}
