/*
 * Holds the list of recipe suggestions parsed from the JSON key searches.
 */
package com.ixtatro.shoppercore.model.recipe;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecipeSuggestionResponse {

	@SerializedName("searches")
	private ArrayList<RecipeSuggestionModel> suggestionModels;

	/**
	 * Replaces any parsed list with a new one holding only the given suggestion, so later
	 * getSuggestionModels calls return that one-item list as well.
	 */
	public ArrayList<RecipeSuggestionModel> getDefaultList(String defaultSuggestion) {
		this.suggestionModels = new ArrayList<>();
		this.suggestionModels.add(new RecipeSuggestionModel(defaultSuggestion));
		return suggestionModels;
	}

	public ArrayList<RecipeSuggestionModel> getSuggestionModels() {
		return suggestionModels;
	}
}
