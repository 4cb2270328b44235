/*
 * Wraps the facets object of a suggestion's product and passes brand, category and subcategory
 * lookups on to AlgoliaFacetModel. Each getter returns a new empty list when facets was absent, so
 * results are never null.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaSuggestionProduct {

    @SerializedName("facets")
    private AlgoliaFacetModel algoliaFacetModel;

    public AlgoliaSuggestionProduct() {
    }

    public ArrayList<String> getBrands() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getBrands();
        } else return new ArrayList<String>();
    }

    public ArrayList<String> getCategories() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getCategories();
        } else return new ArrayList<String>();
    }

    public ArrayList<String> getSubCategories() {
        if (algoliaFacetModel != null) {
            return algoliaFacetModel.getSubCategories();
        } else return new ArrayList<String>();
    }

}
