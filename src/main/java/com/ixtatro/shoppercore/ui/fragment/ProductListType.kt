/*
 * Captures the generic type ArrayList<ProductModel?> for Gson, so a JSON array can be parsed into
 * that list type.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.model.products.ProductModel
import com.google.gson.reflect.TypeToken

internal class ProductListType : TypeToken<ArrayList<ProductModel?>>()
