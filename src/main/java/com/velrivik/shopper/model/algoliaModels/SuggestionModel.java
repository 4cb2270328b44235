/*
 * Represents one search suggestion, either parsed by Gson from a hit or built in code through a
 * constructor. Parsed hits fill query, the name lists, the retailer ids and the nested product.
 * Brand, subcategory and group have no Gson key and are set only by constructors or setters. The
 * brand and subcategory list getters prefer the product's facet values and fall back to the
 * top-level lists when those are empty.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SuggestionModel {

    /**
     * Codes for the group field. A suggestion built with the single-argument constructor keeps
     * group at 0, the value of GROUP_TRENDING_SEARCH.
     */
    public static int GROUP_TRENDING_SEARCH = 0;
    public static int GROUP_CATEGORY = 2;
    public static int GROUP_BRAND = 3;
    public static int GROUP_RECIPE = 4;
    public static int GROUP_SEARCH_HISTORY = -1;

    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("brand.name")
    private ArrayList<String> brands;
    @Expose
    @SerializedName("categories.name")
    private ArrayList<String> categories;
    @Expose
    @SerializedName("subcategories.name")
    private ArrayList<String> subcategories;
    @Expose
    @SerializedName("shops.retailer_id")
    private ArrayList<Integer> retailerIDs;


    private String brand;
    private String subcategory;
    private int group = 0;

    @Expose
    @SerializedName("Product")
    private AlgoliaSuggestionProduct product;

    public SuggestionModel(String query) {
        this.query = query;
    }

    public SuggestionModel(String query, String brand, String subcategory, int group) {
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
    }

    public SuggestionModel(String query, String brand, String subcategory, int group, ArrayList<Integer> retailerIDs) {
        this.query = query;
        this.brand = brand;
        this.subcategory = subcategory;
        this.group = group;
        this.retailerIDs = retailerIDs;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Calls product.getBrands() twice, and each call builds a new list. When product is absent or
     * has no brand facets, it returns the top-level brands list, which may be null;
     * getSubcategories() follows the same pattern.
     */
    public ArrayList<String> getBrands() {
        if (product != null) {
            if (!product.getBrands().isEmpty()) {
                return product.getBrands();
            } else return brands;
        } else return brands;
    }

    /**
     * Unlike brands and subcategories, categories come only from the top-level list, even when
     * product carries category facets.
     */
    public ArrayList<String> getCategories() {
        return categories;
    }

    public ArrayList<String> getSubcategories() {
        if (product != null) {
            if (!product.getSubCategories().isEmpty()) {
                return product.getSubCategories();
            } else return subcategories;
        } else return subcategories;
    }


    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public int getGroup() {
        return group;
    }

    public ArrayList<Integer> getRetailerIDs() {
        return retailerIDs;
    }
}
