/*
 * Moves products into the basket for order screens. editOrder turns order positions into products
 * and hands them to BasketManager in one bulk update. addProduct adds an item at once unless the
 * user is logged out and the basket already holds another retailer's items. In that case it opens
 * an ErrorBasketAdd dialog whose callback empties the basket and, for certain tapped views, adds
 * the item. The static flag BaseActivity.isClearBasketDialogOpen stops a second dialog from
 * opening.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.view.View;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.ui.activity.BaseActivity;

import java.util.ArrayList;

public class OrderUtils {

    private static OrderUtils ourInstance = new OrderUtils();

    public static OrderUtils getInstance() {
        return ourInstance;
    }

    private OrderUtils() {
    }

    /**
     * Replaces the basket contents with the products of the given order positions.
     */
    public static void editOrder(ArrayList<OrderPositions> orderProducts) {
        // Each position becomes one ProductModel, in list order. An empty list passes an empty
        // product list on to bulkUpdate.
        ArrayList<ProductModel> products = new ArrayList<>();
        OrderPositions position;
        for (int i = 0; i < orderProducts.size(); i++) {
            position = orderProducts.get(i);
            products.add(new ProductModel(position));
        }
        BasketManager.bulkUpdate(products, null);
    }

    public static void addProduct(Context context, final ProductModel item,View v) {
        ProductModel firstProduct=BasketManager.getFirstProduct();
        // The basket's first item stands for its retailer. An empty basket, or a match with the
        // selected retailer, allows a direct add.
        if (AppPreferences.isLogin() || (firstProduct == null) ||(DatabaseManager.getSelectedRetailerId() == firstProduct.getRetailerId())) {
            BasketManager.addItem(item);
        }else{
            if (BaseActivity.isClearBasketDialogOpen){
                return;
            }
            BaseActivity.isClearBasketDialogOpen = true;

            ErrorBasketAdd.MyOnClickListener dialogClickListener = new ErrorBasketAdd.MyOnClickListener() {


                @Override
                public void onButtonClick(int id) {
                    BasketManager.clearItems();
                    // The basket is cleared whichever button is pressed. The item is added only
                    // when the view id passed from the tapped view is one of these three.
                    if (id == R.id.imgAdd || id == R.id.llContainer || id == R.id.txtAddCart){
                        BasketManager.addItem(item);
                    }

                }
            };
            int itemClick = v.getId();
            ErrorBasketAdd errorBasketAdd = new ErrorBasketAdd(context, dialogClickListener, itemClick);
            errorBasketAdd.setProduct(item);
            errorBasketAdd.show();
        }
    }

    @Deprecated
    public static void reOrder(Orders lastOrder) {
    }
}
