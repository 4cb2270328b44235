/*
 * Holds direct references to the views of the row_substitution_summary layout, so a caller can
 * fill one substitution summary row without repeated lookups. A caller gets an instance in one of
 * two ways: through one of the inflate methods, or by passing an already inflated root to bind.
 * Both paths end in bind, which resolves every view by id and passes them to the private
 * constructor. An instance holds nothing but these final view references. The root must be a
 * LinearLayout that contains every listed id, otherwise bind throws instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Implements ViewBinding, so code that accepts any binding can still reach this row's top view
 * through getRoot.
 */
public final class RowSubstitutionSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind. After a
   * successful bind none of them is null, and each points into the same view tree as rootView.
   */
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView minusIconSummary;

  @NonNull
  public final TextView plusIconSummary;

  /**
   * Typed LinearLayout, so bind's assignment from findViewById throws ClassCastException if the
   * layout puts a different view type under this id.
   */
  @NonNull
  public final LinearLayout prodLayoutSummary;

  @NonNull
  public final TextView substitutableItemPriceCurrencySummaryFragment;

  @NonNull
  public final TextView substitutableItemTimes;

  @NonNull
  public final TextView substitutableTotalPriceCurrencySummaryFragment;

  /**
   * The substituted* fields and the substituting* fields form two parallel sets of image, name,
   * price, quantity, size and total price views with matching suffixes, and both sets are required
   * by bind.
   */
  @NonNull
  public final ImageView substitutedItemImageSummary;

  @NonNull
  public final TextView substitutedItemNameSummary;

  @NonNull
  public final TextView substitutedItemPriceSummary;

  @NonNull
  public final TextView substitutedItemQuantitySummary;

  @NonNull
  public final TextView substitutedItemSizeSummary;

  @NonNull
  public final TextView substitutedItemTotalPriceSummary;

  @NonNull
  public final ImageView substitutingItemImageSummary;

  @NonNull
  public final LinearLayout substitutingItemLayoutSummary;

  @NonNull
  public final TextView substitutingItemNameSummary;

  @NonNull
  public final TextView substitutingItemPriceCurrencySummaryFragment;

  @NonNull
  public final TextView substitutingItemPriceSummary;

  @NonNull
  public final TextView substitutingItemQuantitySummary;

  @NonNull
  public final TextView substitutingItemSizeSummary;

  @NonNull
  public final TextView substitutingItemTimes;

  @NonNull
  public final TextView substitutingItemTotalPriceSummary;

  @NonNull
  public final TextView substitutingTotalPriceCurrencySummaryFragment;

  @NonNull
  public final TextView unavailableTvSubstSummary;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor only stores the references and checks nothing itself.
   */
  private RowSubstitutionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPromotion, @NonNull TextView minusIconSummary,
      @NonNull TextView plusIconSummary, @NonNull LinearLayout prodLayoutSummary,
      @NonNull TextView substitutableItemPriceCurrencySummaryFragment,
      @NonNull TextView substitutableItemTimes,
      @NonNull TextView substitutableTotalPriceCurrencySummaryFragment,
      @NonNull ImageView substitutedItemImageSummary, @NonNull TextView substitutedItemNameSummary,
      @NonNull TextView substitutedItemPriceSummary,
      @NonNull TextView substitutedItemQuantitySummary,
      @NonNull TextView substitutedItemSizeSummary,
      @NonNull TextView substitutedItemTotalPriceSummary,
      @NonNull ImageView substitutingItemImageSummary,
      @NonNull LinearLayout substitutingItemLayoutSummary,
      @NonNull TextView substitutingItemNameSummary,
      @NonNull TextView substitutingItemPriceCurrencySummaryFragment,
      @NonNull TextView substitutingItemPriceSummary,
      @NonNull TextView substitutingItemQuantitySummary,
      @NonNull TextView substitutingItemSizeSummary, @NonNull TextView substitutingItemTimes,
      @NonNull TextView substitutingItemTotalPriceSummary,
      @NonNull TextView substitutingTotalPriceCurrencySummaryFragment,
      @NonNull TextView unavailableTvSubstSummary) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.minusIconSummary = minusIconSummary;
    this.plusIconSummary = plusIconSummary;
    this.prodLayoutSummary = prodLayoutSummary;
    this.substitutableItemPriceCurrencySummaryFragment = substitutableItemPriceCurrencySummaryFragment;
    this.substitutableItemTimes = substitutableItemTimes;
    this.substitutableTotalPriceCurrencySummaryFragment = substitutableTotalPriceCurrencySummaryFragment;
    this.substitutedItemImageSummary = substitutedItemImageSummary;
    this.substitutedItemNameSummary = substitutedItemNameSummary;
    this.substitutedItemPriceSummary = substitutedItemPriceSummary;
    this.substitutedItemQuantitySummary = substitutedItemQuantitySummary;
    this.substitutedItemSizeSummary = substitutedItemSizeSummary;
    this.substitutedItemTotalPriceSummary = substitutedItemTotalPriceSummary;
    this.substitutingItemImageSummary = substitutingItemImageSummary;
    this.substitutingItemLayoutSummary = substitutingItemLayoutSummary;
    this.substitutingItemNameSummary = substitutingItemNameSummary;
    this.substitutingItemPriceCurrencySummaryFragment = substitutingItemPriceCurrencySummaryFragment;
    this.substitutingItemPriceSummary = substitutingItemPriceSummary;
    this.substitutingItemQuantitySummary = substitutingItemQuantitySummary;
    this.substitutingItemSizeSummary = substitutingItemSizeSummary;
    this.substitutingItemTimes = substitutingItemTimes;
    this.substitutingItemTotalPriceSummary = substitutingItemTotalPriceSummary;
    this.substitutingTotalPriceCurrencySummaryFragment = substitutingTotalPriceCurrencySummaryFragment;
    this.unavailableTvSubstSummary = unavailableTvSubstSummary;
  }

  /**
   * Returns the same LinearLayout that inflate produced or that was passed to bind, not a copy or
   * a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to become LayoutParams for; use the three-argument form when those attributes must apply.
   */
  @NonNull
  public static RowSubstitutionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static RowSubstitutionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become LayoutParams for that parent, but
    // always with attach set to false. With true, inflate would return parent itself, and bind
    // would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.row_substitution_summary, parent, false);
    // Adding the view by hand after inflating attaches it just as attach-on-inflate would, while
    // root stays the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere. findViewById
   * searches rootView and its descendants and returns the first match, so a duplicate id deeper in
   * the tree can shadow the intended view.
   */
  @NonNull
  public static RowSubstitutionSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // A successful lookup falls through to the next one, and only the return at the end leaves the
    // block normally. The code after the block therefore runs only when some lookup came back
    // null.
    missingId: {
      // Lookups run in field order. If both ivPromotion and minus_icon_summary were absent, the
      // exception would name only ivPromotion.
      id = R.id.ivPromotion;
      // Assigning to ImageView casts the generic findViewById result, so a view of another type
      // under this id throws ClassCastException here rather than the missing-view error.
      ImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.minus_icon_summary;
      TextView minusIconSummary = rootView.findViewById(id);
      if (minusIconSummary == null) {
        break missingId;
      }

      id = R.id.plus_icon_summary;
      TextView plusIconSummary = rootView.findViewById(id);
      if (plusIconSummary == null) {
        break missingId;
      }

      id = R.id.prod_layout_summary;
      LinearLayout prodLayoutSummary = rootView.findViewById(id);
      if (prodLayoutSummary == null) {
        break missingId;
      }

      id = R.id.substitutable_item_price_currency_summary_fragment;
      TextView substitutableItemPriceCurrencySummaryFragment = rootView.findViewById(id);
      if (substitutableItemPriceCurrencySummaryFragment == null) {
        break missingId;
      }

      id = R.id.substitutable_item_times;
      TextView substitutableItemTimes = rootView.findViewById(id);
      if (substitutableItemTimes == null) {
        break missingId;
      }

      id = R.id.substitutable_total_price_currency_summary_fragment;
      TextView substitutableTotalPriceCurrencySummaryFragment = rootView.findViewById(id);
      if (substitutableTotalPriceCurrencySummaryFragment == null) {
        break missingId;
      }

      id = R.id.substituted_item_image_summary;
      ImageView substitutedItemImageSummary = rootView.findViewById(id);
      if (substitutedItemImageSummary == null) {
        break missingId;
      }

      id = R.id.substituted_item_name_summary;
      TextView substitutedItemNameSummary = rootView.findViewById(id);
      if (substitutedItemNameSummary == null) {
        break missingId;
      }

      id = R.id.substituted_item_price_summary;
      TextView substitutedItemPriceSummary = rootView.findViewById(id);
      if (substitutedItemPriceSummary == null) {
        break missingId;
      }

      id = R.id.substituted_item_quantity_summary;
      TextView substitutedItemQuantitySummary = rootView.findViewById(id);
      if (substitutedItemQuantitySummary == null) {
        break missingId;
      }

      id = R.id.substituted_item_size_summary;
      TextView substitutedItemSizeSummary = rootView.findViewById(id);
      if (substitutedItemSizeSummary == null) {
        break missingId;
      }

      id = R.id.substituted_item_total_price_summary;
      TextView substitutedItemTotalPriceSummary = rootView.findViewById(id);
      if (substitutedItemTotalPriceSummary == null) {
        break missingId;
      }

      // The substituting* lookups mirror the substituted* ones above. A layout variant that omits
      // either set cannot be bound and fails at its first absent id.
      id = R.id.substituting_item_image_summary;
      ImageView substitutingItemImageSummary = rootView.findViewById(id);
      if (substitutingItemImageSummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_layout_summary;
      LinearLayout substitutingItemLayoutSummary = rootView.findViewById(id);
      if (substitutingItemLayoutSummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_name_summary;
      TextView substitutingItemNameSummary = rootView.findViewById(id);
      if (substitutingItemNameSummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_price_currency_summary_fragment;
      TextView substitutingItemPriceCurrencySummaryFragment = rootView.findViewById(id);
      if (substitutingItemPriceCurrencySummaryFragment == null) {
        break missingId;
      }

      id = R.id.substituting_item_price_summary;
      TextView substitutingItemPriceSummary = rootView.findViewById(id);
      if (substitutingItemPriceSummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_quantity_summary;
      TextView substitutingItemQuantitySummary = rootView.findViewById(id);
      if (substitutingItemQuantitySummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_size_summary;
      TextView substitutingItemSizeSummary = rootView.findViewById(id);
      if (substitutingItemSizeSummary == null) {
        break missingId;
      }

      id = R.id.substituting_item_times;
      TextView substitutingItemTimes = rootView.findViewById(id);
      if (substitutingItemTimes == null) {
        break missingId;
      }

      id = R.id.substituting_item_total_price_summary;
      TextView substitutingItemTotalPriceSummary = rootView.findViewById(id);
      if (substitutingItemTotalPriceSummary == null) {
        break missingId;
      }

      id = R.id.substituting_total_price_currency_summary_fragment;
      TextView substitutingTotalPriceCurrencySummaryFragment = rootView.findViewById(id);
      if (substitutingTotalPriceCurrencySummaryFragment == null) {
        break missingId;
      }

      // Last of 24 lookups; reaching the return below means every public field has a non-null
      // view.
      id = R.id.unavailable_tv_subst_summary;
      TextView unavailableTvSubstSummary = rootView.findViewById(id);
      if (unavailableTvSubstSummary == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException, even though all lookups succeeded.
      return new RowSubstitutionSummaryBinding((LinearLayout) rootView, ivPromotion,
          minusIconSummary, plusIconSummary, prodLayoutSummary,
          substitutableItemPriceCurrencySummaryFragment, substitutableItemTimes,
          substitutableTotalPriceCurrencySummaryFragment, substitutedItemImageSummary,
          substitutedItemNameSummary, substitutedItemPriceSummary, substitutedItemQuantitySummary,
          substitutedItemSizeSummary, substitutedItemTotalPriceSummary,
          substitutingItemImageSummary, substitutingItemLayoutSummary, substitutingItemNameSummary,
          substitutingItemPriceCurrencySummaryFragment, substitutingItemPriceSummary,
          substitutingItemQuantitySummary, substitutingItemSizeSummary, substitutingItemTimes,
          substitutingItemTotalPriceSummary, substitutingTotalPriceCurrencySummaryFragment,
          unavailableTvSubstSummary);
    }
    // id still holds the value assigned just before the break, which is the first missing view.
    // getResourceName turns it into package:type/entry form, so a missing
    // unavailable_tv_subst_summary yields a name ending in id/unavailable_tv_subst_summary.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; concat joins the fixed prefix with that
    // resource name to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
