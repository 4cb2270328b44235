/*
 * Provides static entry points that change the basket through BasketManager: adding a product,
 * replacing the basket with one product, and bulk-updating it from edited order lines. Adding goes
 * through a retailer check that, for users who are not logged in, opens an ErrorBasketAdd dialog
 * instead of adding a product from a second retailer. A static flag on BaseActivity keeps that
 * dialog from being opened again while it is set.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.view.View;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;

import java.util.ArrayList;

public class OrderUtils
{
    private static final OrderUtils ourInstance = new OrderUtils();


    private OrderUtils(){}

    @Deprecated
    public static void reOrder(Orders orders){
    }

    public static void clearBasketAndAddProduct(ProductModel productModel, String analyticsTag, int viewId) {
        clearAndAddProductOnTap(productModel, analyticsTag, viewId);
    }

    public static void addProduct(Context context, ProductModel productModel, View v)
    {
        addProduct(context,productModel,v,"");
    }

    public static void editOrder(ArrayList<OrderPositions> edittedProducts)
    {
        editOrderWithCallback(edittedProducts, null);
    }

    public static void editOrderWithCallback(ArrayList<OrderPositions> edittedProducts, GeneralCallback generalCallback)
    {
        ArrayList<ProductModel> cartItems = new ArrayList<>();

        for (int i = 0; i < edittedProducts.size(); i++)
        {
            OrderPositions orderPositions = edittedProducts.get(i);
            ProductModel productModel = new ProductModel(orderPositions);
            cartItems.add(productModel);
        }

        // generalCallback may be null, which is what editOrder passes.
        BasketManager.bulkUpdate(cartItems, generalCallback);
    }

    private static void clearAndAddProductOnTap(ProductModel productModel, String analyticsTag, int viewId)
    {
        // The basket is cleared whatever the view id is; only taps on the three listed views put
        // the product back, and otherwise the basket ends empty.
        BasketManager.clearItems();
        if(viewId == R.id.txtAddCart || viewId == R.id.imgAdd || viewId == R.id.llContainer) {
            BasketManager.addItem(productModel,analyticsTag);
        }
    }

    public static void addProduct(Context context, ProductModel productModel, View v, String analyticsTag)
    {

        ProductModel firstProduct = BasketManager.getFirstProduct();

        // Compares the selected retailer with the retailer of the basket's first product; an empty
        // basket or a logged-in user goes straight to addItem.
        if (!AppPreferences.isLogin() && firstProduct != null && DatabaseManager.getSelectedRetailerId() != firstProduct.getRetailerId())
        {
            if(!BaseActivity.isClearBasketDialogOpen) {

                // Set before show, so further taps while the flag is true skip the dialog and add
                // nothing.
                BaseActivity.isClearBasketDialogOpen = true;
                ErrorBasketAdd errorBasketAdd = new ErrorBasketAdd(context, new ProductBasketListener(productModel,analyticsTag), v.getId());
                errorBasketAdd.setProduct(productModel);
                errorBasketAdd.show();
            }
        }
        else
        {
            BasketManager.addItem(productModel,analyticsTag);
        }

    }

    public static OrderUtils getInstance(){

        return ourInstance;
    }
}
