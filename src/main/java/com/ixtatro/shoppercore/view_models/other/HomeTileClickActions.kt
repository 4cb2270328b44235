/*
 * A closed set of click outcomes: two cases carry no data, while the others carry a retailer id,
 * story groups, or a category name and id.
 */
package com.ixtatro.shoppercore.view_models.other

import com.appsamurai.storyly.StoryGroup

sealed class HomeTileClickActions {
    object ActionConsumed : HomeTileClickActions()
    object AllCategoryClicked : HomeTileClickActions()
    data class RetailerTileClicked(val retailerId: Int) : HomeTileClickActions()
    /**
     * The story group list is a var, so it can be replaced after creation.
     */
    data class DealsClicked(var storyGroupList: List<StoryGroup>) : HomeTileClickActions()
    data class CategoryClicked(val categoryName:String,val categoryId: Int) : HomeTileClickActions()
}
