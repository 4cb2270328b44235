/*
 * Reuses every ProductModel field unchanged and is the type SearchWrapper parses each search hit
 * into.
 */
package com.velrivik.shopper.model.search;

import com.velrivik.shopper.model.products.ProductModel;

import java.io.Serializable;

public class SearchProductModel extends ProductModel implements Serializable{
}
