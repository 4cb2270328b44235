package com.velrivik.shopper.model.search;

/**
 * One subcategory or brand suggestion of a search; the type (1 brand, 2 subcategory) is stamped by
 * SearchSuggestionResponse after parsing.
 */
public class SearchSuggestionItem {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
