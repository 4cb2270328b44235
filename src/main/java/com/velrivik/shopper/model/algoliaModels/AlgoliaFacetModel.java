/*
 * Flattens the exact_matches facet block into plain lists of strings. Each getter builds a fresh
 * list from the value of every ExactMatchModel in the matching AlgoliaExactMatches list. It
 * returns that list empty when the block or the list is missing, so callers never receive null.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaFacetModel {
  @SerializedName("exact_matches")
  private AlgoliaExactMatches algoliaExactMatches;

    public AlgoliaFacetModel() {
    }

    public ArrayList<String> getBrands() {
        ArrayList<String> brands = new ArrayList<String>();
        // The condition guards the whole for loop, which is its only statement. Because the list
        // is new on each call, changes a caller makes to it do not reach this object.
        if (algoliaExactMatches != null && algoliaExactMatches.getBrands() != null)
        for (ExactMatchModel model : algoliaExactMatches.getBrands()) {
            brands.add(model.getValue());
        }
        return brands;
    }

    public ArrayList<String> getCategories() {
        ArrayList<String> brands = new ArrayList<String>();
        if (algoliaExactMatches != null && algoliaExactMatches.getCategories() != null)
        for (ExactMatchModel model : algoliaExactMatches.getCategories()) {
            brands.add(model.getValue());
        }
        return brands;
    }

    public ArrayList<String> getSubCategories() {
        ArrayList<String> brands = new ArrayList<String>();
        if (algoliaExactMatches != null && algoliaExactMatches.getSubcategories() != null)
        for (ExactMatchModel model : algoliaExactMatches.getSubcategories()) {
            brands.add(model.getValue());
        }
        return brands;
    }
}
