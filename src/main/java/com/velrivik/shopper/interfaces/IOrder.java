/*
 * Item-click callbacks overloaded by argument type: an Orders with an order type, or a
 * ProductModel with a position.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.products.ProductModel;

public interface IOrder {
     void onItemClick(Orders selectedOrder, int orderType);
     void onItemClick(ProductModel orders, int position) ;
}
