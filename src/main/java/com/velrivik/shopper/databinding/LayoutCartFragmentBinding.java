/*
 * Gives typed access to the views of the cart fragment layout. inflate builds the tree from
 * R.layout.layout_cart_fragment and passes its root to bind. bind looks up all 21 required
 * children by ID and hands them to the private constructor, so each public field is assigned
 * exactly once. The constructor is reachable only through bind, so an instance exists only when
 * every ID resolved; otherwise bind throws before any object is built. emptyBasketView differs
 * from the other fields: it holds a nested LayoutEmptyBasketBinding built from the view found
 * under that ID, not the view itself.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CarouselView;
import com.velrivik.shopper.ui.custom.cart_views.CartHeaderView;
import com.velrivik.shopper.ui.custom.cart_views.OrderImagesView;
import com.velrivik.shopper.ui.custom.cart_views.SubstitutionPreferencesView;

public final class LayoutCartFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final CartHeaderView cartHeader;

  /**
   * Holds a binding object rather than a View. The raw view found under R.id.emptyBasketView is
   * only passed to LayoutEmptyBasketBinding.bind and is not kept.
   */
  @NonNull
  public final LayoutEmptyBasketBinding emptyBasketView;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutCancelOrder;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final OrderImagesView orderImages;

  @NonNull
  public final SubstitutionPreferencesView preferencesView;

  @NonNull
  public final RecyclerView rvAlternatives;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCartDetails;

  @NonNull
  public final TextView tvItemsCartButton;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceCartButton;

  @NonNull
  public final TextView tvSavedAmount;

  /**
   * Private so that instances come only from bind, which has already checked each argument. It
   * only stores references and does no lookups of its own.
   */
  private LayoutCartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlaceOrder, @NonNull ConstraintLayout buttonCard,
      @NonNull CarouselView carouselView, @NonNull CartHeaderView cartHeader,
      @NonNull LayoutEmptyBasketBinding emptyBasketView, @NonNull View invisibleView,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layoutCancelOrder,
      @NonNull ConstraintLayout noteOutOfStock, @NonNull OrderImagesView orderImages,
      @NonNull SubstitutionPreferencesView preferencesView, @NonNull RecyclerView rvAlternatives,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCartDetails,
      @NonNull TextView tvItemsCartButton, @NonNull TextView tvNoteOutOfStock,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvPriceCartButton,
      @NonNull TextView tvSavedAmount) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.buttonCard = buttonCard;
    this.carouselView = carouselView;
    this.cartHeader = cartHeader;
    this.emptyBasketView = emptyBasketView;
    this.invisibleView = invisibleView;
    this.ivInfo = ivInfo;
    this.layoutCancelOrder = layoutCancelOrder;
    this.noteOutOfStock = noteOutOfStock;
    this.orderImages = orderImages;
    this.preferencesView = preferencesView;
    this.rvAlternatives = rvAlternatives;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCartDetails = tvCartDetails;
    this.tvItemsCartButton = tvItemsCartButton;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceCartButton = tvPriceCartButton;
    this.tvSavedAmount = tvSavedAmount;
  }

  /**
   * Returns the same root instance on every call. After the one-argument inflate, this root has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes are therefore not
   * resolved against a container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout root rather than parent.
    // parent is still passed so the root gets layout params generated for that container, and the
    // later addView uses them.
    View root = inflater.inflate(R.layout.layout_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id naming exactly the
    // view that was missing. Lookups run in field order, and the first missing one ends the block,
    // so only one ID is reported even if several are absent.
    missingId: {
      id = R.id.btnPlaceOrder;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with the right ID but the wrong class fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout btnPlaceOrder = rootView.findViewById(id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      ConstraintLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.cartHeader;
      CartHeaderView cartHeader = rootView.findViewById(id);
      if (cartHeader == null) {
        break missingId;
      }

      id = R.id.emptyBasketView;
      View emptyBasketView = rootView.findViewById(id);
      if (emptyBasketView == null) {
        break missingId;
      }
      // The nested layout is bound only after its view has been found. A missing emptyBasketView
      // is therefore reported by this method under its own ID.
      LayoutEmptyBasketBinding binding_emptyBasketView = LayoutEmptyBasketBinding.bind(emptyBasketView);

      id = R.id.invisibleView;
      View invisibleView = rootView.findViewById(id);
      if (invisibleView == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutCancelOrder;
      ConstraintLayout layoutCancelOrder = rootView.findViewById(id);
      if (layoutCancelOrder == null) {
        break missingId;
      }

      id = R.id.noteOutOfStock;
      ConstraintLayout noteOutOfStock = rootView.findViewById(id);
      if (noteOutOfStock == null) {
        break missingId;
      }

      id = R.id.orderImages;
      OrderImagesView orderImages = rootView.findViewById(id);
      if (orderImages == null) {
        break missingId;
      }

      id = R.id.preferencesView;
      SubstitutionPreferencesView preferencesView = rootView.findViewById(id);
      if (preferencesView == null) {
        break missingId;
      }

      id = R.id.rvAlternatives;
      RecyclerView rvAlternatives = rootView.findViewById(id);
      if (rvAlternatives == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCartDetails;
      TextView tvCartDetails = rootView.findViewById(id);
      if (tvCartDetails == null) {
        break missingId;
      }

      id = R.id.tvItemsCartButton;
      TextView tvItemsCartButton = rootView.findViewById(id);
      if (tvItemsCartButton == null) {
        break missingId;
      }

      id = R.id.tvNoteOutOfStock;
      TextView tvNoteOutOfStock = rootView.findViewById(id);
      if (tvNoteOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceCartButton;
      TextView tvPriceCartButton = rootView.findViewById(id);
      if (tvPriceCartButton == null) {
        break missingId;
      }

      id = R.id.tvSavedAmount;
      TextView tvSavedAmount = rootView.findViewById(id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout throws
      // ClassCastException if bind is given a root of any other type.
      return new LayoutCartFragmentBinding((ConstraintLayout) rootView, btnPlaceOrder, buttonCard,
          carouselView, cartHeader, binding_emptyBasketView, invisibleView, ivInfo,
          layoutCancelOrder, noteOutOfStock, orderImages, preferencesView, rvAlternatives,
          rvProducts, scrollView, tvCancelOrder, tvCartDetails, tvItemsCartButton,
          tvNoteOutOfStock, tvPlaceOrder, tvPriceCartButton, tvSavedAmount);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.velrivik.shopper:id/rvProducts, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
