/*
 * Groups one shopping list entry's title, emoji, chip labels, matched products and query id. Every
 * field is mutable.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import com.ixtatro.shoppercore.model.products.ProductModel

data class AiShoppingListItemProducts(var title: String, var emoji:String,
                                      var chips:List<String>,
                                      var products:ArrayList<ProductModel>,
                                      var queryId:String )
