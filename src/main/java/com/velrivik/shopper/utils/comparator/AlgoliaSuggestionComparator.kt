/*
 * Orders suggestions by ascending group. Equal groups compare as 0, so a stable sort keeps their
 * order.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.algoliaModels.SuggestionModel

/**
 * Lower group first.
 */
class AlgoliaSuggestionComparator : Comparator<SuggestionModel> {
    override fun compare(s1: SuggestionModel, s2: SuggestionModel): Int = s1.group.compareTo(s2.group)
}
