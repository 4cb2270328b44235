/*
 * Binds the eg_layout_sheet_one_click_reorder layout, turning thirteen child views into final
 * non-null fields. These include two RecyclerViews, two ConstraintLayouts and a LinearLayout.
 * inflate builds the view tree and always returns through bind, which searches for each id under
 * the root in a fixed order. The binding is created only after all thirteen are found. The first
 * absent id stops the search and is reported in a NullPointerException, so no binding with null
 * fields is ever returned.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSheetOneClickReorderBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so bind casts the view under R.id.btnCheckout to that class rather
   * than to a button widget.
   */
  @NonNull
  public final ConstraintLayout btnCheckout;

  @NonNull
  public final ConstraintLayout clRetailerOneClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRetailerLogo;

  /**
   * A separate list from rvProducts under its own id; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView rvCartProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvBuyItAgain;

  @NonNull
  public final AppCompatTextView tvCartTitle;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvItemsCartButton;

  @NonNull
  public final TextView tvPriceCartButton;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  /**
   * The capital L in the name matches the R.id entry bind looks up, so renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final LinearLayout viewMoreContainerOnCLick;

  /**
   * Reached only from bind, after all thirteen lookups returned non-null views.
   */
  private EgLayoutSheetOneClickReorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCheckout, @NonNull ConstraintLayout clRetailerOneClick,
      @NonNull ImageView ivClose, @NonNull ImageView ivRetailerLogo,
      @NonNull RecyclerView rvCartProducts, @NonNull RecyclerView rvProducts,
      @NonNull AppCompatTextView tvBuyItAgain, @NonNull AppCompatTextView tvCartTitle,
      @NonNull TextView tvCheckout, @NonNull TextView tvItemsCartButton,
      @NonNull TextView tvPriceCartButton, @NonNull AppCompatTextView tvRetailerName,
      @NonNull LinearLayout viewMoreContainerOnCLick) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clRetailerOneClick = clRetailerOneClick;
    this.ivClose = ivClose;
    this.ivRetailerLogo = ivRetailerLogo;
    this.rvCartProducts = rvCartProducts;
    this.rvProducts = rvProducts;
    this.tvBuyItAgain = tvBuyItAgain;
    this.tvCartTitle = tvCartTitle;
    this.tvCheckout = tvCheckout;
    this.tvItemsCartButton = tvItemsCartButton;
    this.tvPriceCartButton = tvPriceCartButton;
    this.tvRetailerName = tvRetailerName;
    this.viewMoreContainerOnCLick = viewMoreContainerOnCLick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSheetOneClickReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSheetOneClickReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so when attachToParent is true the tree is added exactly once,
    // by addView.
    View root = inflater.inflate(R.layout.eg_layout_sheet_one_click_reorder, parent, false);
    // parent must be non-null in this case, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSheetOneClickReorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each search means that after a break it still names the failing view.
    // Example: if btnCheckout is found but clRetailerOneClick is not, the error reports
    // R.id.clRetailerOneClick and the remaining eleven searches are skipped.
    missingId: {
      id = R.id.btnCheckout;
      ConstraintLayout btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.clRetailerOneClick;
      ConstraintLayout clRetailerOneClick = ViewBindings.findChildViewById(rootView, id);
      if (clRetailerOneClick == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRetailerLogo;
      ImageView ivRetailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailerLogo == null) {
        break missingId;
      }

      id = R.id.rvCartProducts;
      // Assigning to a RecyclerView local casts the result, so any other view type under this id
      // throws ClassCastException.
      RecyclerView rvCartProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCartProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvBuyItAgain;
      AppCompatTextView tvBuyItAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyItAgain == null) {
        break missingId;
      }

      id = R.id.tvCartTitle;
      AppCompatTextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvItemsCartButton;
      TextView tvItemsCartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCartButton == null) {
        break missingId;
      }

      id = R.id.tvPriceCartButton;
      TextView tvPriceCartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCartButton == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      AppCompatTextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // The last lookup; passing it is what lets control reach the return below.
      id = R.id.viewMoreContainerOnCLick;
      LinearLayout viewMoreContainerOnCLick = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreContainerOnCLick == null) {
        break missingId;
      }

      // All thirteen locals are non-null at this point; the root cast requires the inflated
      // layout's top view to be a ConstraintLayout.
      return new EgLayoutSheetOneClickReorderBinding((ConstraintLayout) rootView, btnCheckout,
          clRetailerOneClick, ivClose, ivRetailerLogo, rvCartProducts, rvProducts, tvBuyItAgain,
          tvCartTitle, tvCheckout, tvItemsCartButton, tvPriceCartButton, tvRetailerName,
          viewMoreContainerOnCLick);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
