package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel

/**
 * Ascending by group, so the rows of one group sit together; a stable sort keeps their order.
 */
class AlgoliaSuggestionComparator : Comparator<SuggestionModel> {
    override fun compare(s1: SuggestionModel, s2: SuggestionModel): Int = s1.group.compareTo(s2.group)
}
