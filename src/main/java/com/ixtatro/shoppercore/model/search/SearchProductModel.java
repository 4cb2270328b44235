/*
 * ProductModel subtype with no members of its own, used as Gson's target type for search hits.
 */
package com.ixtatro.shoppercore.model.search;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.io.Serializable;

public class SearchProductModel extends ProductModel implements Serializable {
}
