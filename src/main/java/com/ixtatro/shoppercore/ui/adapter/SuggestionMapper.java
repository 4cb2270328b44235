/*
 * Kotlin Function1 that casts its argument to SuggestionModel and returns
 * TrendingSearchAdapter$1.isSearchHistory's result for it unchanged.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;

import kotlin.jvm.functions.Function1;

public final class SuggestionMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TrendingSearchAdapter$1.isSearchHistory((SuggestionModel) obj);
    }
}
