/*
 * Wraps the "facets" object of one suggestion hit and forwards each getter to AlgoliaFacetModel.
 * When the facets key is absent, every getter returns an empty list or "" rather than null.
 * SuggestionModel reads these values in preference to its own fields when they are non-empty.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AlgoliaSuggestionProduct implements Serializable {

    /**
     * Properties
     */

    @SerializedName("facets")
    private AlgoliaFacetModel algoliaFacetModel;


    /**
     * Getters
     */

    public ArrayList<String> getBrandIDs() {
        // A new empty list is built on each call when facets is missing, so callers never share
        // it.
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getBrandIDs();
        } else {
            return new ArrayList<>();
        }
    }

    public ArrayList<String> getBrands() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getBrands();
        } else {
            return new ArrayList<>();
        }
    }

    public ArrayList<String> getCategories() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getCategories();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Comes from the "id" exact matches, which are parsed as integers, so a non-numeric id throws
     * NumberFormatException here as well.
     */
    public ArrayList<Integer> getIDs() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getRetailerIDs();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Empty string both when facets is missing and when the facet block holds no photo.
     */
    public String getPhotoUrl() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getPhotoUrl();
        } else {
            return "";
        }
    }

    public ArrayList<String> getSubCategories() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getSubCategories();
        } else {
            return new ArrayList<>();
        }
    }

    public ArrayList<String> getSubCategoryIDs() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getSubCategoryIDs();
        } else {
            return new ArrayList<>();
        }
    }
}
