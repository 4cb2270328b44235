/*
 * Orders search suggestions by ascending priority, so suggestions with smaller priority values
 * come first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel

class RetailerPriorityComparator : Comparator<SuggestionModel> {
    override fun compare(s1: SuggestionModel, s2: SuggestionModel): Int {
        return s1.priority.compareTo(s2.priority)
    }
}
