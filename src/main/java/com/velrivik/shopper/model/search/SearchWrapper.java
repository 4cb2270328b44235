/*
 * Turns the data array of a search response into ProductModel objects, parsing each one from the
 * _source object of one array element as a SearchProductModel. The first getProducts call builds
 * the list, and later calls return that same list.
 */
package com.velrivik.shopper.model.search;

import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchWrapper extends BaseResponse implements Serializable {
    private JsonArray data;
    private List<ProductModel> productList;

    public List<ProductModel> getProducts()
    {
        if (productList != null) {
            return productList;
        }

        productList = new ArrayList<>();
        Gson gson = new Gson();
        // Each element must be an object holding a _source object. An empty array gives an empty
        // list.
        for (JsonElement element : data) {
            SearchProductModel model = gson.fromJson(element.getAsJsonObject().getAsJsonObject("_source"), SearchProductModel.class);
            productList.add(model);
        }

        return productList;
    }
}
