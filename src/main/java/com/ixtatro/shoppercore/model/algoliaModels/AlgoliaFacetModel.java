/*
 * Turns the parsed exact_matches block into plain values for AlgoliaSuggestionProduct. Each list
 * getter unwraps the ExactMatchModel entries of one AlgoliaExactMatches list into a new list,
 * keeping their order. A missing block or a missing list gives an empty result instead of null.
 * getPhotoUrl reads a single value, and getRetailerIDs converts the "id" values to integers.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AlgoliaFacetModel implements Serializable{

    /**
     * Properties
     **/

    @SerializedName("exact_matches")
    private AlgoliaExactMatches algoliaExactMatches;


    /**
     * Getters
     **/

    public ArrayList<String> getBrandIDs() {
        // Every getter allocates a fresh list, so callers may change it without touching the
        // parsed data; an ExactMatchModel with no value adds a null element.
        ArrayList<String> brandIDs = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getBrandIDs() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getBrandIDs()) {
                brandIDs.add(exactMatchModel.getValue());
            }
        }
        return brandIDs;
    }

    public ArrayList<String> getBrands() {
        ArrayList<String> brands = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getBrands() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getBrands()) {
                brands.add(exactMatchModel.getValue());
            }
        }
        return brands;
    }

    public ArrayList<String> getCategories() {
        ArrayList<String> categories = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getCategories() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getCategories()) {
                categories.add(exactMatchModel.getValue());
            }
        }
        return categories;
    }

    public String getPhotoUrl() {
        String photoUrl = "";
        // Takes only the first photo entry; returns "" when the block is missing or the photo list
        // fails AppUtils.isNotEmpty.
        if (algoliaExactMatches != null && AppUtils.isNotEmpty(algoliaExactMatches.getPhotoUrls())) {
            photoUrl = algoliaExactMatches.getPhotoUrls().get(0).getValue();
        }
        return photoUrl;
    }

    public ArrayList<Integer> getRetailerIDs() {
        ArrayList<Integer> retailerIDs = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getIds() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getIds()) {
                // Integer.parseInt throws NumberFormatException on a non-numeric or null value,
                // which ends the whole call; values "12" and "7" give [12, 7].
                retailerIDs.add(Integer.parseInt(exactMatchModel.getValue()));
            }
        }
        return retailerIDs;
    }

    public ArrayList<String> getSubCategories() {
        ArrayList<String> subcategories = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getSubcategories() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getSubcategories()) {
                subcategories.add(exactMatchModel.getValue());
            }
        }
        return subcategories;
    }

    public ArrayList<String> getSubCategoryIDs() {
        ArrayList<String> subcategoryIDs = new ArrayList<>();
        if (algoliaExactMatches != null && algoliaExactMatches.getSubcategoryIDs() != null) {
            for (ExactMatchModel exactMatchModel : algoliaExactMatches.getSubcategoryIDs()) {
                subcategoryIDs.add(exactMatchModel.getValue());
            }
        }
        return subcategoryIDs;
    }
}
