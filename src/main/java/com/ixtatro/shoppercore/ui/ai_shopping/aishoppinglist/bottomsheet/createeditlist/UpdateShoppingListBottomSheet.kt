/*
 * Maps each stored icon key to its drawable; the create and edit sheet reads it both ways, from
 * key to drawable and from a tapped drawable back to its key.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.createeditlist

import com.ixtatro.shoppercore.R

val shoppingListIcons = mapOf(
    "ai_shopping_icon_1" to R.drawable.eg_ic_shopping_list_1,
    "ai_shopping_icon_2" to R.drawable.eg_ic_shopping_list_2,
    "ai_shopping_icon_3" to R.drawable.eg_ic_shopping_list_3,
    "ai_shopping_icon_4" to R.drawable.eg_ic_shopping_list_4,
    "ai_shopping_icon_5" to R.drawable.eg_ic_shopping_list_5,
    "ai_shopping_icon_6" to R.drawable.eg_ic_shopping_list_6
)
