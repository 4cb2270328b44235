/*
 * Turns the JSON "data" array into a list of ProductModel objects and caches it in productList.
 * getBasketItemList and getProductList are two ways to parse the same array, and both fill that
 * one cached list. Whichever runs first decides its contents, and later calls to either return the
 * cached list unchanged. Both pass the list through getProductModels before returning it.
 */
package com.velrivik.shopper.model.products;

import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopProductsResponse  extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private JsonArray data;
    /**
     * Computed as a side effect of the first getBasketItemList call, and not by any later call.
     */
    private boolean isLatestBasket;

    private ArrayList<ProductModel> productList;

    /**
     * Each element holds a "quantity" and a nested "product" object. The quantity is copied onto
     * the parsed product. A "product" that is not a JSON object makes getAsJsonObject throw
     * ClassCastException, and that item is skipped.
     */
    public ArrayList<ProductModel> getBasketItemList() {
        if (productList == null) {
            productList = new ArrayList<>();
            final Gson gson = new Gson();
            JsonArray basketData = data;
            long lastUpdateTime = SessionManager.getInstance().getLastBasketUpdateTime();
            // An empty array counts as latest. Otherwise the flag turns true at the first element
            // whose updated_at is later than the stored time, and then stays true.
            isLatestBasket = basketData.size() == 0;
            for (JsonElement element:basketData) {
                JsonObject basketElement = element.getAsJsonObject();
                if(!isLatestBasket){
                    isLatestBasket= AppUtils.getMillisFromDate(basketElement.get("updated_at").getAsString()) > lastUpdateTime;
                }
                int quantity = basketElement.get("quantity").getAsInt();
                try {
                    ProductModel product = gson.fromJson(basketElement.getAsJsonObject("product"), ProductModel.class);
                    product.setQuantity(quantity);
                    productList.add(product);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }

        return getProductModels();

    }

    public boolean isLatestBasket() {

        // Called for its side effect, which builds and caches productList if it is still null.
        getBasketItemList();

        return true;
    }

    public ArrayList<ProductModel> getProductList(){
        if (productList == null) {
            // Reads "data" as a plain array of products, with no quantity or updated_at wrapper.
            productList = new Gson().fromJson(data, new TypeToken<List<ProductModel>>() {}.getType());
        }
        return getProductModels();
    }

    // Keeps id and productId in sync on every product
    private ArrayList<ProductModel> getProductModels() {
        for (ProductModel item:productList){
            // For example, id 0 and productId 42 become 42 and 42, while id 7 and productId 42
            // become 7 and 7.
            if(item.getId()==0){
                item.setId(item.getProductId());
            }else {
                item.setProductId(item.getId());
            }
        }
        return productList;
    }


}
