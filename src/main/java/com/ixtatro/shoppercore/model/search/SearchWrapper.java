/*
 * Turns a search response's raw JSON array into product models the first time they are asked for.
 * The "_source" object of each element is decoded by Gson as a SearchProductModel, and the
 * resulting list is cached.
 */
package com.ixtatro.shoppercore.model.search;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchWrapper extends BaseResponse implements Serializable {

    private JsonArray data;
    private List<ProductModel> productList;

    public List<ProductModel> getProducts() {
        // Because of this cache, later calls return the same list even if data is replaced
        // afterwards.
        if (productList != null)
            return productList;
        productList = new ArrayList<>();
        Gson gson = new Gson();
        for (JsonElement substitutionElement:data) {
            JsonObject substitutionJsonObject = substitutionElement.getAsJsonObject();
            SearchProductModel product = gson.fromJson(substitutionJsonObject.getAsJsonObject("_source"), SearchProductModel.class);
            productList.add(product);
        }
        return productList;
    }
}
