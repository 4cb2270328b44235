/*
 * Gives typed references to the views of the eg_item_my_basket_freebie layout, so callers need no
 * findViewById calls. Either inflate method builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Nothing is cached:
 * each call to inflate makes a new tree and a new binding whose fields point at the live views of
 * that tree.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemMyBasketFreebieBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts the given view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind builds an instance only after
   * every lookup returned a non-null view, so no field is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clItemNotAvail;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView freeTagCard;

  @NonNull
  public final HorizontalScrollView hscTagsLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llFreeProduct;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ConstraintLayout pricingLayout;

  @NonNull
  public final ConstraintLayout productRootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvFreePrice;

  @NonNull
  public final TextView tvFreeProduct;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSmilesPoint;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtFreeTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree. The parameters follow the same order as the fields and the lookups in bind.
   */
  private EgItemMyBasketFreebieBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemNotAvail, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView freeTagCard, @NonNull HorizontalScrollView hscTagsLayout,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llFreeProduct,
      @NonNull ConstraintLayout parentView, @NonNull ConstraintLayout pricingLayout,
      @NonNull ConstraintLayout productRootView, @NonNull RecyclerView rvTags,
      @NonNull TextView tvFreePrice, @NonNull TextView tvFreeProduct,
      @NonNull TextView tvLimitedStock, @NonNull TextView tvOutOfStock,
      @NonNull TextView tvProductName, @NonNull TextView tvProductQuantity,
      @NonNull TextView tvRemove, @NonNull TextView tvSmilesPoint, @NonNull TextView tvSponsored,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle, @NonNull TextView tvUnit,
      @NonNull TextView txtFreeTag) {
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.constraintLayout = constraintLayout;
    this.freeTagCard = freeTagCard;
    this.hscTagsLayout = hscTagsLayout;
    this.ivProduct = ivProduct;
    this.llFreeProduct = llFreeProduct;
    this.parentView = parentView;
    this.pricingLayout = pricingLayout;
    this.productRootView = productRootView;
    this.rvTags = rvTags;
    this.tvFreePrice = tvFreePrice;
    this.tvFreeProduct = tvFreeProduct;
    this.tvLimitedStock = tvLimitedStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
    this.tvRemove = tvRemove;
    this.tvSmilesPoint = tvSmilesPoint;
    this.tvSponsored = tvSponsored;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnit = tvUnit;
    this.txtFreeTag = txtFreeTag;
  }

  /**
   * Returns exactly the view that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemMyBasketFreebieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemMyBasketFreebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can still derive layout params from
    // parent. With attaching off, inflate returns the inflated root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.eg_item_my_basket_freebie, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the listed ids. Lookups run in field order and stop at
   * the first missing id, so later views are never searched for. A view that is found but has
   * another class than its field fails with ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static EgItemMyBasketFreebieBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clItemNotAvail;
      // findChildViewById searches rootView's tree for the id and returns null when it is absent.
      // Its generic result is cast to the declared type on assignment.
      ConstraintLayout clItemNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (clItemNotAvail == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.freeTagCard;
      CardView freeTagCard = ViewBindings.findChildViewById(rootView, id);
      if (freeTagCard == null) {
        break missingId;
      }

      id = R.id.hscTagsLayout;
      HorizontalScrollView hscTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hscTagsLayout == null) {
        break missingId;
      }

      // Ids keep the layout's own spelling, so iv_product fills ivProduct. tv_product_name,
      // tv_total, tv_total_title and tv_unit below map the same way.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llFreeProduct;
      LinearLayout llFreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (llFreeProduct == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.pricingLayout;
      ConstraintLayout pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
        break missingId;
      }

      id = R.id.productRootView;
      ConstraintLayout productRootView = ViewBindings.findChildViewById(rootView, id);
      if (productRootView == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvFreePrice;
      TextView tvFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePrice == null) {
        break missingId;
      }

      id = R.id.tvFreeProduct;
      TextView tvFreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeProduct == null) {
        break missingId;
      }

      id = R.id.tvLimitedStock;
      TextView tvLimitedStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedStock == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSmilesPoint;
      TextView tvSmilesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesPoint == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txtFreeTag;
      TextView txtFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTag == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout
      // happens here, so a tree with every id but another root type fails with ClassCastException.
      return new EgItemMyBasketFreebieBinding((LinearLayout) rootView, clItemNotAvail,
          constraintLayout, freeTagCard, hscTagsLayout, ivProduct, llFreeProduct, parentView,
          pricingLayout, productRootView, rvTags, tvFreePrice, tvFreeProduct, tvLimitedStock,
          tvOutOfStock, tvProductName, tvProductQuantity, tvRemove, tvSmilesPoint, tvSponsored,
          tvTotal, tvTotalTitle, tvUnit, txtFreeTag);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/name string. For example, a tree without tvRemove gives a message ending
    // in id/tvRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
