/*
 * Turns a reply whose data is a JSON array into ProductModel objects, reading it either as basket
 * entries through getBasketItemList or as bare products through getProductList. Whichever method
 * runs first fills productList, and every later call to either method reuses that list without
 * parsing again. Both paths end in getProductModels, which makes id and productId agree. The
 * basket path also compares each entry's updated_at with the session's last basket update time to
 * set isLatestBasket.
 */
package com.ixtatro.shoppercore.model.products;

import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TopProductsResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private JsonArray data;
    private ArrayList<ProductModel> productList;
    private boolean isLatestBasket;

    /**
     * If id is 0 it takes productId, otherwise productId takes id. The promotion snapshot runs
     * only when isFromDB is false; the basket path passes true because its own loop already took
     * the snapshot.
     */
    private ArrayList<ProductModel> getProductModels(Boolean isFromDB) {
        for (ProductModel m : productList) {
            if (m.getId() == 0) {
                m.setId(m.getProductId());
            } else {
                m.setProductId(m.getId());
            }
            if (!isFromDB) {
                if (m.getPromotion() != null) {
                    m.setTempPromotion(m.getPromotion());
                    m.isPromotionAlreadyAvailable = true;
                } else
                    m.isPromotionAlreadyAvailable = false;
            }
        }
        return productList;
    }

    public ArrayList<ProductModel> getBasketItemList() {
        if (productList == null) {
            productList = new ArrayList<>();
            Gson gson = new Gson();
            JsonArray jsonArray = this.data;
            long pastTime = SessionManager.getInstance().getLastBasketUpdateTime();

            // An empty basket counts as latest. Otherwise the flag turns true at the first entry
            // updated after pastTime, and later entries are not checked: with pastTime 1000 and
            // entries at 900 then 1200, it becomes true on the second entry.
            isLatestBasket = jsonArray.size() == 0;

            for (JsonElement jsonElement : jsonArray) {
                JsonObject object = jsonElement.getAsJsonObject();

                if (!isLatestBasket) {
                    long currentItemUpdatedTime = AppUtils.getMillisFromDate(object.get("updated_at").getAsString());
                    isLatestBasket = currentItemUpdatedTime > pastTime;
                }

                int qty = object.get("quantity").getAsInt();
                // Only a cast failure skips an entry; other parse errors, and a missing quantity
                // read above, propagate to the caller.
                try {
                    ProductModel p = gson.fromJson(object.getAsJsonObject("product"), ProductModel.class);
                    if (p.getPromotion() != null) {
                        p.setTempPromotion(p.getPromotion());
                        p.isPromotionAlreadyAvailable = true;
                    } else
                        p.isPromotionAlreadyAvailable = false;
                    p.setQuantity(qty);
                    productList.add(p);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
        return getProductModels(true);
    }

    public ArrayList<ProductModel> getProductList() {
        if (productList == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ProductModel>>() {
            }.getType();
            productList = gson.fromJson(data, listType);
        }
        return getProductModels(false);
    }

    /**
     * Parses the basket first so that productList and the isLatestBasket field are filled, then
     * returns true whatever that field holds.
     */
    public boolean isLatestBasket() {
        getBasketItemList();
        return true;
    }
}
