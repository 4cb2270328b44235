/*
 * Reads search suggestions from a response whose raw data object is kept as a JsonObject. The
 * first call to either getter parses the nested aggregation object once into Aggregation.
 * Aggregation then tags each subcategory item with type 2 and each brand item with type 1 before
 * returning the list.
 */
package com.velrivik.shopper.model.search;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSuggestionResponse extends BaseResponse {

    private Aggregation aggregation;
    @SerializedName("data")
    private JsonObject data;

    /**
     * data must hold an aggregation object. If it does not, the parse gives null and the following
     * call throws.
     */
    public List<SearchSuggestionItem> getSubcategories() {
        if (aggregation == null) {
            aggregation = new Gson().fromJson(data.getAsJsonObject("aggregation"), Aggregation.class);
        }
        return aggregation.getSubcategories();
    }

    public List<SearchSuggestionItem> getBrands() {
        if (aggregation == null) {
            aggregation = new Gson().fromJson(data.getAsJsonObject("aggregation"), Aggregation.class);
        }
        return aggregation.getBrands();
    }

    private static class Aggregation {
        private List<SearchSuggestionItem> subcategories;
        private List<SearchSuggestionItem> brands;

        private boolean isTypeAssigned;

        // type 2 marks a subcategory suggestion, type 1 a brand suggestion
        private void assignTypes() {
            if (subcategories != null) {
                for (SearchSuggestionItem item : subcategories) {
                    item.setType(2);
                }
            }

            if (brands != null) {
                for (SearchSuggestionItem item : brands) {
                    item.setType(1);
                }
            }
            isTypeAssigned = true;
        }

        /**
         * assignTypes runs on each call, so the returned items carry their type even if the lists
         * were changed after the first call.
         */
        public List<SearchSuggestionItem> getSubcategories() {
            assignTypes();
            return subcategories;
        }

        public List<SearchSuggestionItem> getBrands() {
            assignTypes();
            return brands;
        }
    }

}
