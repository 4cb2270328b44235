/*
 * Holds the exact_matches lists that Gson reads from a search response, one list of
 * ExactMatchModel for each dotted key: brand, category and subcategory names. A list stays null
 * when its key is absent from the JSON.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaExactMatches {
  @SerializedName("brand.name")
  private ArrayList<ExactMatchModel> brands;
  @SerializedName("categories.name")
  private ArrayList<ExactMatchModel> categories;
  @SerializedName("subcategories.name")
  private ArrayList<ExactMatchModel> subcategories;

  public AlgoliaExactMatches() {
  }

  public ArrayList<ExactMatchModel> getBrands() {
    return this.brands;
  }

  public ArrayList<ExactMatchModel> getCategories() {
    return this.categories;
  }

  public ArrayList<ExactMatchModel> getSubcategories() {
    return this.subcategories;
  }
}
