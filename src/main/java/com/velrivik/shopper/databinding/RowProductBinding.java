/*
 * Wraps one inflated row_product layout as a set of typed view references, so callers reach each
 * child view without their own findViewById calls. Callers either use an inflate overload, which
 * always ends in bind, or pass an existing root view straight to bind. bind looks up each required
 * child by resource ID in a fixed order and builds two nested bindings from included views along
 * the way. It calls the private constructor only when every lookup succeeded. The object holds
 * final references and no other state; a missing child aborts binding with a NullPointerException
 * naming the first absent ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Meets the ViewBinding getRoot contract by returning the LinearLayout it was built from; the
 * constructor is private, so instances come only from bind.
 */
public final class RowProductBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw view. bind finds the included view by
   * R.id.clItemNotAvail and wraps it with LayoutOutOfStockWrapperBinding.bind, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutOutOfStockWrapperBinding clItemNotAvail;

  /**
   * Like every public view field here, it is final and assigned once from a lookup that bind has
   * already checked for null. The NonNull annotation therefore holds for the life of the binding,
   * and callers need no null check.
   */
  @NonNull
  public final ConstraintLayout clQty;

  /**
   * Found by its own ID, separately from clQty; the two are independent references, and bind
   * requires both to exist.
   */
  @NonNull
  public final ConstraintLayout clQty2;

  /**
   * Typed as CardView, so the view carrying this ID must be a CardView or a subclass. bind assigns
   * the generic findViewById result to this type, and a view of another class fails that implicit
   * cast with ClassCastException.
   */
  @NonNull
  public final CardView flProductInvisible;

  @NonNull
  public final CardView flProductView;

  /**
   * Only stores the ImageView that bind found; no click handling or image loading happens in this
   * class, so callers attach all behaviour themselves.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAdd2;

  /**
   * Its counterpart imgProduct2 has its own ID and lookup, so setting content on one leaves the
   * other untouched.
   */
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgSub2;

  /**
   * Typed as LinearLayout, the type bind gives the R.id.ivViewMoreArrow lookup.
   * ivViewMoreArrowParent below comes from its own ID lookup on the root, not from getParent on
   * this view.
   */
  @NonNull
  public final LinearLayout ivViewMoreArrow;

  @NonNull
  public final ConstraintLayout ivViewMoreArrowParent;

  @NonNull
  public final LinearLayout layoutImgSub;

  @NonNull
  public final LinearLayout layoutImgSub2;

  /**
   * Another nested binding, built in bind from the view found by R.id.layoutNoSubAvailable. Its
   * inner views are accessed through LayoutNoSubAvailableBinding instead of being listed as fields
   * here.
   */
  @NonNull
  public final LayoutNoSubAvailableBinding layoutNoSubAvailable;

  /**
   * Kept as a plain View, the widest type, so bind accepts whatever view class carries R.id.line2
   * without a cast that could fail.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llContainer2;

  @NonNull
  public final ConstraintLayout llContainerParent;

  @NonNull
  public final ConstraintLayout llContainerParent2;

  /**
   * llSizeUnit and llSizeUnit2 are looked up independently from the root; the text views
   * txtSizeUnit and txtSizeUnit2 are separate fields, not reached through these containers.
   */
  @NonNull
  public final LinearLayout llSizeUnit;

  @NonNull
  public final LinearLayout llSizeUnit2;

  /**
   * The text views txtPromoCurrency and txtPromoPrice are found from rootView like every other
   * field, not by searching inside this container.
   */
  @NonNull
  public final ConstraintLayout promoView;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvAddToCart2;

  /**
   * bind requires this view even if callers keep it hidden. A layout without R.id.tvLimitedStock
   * makes bind throw rather than leave the field null.
   */
  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Every TextView field has the same rule: it must exist in the layout with exactly this ID, or
   * no binding object is produced at all.
   */
  @NonNull
  public final TextView tvShopInStore;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtAddCart2;

  /**
   * txtCurrency and txtCurrency2 are distinct views; writing text to one does not affect the
   * other.
   */
  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrency2;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductName2;

  @NonNull
  public final TextView txtPromoCurrency;

  @NonNull
  public final TextView txtPromoPrice;

  /**
   * txtQty and txtQty2 are separate TextView references with separate IDs, and bind checks each
   * one.
   */
  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQty2;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSize2;

  @NonNull
  public final TextView txtSizeUnit;

  @NonNull
  public final TextView txtSizeUnit2;

  /**
   * Private, so only bind can build an instance, which means each argument has already passed
   * bind's null check. Parameters arrive in the same order bind looks them up and are stored
   * unchanged.
   */
  private RowProductBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOutOfStockWrapperBinding clItemNotAvail,
      @NonNull ConstraintLayout clQty, @NonNull ConstraintLayout clQty2,
      @NonNull CardView flProductInvisible, @NonNull CardView flProductView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAdd2, @NonNull ImageView imgProduct,
      @NonNull ImageView imgProduct2, @NonNull ImageView imgSub, @NonNull ImageView imgSub2,
      @NonNull LinearLayout ivViewMoreArrow, @NonNull ConstraintLayout ivViewMoreArrowParent,
      @NonNull LinearLayout layoutImgSub, @NonNull LinearLayout layoutImgSub2,
      @NonNull LayoutNoSubAvailableBinding layoutNoSubAvailable, @NonNull View line2,
      @NonNull ConstraintLayout llContainer, @NonNull ConstraintLayout llContainer2,
      @NonNull ConstraintLayout llContainerParent, @NonNull ConstraintLayout llContainerParent2,
      @NonNull LinearLayout llSizeUnit, @NonNull LinearLayout llSizeUnit2,
      @NonNull ConstraintLayout promoView, @NonNull TextView tvAddToCart,
      @NonNull TextView tvAddToCart2, @NonNull TextView tvLimitedStock, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvShopInStore, @NonNull TextView tvSponsored,
      @NonNull TextView txtActualPrice, @NonNull TextView txtAddCart, @NonNull TextView txtAddCart2,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrency2,
      @NonNull TextView txtPercentage, @NonNull TextView txtPrice, @NonNull TextView txtPrice2,
      @NonNull TextView txtProductName, @NonNull TextView txtProductName2,
      @NonNull TextView txtPromoCurrency, @NonNull TextView txtPromoPrice, @NonNull TextView txtQty,
      @NonNull TextView txtQty2, @NonNull TextView txtSize, @NonNull TextView txtSize2,
      @NonNull TextView txtSizeUnit, @NonNull TextView txtSizeUnit2) {
    // Plain field assignment with no copying or validation. The views stay owned by the inflated
    // hierarchy; the binding holds references into it, and those views stay reachable as long as
    // the binding is.
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.clQty = clQty;
    this.clQty2 = clQty2;
    this.flProductInvisible = flProductInvisible;
    this.flProductView = flProductView;
    this.imgAdd = imgAdd;
    this.imgAdd2 = imgAdd2;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgSub = imgSub;
    this.imgSub2 = imgSub2;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.ivViewMoreArrowParent = ivViewMoreArrowParent;
    this.layoutImgSub = layoutImgSub;
    this.layoutImgSub2 = layoutImgSub2;
    this.layoutNoSubAvailable = layoutNoSubAvailable;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.llContainer2 = llContainer2;
    this.llContainerParent = llContainerParent;
    this.llContainerParent2 = llContainerParent2;
    this.llSizeUnit = llSizeUnit;
    this.llSizeUnit2 = llSizeUnit2;
    this.promoView = promoView;
    this.tvAddToCart = tvAddToCart;
    this.tvAddToCart2 = tvAddToCart2;
    this.tvLimitedStock = tvLimitedStock;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvShopInStore = tvShopInStore;
    this.tvSponsored = tvSponsored;
    this.txtActualPrice = txtActualPrice;
    this.txtAddCart = txtAddCart;
    this.txtAddCart2 = txtAddCart2;
    this.txtCurrency = txtCurrency;
    this.txtCurrency2 = txtCurrency2;
    this.txtPercentage = txtPercentage;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtProductName = txtProductName;
    this.txtProductName2 = txtProductName2;
    this.txtPromoCurrency = txtPromoCurrency;
    this.txtPromoPrice = txtPromoPrice;
    this.txtQty = txtQty;
    this.txtQty2 = txtQty2;
    this.txtSize = txtSize;
    this.txtSize2 = txtSize2;
    this.txtSizeUnit = txtSizeUnit;
    this.txtSizeUnit2 = txtSizeUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. For inflate callers that is the freshly
    // inflated view; for bind callers it is their own view instance.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
   * the root's layout_ attributes into LayoutParams, so a caller who later adds the root to a
   * ViewGroup gets that group's default params unless it supplies its own.
   */
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates row_product and binds it. parent may be null only when attachToParent is false; when
   * it is true, parent.addView is called directly, and a null parent throws NullPointerException.
   */
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent rather than the inflated view; passing false keeps root as
    // the row's own LinearLayout, which bind needs, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    // Attachment is done by hand after inflation. For example, inflate(inflater, list, true) adds
    // root to list and returns a binding whose getRoot is that root, not list.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required ID is absent the exception is thrown after root
    // has already been added to parent, and root stays attached.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view. It neither inflates nor attaches anything, and
   * it reads rootView's subtree only through findViewById.
   */
  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. Each step writes it before its lookup, so if the
    // block is left early, it names the view that was not found.
    int id;
    // A labeled block used as the single failure exit. Each successful lookup nests one level
    // deeper, and any null result skips the remaining ifs to the end of the block, where the error
    // is raised. Only the innermost branch returns, so success requires every lookup to pass.
    missingId: {
      id = R.id.clItemNotAvail;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // An ID repeated deeper in the tree resolves to whichever view the search reaches first.
      View clItemNotAvail = rootView.findViewById(R.id.clItemNotAvail);
      if (clItemNotAvail != null) {
        // The nested bind runs as soon as the included view is found, before the clQty lookup, so
        // anything it throws surfaces before the remaining lookups run.
        LayoutOutOfStockWrapperBinding binding_clItemNotAvail = LayoutOutOfStockWrapperBinding.bind(clItemNotAvail);
        id = R.id.clQty;
        // Later lookups follow this fixed chain, which matches the field order. Reordering them
        // changes which ID the error reports when several views are absent at once.
        ConstraintLayout clQty = rootView.findViewById(R.id.clQty);
        if (clQty != null) {
          id = R.id.clQty2;
          ConstraintLayout clQty2 = rootView.findViewById(R.id.clQty2);
          if (clQty2 != null) {
            id = R.id.flProductInvisible;
            CardView flProductInvisible = rootView.findViewById(R.id.flProductInvisible);
            if (flProductInvisible != null) {
              id = R.id.flProductView;
              CardView flProductView = rootView.findViewById(R.id.flProductView);
              if (flProductView != null) {
                id = R.id.imgAdd;
                ImageView imgAdd = rootView.findViewById(R.id.imgAdd);
                if (imgAdd != null) {
                  id = R.id.imgAdd2;
                  ImageView imgAdd2 = rootView.findViewById(R.id.imgAdd2);
                  if (imgAdd2 != null) {
                    id = R.id.imgProduct;
                    ImageView imgProduct = rootView.findViewById(R.id.imgProduct);
                    if (imgProduct != null) {
                      id = R.id.imgProduct2;
                      ImageView imgProduct2 = rootView.findViewById(R.id.imgProduct2);
                      if (imgProduct2 != null) {
                        id = R.id.imgSub;
                        ImageView imgSub = rootView.findViewById(R.id.imgSub);
                        if (imgSub != null) {
                          id = R.id.imgSub2;
                          ImageView imgSub2 = rootView.findViewById(R.id.imgSub2);
                          if (imgSub2 != null) {
                            id = R.id.ivViewMoreArrow;
                            LinearLayout ivViewMoreArrow = rootView.findViewById(R.id.ivViewMoreArrow);
                            if (ivViewMoreArrow != null) {
                              id = R.id.ivViewMoreArrowParent;
                              ConstraintLayout ivViewMoreArrowParent = rootView.findViewById(R.id.ivViewMoreArrowParent);
                              if (ivViewMoreArrowParent != null) {
                                id = R.id.layoutImgSub;
                                LinearLayout layoutImgSub = rootView.findViewById(R.id.layoutImgSub);
                                if (layoutImgSub != null) {
                                  id = R.id.layoutImgSub2;
                                  LinearLayout layoutImgSub2 = rootView.findViewById(R.id.layoutImgSub2);
                                  if (layoutImgSub2 != null) {
                                    id = R.id.layoutNoSubAvailable;
                                    // Fetched as a plain View, because only the nested binding
                                    // built on the next line works with its inner structure.
                                    View layoutNoSubAvailable = rootView.findViewById(R.id.layoutNoSubAvailable);
                                    if (layoutNoSubAvailable != null) {
                                      LayoutNoSubAvailableBinding binding_layoutNoSubAvailable = LayoutNoSubAvailableBinding.bind(layoutNoSubAvailable);
                                      id = R.id.line2;
                                      View line2 = rootView.findViewById(R.id.line2);
                                      if (line2 != null) {
                                        id = R.id.llContainer;
                                        ConstraintLayout llContainer = rootView.findViewById(R.id.llContainer);
                                        if (llContainer != null) {
                                          id = R.id.llContainer2;
                                          ConstraintLayout llContainer2 = rootView.findViewById(R.id.llContainer2);
                                          if (llContainer2 != null) {
                                            id = R.id.llContainerParent;
                                            ConstraintLayout llContainerParent = rootView.findViewById(R.id.llContainerParent);
                                            if (llContainerParent != null) {
                                              id = R.id.llContainerParent2;
                                              ConstraintLayout llContainerParent2 = rootView.findViewById(R.id.llContainerParent2);
                                              if (llContainerParent2 != null) {
                                                id = R.id.llSizeUnit;
                                                LinearLayout llSizeUnit = rootView.findViewById(R.id.llSizeUnit);
                                                if (llSizeUnit != null) {
                                                  id = R.id.llSizeUnit2;
                                                  LinearLayout llSizeUnit2 = rootView.findViewById(R.id.llSizeUnit2);
                                                  if (llSizeUnit2 != null) {
                                                    id = R.id.promoView;
                                                    ConstraintLayout promoView = rootView.findViewById(R.id.promoView);
                                                    if (promoView != null) {
                                                      // tvAddToCart here and txtAddCart further down use
                                                      // different IDs, so the layout must contain both;
                                                      // bind never accepts either one in place of the
                                                      // other.
                                                      id = R.id.tvAddToCart;
                                                      TextView tvAddToCart = rootView.findViewById(R.id.tvAddToCart);
                                                      if (tvAddToCart != null) {
                                                        id = R.id.tvAddToCart2;
                                                        TextView tvAddToCart2 = rootView.findViewById(R.id.tvAddToCart2);
                                                        if (tvAddToCart2 != null) {
                                                          id = R.id.tvLimitedStock;
                                                          TextView tvLimitedStock = rootView.findViewById(R.id.tvLimitedStock);
                                                          if (tvLimitedStock != null) {
                                                            id = R.id.tvPrice;
                                                            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
                                                            if (tvPrice != null) {
                                                              id = R.id.tvPrice2;
                                                              TextView tvPrice2 = rootView.findViewById(R.id.tvPrice2);
                                                              if (tvPrice2 != null) {
                                                                id = R.id.tvShopInStore;
                                                                TextView tvShopInStore = rootView.findViewById(R.id.tvShopInStore);
                                                                if (tvShopInStore != null) {
                                                                  id = R.id.tvSponsored;
                                                                  TextView tvSponsored = rootView.findViewById(R.id.tvSponsored);
                                                                  if (tvSponsored != null) {
                                                                    id = R.id.txtActualPrice;
                                                                    TextView txtActualPrice = rootView.findViewById(R.id.txtActualPrice);
                                                                    if (txtActualPrice != null) {
                                                                      id = R.id.txtAddCart;
                                                                      TextView txtAddCart = rootView.findViewById(R.id.txtAddCart);
                                                                      if (txtAddCart != null) {
                                                                        id = R.id.txtAddCart2;
                                                                        TextView txtAddCart2 = rootView.findViewById(R.id.txtAddCart2);
                                                                        if (txtAddCart2 != null) {
                                                                          id = R.id.txtCurrency;
                                                                          TextView txtCurrency = rootView.findViewById(R.id.txtCurrency);
                                                                          if (txtCurrency != null) {
                                                                            id = R.id.txtCurrency2;
                                                                            TextView txtCurrency2 = rootView.findViewById(R.id.txtCurrency2);
                                                                            if (txtCurrency2 != null) {
                                                                              id = R.id.txtPercentage;
                                                                              TextView txtPercentage = rootView.findViewById(R.id.txtPercentage);
                                                                              if (txtPercentage != null) {
                                                                                id = R.id.txtPrice;
                                                                                TextView txtPrice = rootView.findViewById(R.id.txtPrice);
                                                                                if (txtPrice != null) {
                                                                                  id = R.id.txtPrice2;
                                                                                  TextView txtPrice2 = rootView.findViewById(R.id.txtPrice2);
                                                                                  if (txtPrice2 != null) {
                                                                                    id = R.id.txtProductName;
                                                                                    TextView txtProductName = rootView.findViewById(R.id.txtProductName);
                                                                                    if (txtProductName != null) {
                                                                                      id = R.id.txtProductName2;
                                                                                      TextView txtProductName2 = rootView.findViewById(R.id.txtProductName2);
                                                                                      if (txtProductName2 != null) {
                                                                                        id = R.id.txtPromoCurrency;
                                                                                        TextView txtPromoCurrency = rootView.findViewById(R.id.txtPromoCurrency);
                                                                                        if (txtPromoCurrency != null) {
                                                                                          id = R.id.txtPromoPrice;
                                                                                          TextView txtPromoPrice = rootView.findViewById(R.id.txtPromoPrice);
                                                                                          if (txtPromoPrice != null) {
                                                                                            id = R.id.txtQty;
                                                                                            TextView txtQty = rootView.findViewById(R.id.txtQty);
                                                                                            if (txtQty != null) {
                                                                                              id = R.id.txtQty2;
                                                                                              TextView txtQty2 = rootView.findViewById(R.id.txtQty2);
                                                                                              if (txtQty2 != null) {
                                                                                                id = R.id.txtSize;
                                                                                                TextView txtSize = rootView.findViewById(R.id.txtSize);
                                                                                                if (txtSize != null) {
                                                                                                  id = R.id.txtSize2;
                                                                                                  TextView txtSize2 = rootView.findViewById(R.id.txtSize2);
                                                                                                  if (txtSize2 != null) {
                                                                                                    id = R.id.txtSizeUnit;
                                                                                                    TextView txtSizeUnit = rootView.findViewById(R.id.txtSizeUnit);
                                                                                                    if (txtSizeUnit != null) {
                                                                                                      id = R.id.txtSizeUnit2;
                                                                                                      TextView txtSizeUnit2 = rootView.findViewById(R.id.txtSizeUnit2);
                                                                                                      if (txtSizeUnit2 != null) {
                                                                                                        // Reached only when every lookup above returned
                                                                                                        // non-null. The cast to LinearLayout is the last
                                                                                                        // check, so a root of another type throws
                                                                                                        // ClassCastException instead of the
                                                                                                        // NullPointerException below.
                                                                                                        return new RowProductBinding((LinearLayout) rootView,
                                                                                                            binding_clItemNotAvail, clQty, clQty2, flProductInvisible,
                                                                                                            flProductView, imgAdd, imgAdd2, imgProduct, imgProduct2,
                                                                                                            imgSub, imgSub2, ivViewMoreArrow, ivViewMoreArrowParent,
                                                                                                            layoutImgSub, layoutImgSub2, binding_layoutNoSubAvailable,
                                                                                                            line2, llContainer, llContainer2, llContainerParent,
                                                                                                            llContainerParent2, llSizeUnit, llSizeUnit2, promoView,
                                                                                                            tvAddToCart, tvAddToCart2, tvLimitedStock, tvPrice,
                                                                                                            tvPrice2, tvShopInStore, tvSponsored, txtActualPrice,
                                                                                                            txtAddCart, txtAddCart2, txtCurrency, txtCurrency2,
                                                                                                            txtPercentage, txtPrice, txtPrice2, txtProductName,
                                                                                                            txtProductName2, txtPromoCurrency, txtPromoPrice, txtQty,
                                                                                                            txtQty2, txtSize, txtSize2, txtSizeUnit, txtSizeUnit2);
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup failed, with id still holding that lookup's ID.
    // getResourceName returns the full package:type/entry form; a missing clQty2, for instance,
    // leaves id equal to R.id.clQty2 and yields a name ending in id/clQty2.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a view this binding requires, and concat
    // joins the fixed prefix to the resolved name. Lookups stop at the first failure, so each call
    // reports only one absent ID, even if others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
