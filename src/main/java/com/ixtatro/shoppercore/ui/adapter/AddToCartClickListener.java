/*
 * Handles a tap on a product row's add-to-cart label for ChildProductsAdapter, reading the
 * adapter's private state through its static accessors. If the adult-content confirmation is not
 * yet stored and the product at the captured position is flagged, it shows the age dialog.
 * Otherwise it switches the row to the quantity stepper, marks the product and brand position in
 * SessionManager as the one being added, and refreshes every row. It then notifies the general
 * callback and has the basket add run through the animation callback.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

class AddToCartClickListener implements View.OnClickListener {
  final ChildProductsAdapter adapter;
  final ChildProductsAdapter.VHRecycler holder;
  /**
   * Position captured at bind time; both branches of onClick index the adapter's list with it.
   */
  final int position;

  public AddToCartClickListener(ChildProductsAdapter adapter, ChildProductsAdapter.VHRecycler holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The age check reads the product at position.
    if (!AppPreferences.isPg18Confirmed() && ((ProductModel) ChildProductsAdapter.getListProducts(this.adapter).get(this.position)).isProductPg18()) {
      // Runs the click again once the age dialog has been answered
      AppUtils.showPg18Dialog(() -> onClick(v));
    } else {
      this.holder.tvAddToCart.setVisibility(View.GONE);
      this.holder.clAddToCartCount.setVisibility(View.GONE);
      this.holder.rlQty.setVisibility(View.VISIBLE);
      // The count shows 1 before the basket changes. The add itself goes to AppUtils.getAnimation
      // as a callback, and addItemsInBasket reads the holder's current position rather than this
      // field.
      this.holder.tvQty.setText("1");
      SessionManager.getInstance().setBrandAdapterProductAdding(((ProductModel) ChildProductsAdapter.getListProducts(this.adapter).get(this.position)).id, ChildProductsAdapter.getBrandPosition(this.adapter));
      this.adapter.notifyDataSetChanged();
      ChildProductsAdapter.getGeneralCallback(this.adapter).actionCompleted();
      this.holder.rlQty.startAnimation(AppUtils.getAnimation(
          () -> ChildProductsAdapter.addItemsInBasketFromImage(this.holder.imgAdd, this.holder, this.adapter)));
    }
  }
}
