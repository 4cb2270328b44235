/*
 * Holds a single recipe search suggestion, read from or written to the JSON key search.
 */
package com.ixtatro.shoppercore.model.recipe;

import com.google.gson.annotations.SerializedName;

public class RecipeSuggestionModel {

	@SerializedName("search")
	private String suggestion;

	public RecipeSuggestionModel(String suggestion) {
		this.suggestion = suggestion;
	}

	public String getSuggestion() {
		return suggestion;
	}
}
