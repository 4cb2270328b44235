/*
 * Represents one entry of the search suggestion list, either parsed by Gson from an Algolia hit or
 * built in code for retailers, search history, trending searches, categories, brands or recipes.
 * The group constants tell these kinds apart, and each constructor fills the fields that its kind
 * needs. Brand, subcategory and photo getters prefer values from the nested Product facets when
 * that list is non-empty and otherwise use this object's own fields. clearButtonVisible, photoUrl
 * and retailerType are state that the caller sets after construction.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.ixtatro.shoppercore.model.BannerModel;
import com.ixtatro.shoppercore.model.Retailer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestionModel implements Serializable
{
    /**
     * Values for the group field; the default group 0 matches none of them, so a model built
     * without a group belongs to no kind.
     */
    public static int GROUP_RETAILER = 1, GROUP_SEARCH_HISTORY = 2, GROUP_TRENDING_SEARCH = 3,
            GROUP_CATEGORY = 4, GROUP_BRAND = 5, GROUP_RECIPE = 6;
    /**
     * Marker value for retailerType that the retailer constructors and setRetailerType can carry.
     */
    public static String RETAILER_TYPE_POPULAR = "RETAILER_TYPE_POPULAR";
    
    
    /** Properties */
    
    private String brand, subcategory, photoUrl = "", retailerType = "";
    
    /**
     * brandSubcategoryId stays -1 unless the constructor that takes retailer ids sets it.
     */
    private int group = 0, brandSubcategoryId = -1;
    
    private Boolean clearButtonVisible = false;
    
    private ArrayList<ExactMatchModel> ids = new ArrayList<>();
    
    @Expose
    @SerializedName("query")
    private String query;

    @Expose
    @SerializedName("categories.name")
    private ArrayList<String> categories;
    
    @Expose
    @SerializedName("brand.name")
    private ArrayList<String> brands;
    
    @Expose
    @SerializedName("subcategories.name")
    private ArrayList<String> subcategories;
    
    /**
     * Filled either from the "shops.retailer_id" key or by the constructor taking retailerIDs;
     * that constructor keeps the caller's list reference.
     */
    @Expose
    @SerializedName("shops.retailer_id")
    private ArrayList<Integer> retailerIDs;
    
    @Expose
    @SerializedName("object_id")
    private String objectId;
    
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    
    @Expose
    @SerializedName("priority")
    private String priority;
    
    /**
     * Product facets take priority over the brands, subcategories and photoUrl fields in the
     * getters below.
     */
    @Expose
    @SerializedName("Product")
    private AlgoliaSuggestionProduct product;
    
    @Expose
    @SerializedName("Retailer")
    private AlgoliaSuggestionProduct retailer;
    
    /**
     * Set only by the constructors that take a Retailer; never read from JSON.
     */
    private Retailer suggestionRetailer;

    /** The campaign a popular search opens instead of searching; null for a plain query. */
    @Expose
    @SerializedName("banner")
    private BannerModel bannerModel;

    public BannerModel getBannerModel()
    {
        return bannerModel;
    }
    
    
    /** Algolia Constructor */
    
    public SuggestionModel(String query)
    {
        // Used by AlgoliaSuggestionResponse.getDefaultList to wrap a raw typed query; every other
        // field keeps its initial value.
        this.query = query;
    }
    
    
    /** Suggestion Constructor */
    
    public SuggestionModel(String query, String imageUrl, String objectId)
    {
        // Sets only query, image and object id, leaving group at 0.
        this.query = query;
        this.imageUrl = imageUrl;
        this.objectId = objectId;
    }
    
    public SuggestionModel(String query, String brand, String subcategory, int group, ArrayList<Integer> retailerIDs,
            int brandSubcategoryId)
    {
        // Brand or subcategory suggestion carrying the retailers that stock it and its
        // brand-subcategory id.
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
        this.retailerIDs = retailerIDs;
        this.brandSubcategoryId = brandSubcategoryId;
    }
    
    public SuggestionModel(String query, String brand, String subcategory, int group, Retailer suggestionRetailer,
            String priority)
    {
        // Retailer suggestion with a priority; retailerType stays at its initial value.
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
        this.suggestionRetailer = suggestionRetailer;
        this.priority = priority;
    }
    
    public SuggestionModel(String query, String brand, String subcategory, int group, Retailer suggestionRetailer,
            String retailerType, String priority)
    {
        // Same as the retailer constructor above, but also sets retailerType, for example
        // RETAILER_TYPE_POPULAR.
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
        this.suggestionRetailer = suggestionRetailer;
        this.retailerType = retailerType;
        this.priority = priority;
    }
    
    public SuggestionModel(String query, String brand, String subcategory, int group)
    {
        // Minimal grouped suggestion; retailers, priority and ids stay unset.
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
    }
    
    public String getBrand()
    {
        return brand;
    }
    
    public int getBrandSubcategoryId()
    {
        return brandSubcategoryId;
    }
    
    
    public ArrayList<String> getBrandIDs()
    {
        // Prefers the Product facets' brand id strings whenever that list is non-empty.
        if (product != null && !product.getBrandIDs().isEmpty())
        {
            return product.getBrandIDs();
        } else
        {
            return brands;
        }
    }
    
    public ArrayList<String> getBrands()
    {
        // Uses the Product facet brand names when non-empty, else the "brand.name" list, which may
        // be null if that key was absent.
        if (product != null && !product.getBrands().isEmpty())
        {
            return product.getBrands();
        } else
        {
            return brands;
        }
    }
    
    public ArrayList<String> getCategories()
    {
        return categories;
    }
    
    public Boolean getClearButtonVisible()
    {
        return clearButtonVisible;
    }
    
    public int getGroup()
    {
        return group;
    }
    
    public String getImageUrl()
    {
        return imageUrl;
    }
    
    public String getObjectId()
    {
        return objectId;
    }
    
    public String getPhotoUrl()
    {
        // With a Product present this returns its photo even when that is "", and photoUrl is
        // ignored.
        if (product != null)
        {
            return product.getPhotoUrl();
        } else
        {
            return photoUrl;
        }
    }
    
    public String getPhotoUrlSuggestion()
    {
        // Always the locally set photoUrl, whatever the Product facets hold.
        return photoUrl;
    }
    
    public String getPriority()
    {
        return priority;
    }
    
    public AlgoliaSuggestionProduct getProduct()
    {
        return retailer;
    }
    
    public String getQuery()
    {
        return query;
    }
    
    public ArrayList<Integer> getRetailerIDs()
    {
        return retailerIDs;
    }
    
    public String getRetailerType()
    {
        return retailerType;
    }
    
    public String getSubcategory()
    {
        return subcategory;
    }
    
    public ArrayList<String> getSubcategories()
    {
        // Falls back to the "subcategories.name" list, possibly null, when the Product facets give
        // none.
        if (product != null && !product.getSubCategories().isEmpty())
        {
            return product.getSubCategories();
        } else
        {
            return subcategories;
        }
    }
    
    public ArrayList<String> getSubcategoryIDs()
    {
        // Prefers the Product facets' subcategory id strings whenever that list is non-empty.
        if (product != null && !product.getSubCategoryIDs().isEmpty())
        {
            return product.getSubCategoryIDs();
        } else
        {
            return subcategories;
        }
    }
    
    public Retailer getSuggestionRetailer()
    {
        return suggestionRetailer;
    }
    
    public void setBrand(String brand)
    {
        this.brand = brand;
    }
    
    public void setClearButtonVisible(Boolean clearButtonVisible)
    {
        // Boxed Boolean; passing null makes getClearButtonVisible return null.
        this.clearButtonVisible = clearButtonVisible;
    }
    
    public void setIds(ArrayList<ExactMatchModel> ids)
    {
        this.ids.clear();
        this.ids.addAll(ids);
        this.ids = ids;
    }
    
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
    
    public void setPhotoUrl(String photoUrl)
    {
        // Read by getPhotoUrlSuggestion in every case, and by getPhotoUrl only when no Product is
        // present.
        this.photoUrl = photoUrl;
    }
    
    public void setPriority(String priority)
    {
        this.priority = priority;
    }
    
    public void setRetailerType(String retailerType)
    {
        this.retailerType = retailerType;
    }
    
    public void setSubcategory(String subcategory)
    {
        this.subcategory = subcategory;
    }
}
