/*
 * Receives the exact_matches block of an Algolia facet response, with one list of value wrappers
 * per dotted JSON key such as "brand.id" or "subcategories.name". Gson fills a list only when its
 * key is present, so any getter here may return null. AlgoliaFacetModel checks each list for null
 * before reading it.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaExactMatches
{
    /**
     * Properties
     **/
    
    @SerializedName("brand.id")
    private ArrayList<ExactMatchModel> brandIDs;
    
    @SerializedName("brand.name")
    private ArrayList<ExactMatchModel> brands;
    
    @SerializedName("categories.name")
    private ArrayList<ExactMatchModel> categories;
    
    /**
     * Read by AlgoliaFacetModel.getRetailerIDs, which parses every value as an integer.
     */
    @SerializedName("id")
    private ArrayList<ExactMatchModel> ids;
    
    /**
     * Only the first entry of this list is ever read, by AlgoliaFacetModel.getPhotoUrl.
     */
    @SerializedName("photo_url")
    private ArrayList<ExactMatchModel> photoUrls;
    
    @SerializedName("subcategories.name")
    private ArrayList<ExactMatchModel> subcategories;
    
    @SerializedName("subcategories.id")
    private ArrayList<ExactMatchModel> subcategoryIDs;
    
    
    /**
     * Getters
     **/
    
    public ArrayList<ExactMatchModel> getBrandIDs()
    {
        return brandIDs;
    }
    
    public ArrayList<ExactMatchModel> getBrands()
    {
        return brands;
    }
    
    public ArrayList<ExactMatchModel> getCategories()
    {
        return categories;
    }
    
    public ArrayList<ExactMatchModel> getIds()
    {
        return ids;
    }
    
    public ArrayList<ExactMatchModel> getPhotoUrls()
    {
        return photoUrls;
    }
    
    public ArrayList<ExactMatchModel> getSubcategories()
    {
        return subcategories;
    }
    
    public ArrayList<ExactMatchModel> getSubcategoryIDs()
    {
        return subcategoryIDs;
    }
}
