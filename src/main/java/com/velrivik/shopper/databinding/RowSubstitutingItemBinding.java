/*
 * Binds a horizontally scrolling row layout that holds thirteen kinds of view reference, each in
 * three numbered copies with the suffix 1, 2 or 3. Both inflate overloads end in bind, which looks
 * up 39 children by ID in a fixed order, stops at the first one that is absent and reports it by
 * resource name. The root is stored twice, as rootView and as scrollViewSubstitutionFragment, so
 * both give the same HorizontalScrollView. Once built, the instance holds no other state and its
 * references never change.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowSubstitutingItemBinding implements ViewBinding {
  /**
   * Private handle to the inflated root; getRoot returns it typed as HorizontalScrollView, and it
   * is the same object as scrollViewSubstitutionFragment.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * These three TextViews come from underscore-spelled IDs such as add_as_substitute_tv_1, which
   * map to camelCase field names.
   */
  @NonNull
  public final TextView addAsSubstituteTv1;

  @NonNull
  public final TextView addAsSubstituteTv2;

  @NonNull
  public final TextView addAsSubstituteTv3;

  /**
   * The ivPromotion IDs are already camelCase in R.id and match the field names exactly, while
   * most other IDs here are snake_case and map to camelCase fields.
   */
  @NonNull
  public final ImageView ivPromotion1;

  @NonNull
  public final ImageView ivPromotion2;

  @NonNull
  public final ImageView ivPromotion3;

  /**
   * Declared field types must match the layout: findViewById is generic, so a view of another
   * class under this ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llProductSize1;

  @NonNull
  public final LinearLayout llProductSize2;

  @NonNull
  public final LinearLayout llProductSize3;

  /**
   * The minusIcon and plusIcon fields are typed as LinearLayout containers, not image views, so
   * image APIs are only reachable through a child view.
   */
  @NonNull
  public final LinearLayout minusIcon1;

  @NonNull
  public final LinearLayout minusIcon2;

  @NonNull
  public final LinearLayout minusIcon3;

  @NonNull
  public final LinearLayout plusIcon1;

  @NonNull
  public final LinearLayout plusIcon2;

  @NonNull
  public final LinearLayout plusIcon3;

  /**
   * Each plusMinusBar is a ConstraintLayout; this class records no nesting between it and the plus
   * or minus fields, since every ID is looked up from the root.
   */
  @NonNull
  public final ConstraintLayout plusMinusBar1;

  @NonNull
  public final ConstraintLayout plusMinusBar2;

  @NonNull
  public final ConstraintLayout plusMinusBar3;

  /**
   * This field is not looked up by ID: bind assigns the root itself here, so this field and
   * getRoot always return the same view.
   */
  @NonNull
  public final HorizontalScrollView scrollViewSubstitutionFragment;

  /**
   * The view found under each tick ID must be an AppCompatImageView or a subclass of it, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView substitutingItemTick1;

  @NonNull
  public final AppCompatImageView substitutingItemTick2;

  @NonNull
  public final AppCompatImageView substitutingItemTick3;

  @NonNull
  public final ImageView substitutingProductImage1;

  @NonNull
  public final ImageView substitutingProductImage2;

  @NonNull
  public final ImageView substitutingProductImage3;

  /**
   * These three LinearLayouts are looked up independently of the other fields; nothing here ties
   * them to the other views with the same number.
   */
  @NonNull
  public final LinearLayout substitutingProductLayout1;

  @NonNull
  public final LinearLayout substitutingProductLayout2;

  @NonNull
  public final LinearLayout substitutingProductLayout3;

  /**
   * Name, price, quantity and size each come as three TextViews, and bind fetches all three copies
   * of one kind before moving to the next kind.
   */
  @NonNull
  public final TextView substitutingProductName1;

  @NonNull
  public final TextView substitutingProductName2;

  @NonNull
  public final TextView substitutingProductName3;

  @NonNull
  public final TextView substitutingProductPrice1;

  @NonNull
  public final TextView substitutingProductPrice2;

  @NonNull
  public final TextView substitutingProductPrice3;

  @NonNull
  public final TextView substitutingProductQuantity1;

  @NonNull
  public final TextView substitutingProductQuantity2;

  @NonNull
  public final TextView substitutingProductQuantity3;

  @NonNull
  public final TextView substitutingProductSize1;

  @NonNull
  public final TextView substitutingProductSize2;

  @NonNull
  public final TextView substitutingProductSize3;

  /**
   * The constructor is private, so instances exist only through bind, which ensures every argument
   * is non-null. The argument order must match the return call in bind, because many parameters
   * share a type and a swap would still compile.
   */
  private RowSubstitutingItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView addAsSubstituteTv1, @NonNull TextView addAsSubstituteTv2,
      @NonNull TextView addAsSubstituteTv3, @NonNull ImageView ivPromotion1,
      @NonNull ImageView ivPromotion2, @NonNull ImageView ivPromotion3,
      @NonNull LinearLayout llProductSize1, @NonNull LinearLayout llProductSize2,
      @NonNull LinearLayout llProductSize3, @NonNull LinearLayout minusIcon1,
      @NonNull LinearLayout minusIcon2, @NonNull LinearLayout minusIcon3,
      @NonNull LinearLayout plusIcon1, @NonNull LinearLayout plusIcon2,
      @NonNull LinearLayout plusIcon3, @NonNull ConstraintLayout plusMinusBar1,
      @NonNull ConstraintLayout plusMinusBar2, @NonNull ConstraintLayout plusMinusBar3,
      @NonNull HorizontalScrollView scrollViewSubstitutionFragment,
      @NonNull AppCompatImageView substitutingItemTick1,
      @NonNull AppCompatImageView substitutingItemTick2,
      @NonNull AppCompatImageView substitutingItemTick3,
      @NonNull ImageView substitutingProductImage1, @NonNull ImageView substitutingProductImage2,
      @NonNull ImageView substitutingProductImage3,
      @NonNull LinearLayout substitutingProductLayout1,
      @NonNull LinearLayout substitutingProductLayout2,
      @NonNull LinearLayout substitutingProductLayout3,
      @NonNull TextView substitutingProductName1, @NonNull TextView substitutingProductName2,
      @NonNull TextView substitutingProductName3, @NonNull TextView substitutingProductPrice1,
      @NonNull TextView substitutingProductPrice2, @NonNull TextView substitutingProductPrice3,
      @NonNull TextView substitutingProductQuantity1,
      @NonNull TextView substitutingProductQuantity2,
      @NonNull TextView substitutingProductQuantity3, @NonNull TextView substitutingProductSize1,
      @NonNull TextView substitutingProductSize2, @NonNull TextView substitutingProductSize3) {
    this.rootView = rootView;
    this.addAsSubstituteTv1 = addAsSubstituteTv1;
    this.addAsSubstituteTv2 = addAsSubstituteTv2;
    this.addAsSubstituteTv3 = addAsSubstituteTv3;
    this.ivPromotion1 = ivPromotion1;
    this.ivPromotion2 = ivPromotion2;
    this.ivPromotion3 = ivPromotion3;
    this.llProductSize1 = llProductSize1;
    this.llProductSize2 = llProductSize2;
    this.llProductSize3 = llProductSize3;
    this.minusIcon1 = minusIcon1;
    this.minusIcon2 = minusIcon2;
    this.minusIcon3 = minusIcon3;
    this.plusIcon1 = plusIcon1;
    this.plusIcon2 = plusIcon2;
    this.plusIcon3 = plusIcon3;
    this.plusMinusBar1 = plusMinusBar1;
    this.plusMinusBar2 = plusMinusBar2;
    this.plusMinusBar3 = plusMinusBar3;
    this.scrollViewSubstitutionFragment = scrollViewSubstitutionFragment;
    this.substitutingItemTick1 = substitutingItemTick1;
    this.substitutingItemTick2 = substitutingItemTick2;
    this.substitutingItemTick3 = substitutingItemTick3;
    this.substitutingProductImage1 = substitutingProductImage1;
    this.substitutingProductImage2 = substitutingProductImage2;
    this.substitutingProductImage3 = substitutingProductImage3;
    this.substitutingProductLayout1 = substitutingProductLayout1;
    this.substitutingProductLayout2 = substitutingProductLayout2;
    this.substitutingProductLayout3 = substitutingProductLayout3;
    this.substitutingProductName1 = substitutingProductName1;
    this.substitutingProductName2 = substitutingProductName2;
    this.substitutingProductName3 = substitutingProductName3;
    this.substitutingProductPrice1 = substitutingProductPrice1;
    this.substitutingProductPrice2 = substitutingProductPrice2;
    this.substitutingProductPrice3 = substitutingProductPrice3;
    this.substitutingProductQuantity1 = substitutingProductQuantity1;
    this.substitutingProductQuantity2 = substitutingProductQuantity2;
    this.substitutingProductQuantity3 = substitutingProductQuantity3;
    this.substitutingProductSize1 = substitutingProductSize1;
    this.substitutingProductSize2 = substitutingProductSize2;
    this.substitutingProductSize3 = substitutingProductSize3;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubstitutingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubstitutingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: when attaching, LayoutInflater would return the parent instead
    // of the new root, and bind needs the inflated root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.row_substituting_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and repeats all lookups on each call;
   * binding the same root twice yields two objects over the same views.
   */
  @NonNull
  public static RowSubstitutingItemBinding bind(@NonNull View rootView) {
    // The ID of each required view is kept so that a missing one can be reported by name.
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still set to the ID just
    // tried, and only full success reaches the return inside the block.
    missingId: {
      // Example: if the three add_as_substitute views and ivPromotion1 exist but ivPromotion2 does
      // not, the break leaves id equal to R.id.ivPromotion2, the remaining 34 lookups are skipped,
      // and the message names that resource.
      id = R.id.add_as_substitute_tv_1;
      TextView addAsSubstituteTv1 = rootView.findViewById(id);
      if (addAsSubstituteTv1 == null) {
        break missingId;
      }

      id = R.id.add_as_substitute_tv_2;
      TextView addAsSubstituteTv2 = rootView.findViewById(id);
      if (addAsSubstituteTv2 == null) {
        break missingId;
      }

      id = R.id.add_as_substitute_tv_3;
      TextView addAsSubstituteTv3 = rootView.findViewById(id);
      if (addAsSubstituteTv3 == null) {
        break missingId;
      }

      id = R.id.ivPromotion1;
      ImageView ivPromotion1 = rootView.findViewById(id);
      if (ivPromotion1 == null) {
        break missingId;
      }

      id = R.id.ivPromotion2;
      ImageView ivPromotion2 = rootView.findViewById(id);
      if (ivPromotion2 == null) {
        break missingId;
      }

      id = R.id.ivPromotion3;
      ImageView ivPromotion3 = rootView.findViewById(id);
      if (ivPromotion3 == null) {
        break missingId;
      }

      id = R.id.ll_product_size_1;
      LinearLayout llProductSize1 = rootView.findViewById(id);
      if (llProductSize1 == null) {
        break missingId;
      }

      id = R.id.ll_product_size_2;
      LinearLayout llProductSize2 = rootView.findViewById(id);
      if (llProductSize2 == null) {
        break missingId;
      }

      id = R.id.ll_product_size_3;
      LinearLayout llProductSize3 = rootView.findViewById(id);
      if (llProductSize3 == null) {
        break missingId;
      }

      id = R.id.minus_icon_1;
      LinearLayout minusIcon1 = rootView.findViewById(id);
      if (minusIcon1 == null) {
        break missingId;
      }

      id = R.id.minus_icon_2;
      LinearLayout minusIcon2 = rootView.findViewById(id);
      if (minusIcon2 == null) {
        break missingId;
      }

      id = R.id.minus_icon_3;
      LinearLayout minusIcon3 = rootView.findViewById(id);
      if (minusIcon3 == null) {
        break missingId;
      }

      id = R.id.plus_icon_1;
      LinearLayout plusIcon1 = rootView.findViewById(id);
      if (plusIcon1 == null) {
        break missingId;
      }

      id = R.id.plus_icon_2;
      LinearLayout plusIcon2 = rootView.findViewById(id);
      if (plusIcon2 == null) {
        break missingId;
      }

      id = R.id.plus_icon_3;
      LinearLayout plusIcon3 = rootView.findViewById(id);
      if (plusIcon3 == null) {
        break missingId;
      }

      id = R.id.plus_minus_bar_1;
      ConstraintLayout plusMinusBar1 = rootView.findViewById(id);
      if (plusMinusBar1 == null) {
        break missingId;
      }

      id = R.id.plus_minus_bar_2;
      ConstraintLayout plusMinusBar2 = rootView.findViewById(id);
      if (plusMinusBar2 == null) {
        break missingId;
      }

      id = R.id.plus_minus_bar_3;
      ConstraintLayout plusMinusBar3 = rootView.findViewById(id);
      if (plusMinusBar3 == null) {
        break missingId;
      }

      // The root is cast here, before the tick lookups, so a root of the wrong class throws
      // ClassCastException even if later IDs are missing; id is left unchanged by this step.
      HorizontalScrollView scrollViewSubstitutionFragment = (HorizontalScrollView) rootView;

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.substituting_item_tick_1;
      AppCompatImageView substitutingItemTick1 = rootView.findViewById(id);
      if (substitutingItemTick1 == null) {
        break missingId;
      }

      id = R.id.substituting_item_tick_2;
      AppCompatImageView substitutingItemTick2 = rootView.findViewById(id);
      if (substitutingItemTick2 == null) {
        break missingId;
      }

      id = R.id.substituting_item_tick_3;
      AppCompatImageView substitutingItemTick3 = rootView.findViewById(id);
      if (substitutingItemTick3 == null) {
        break missingId;
      }

      id = R.id.substituting_product_image_1;
      ImageView substitutingProductImage1 = rootView.findViewById(id);
      if (substitutingProductImage1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_image_2;
      ImageView substitutingProductImage2 = rootView.findViewById(id);
      if (substitutingProductImage2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_image_3;
      ImageView substitutingProductImage3 = rootView.findViewById(id);
      if (substitutingProductImage3 == null) {
        break missingId;
      }

      id = R.id.substituting_product_layout_1;
      LinearLayout substitutingProductLayout1 = rootView.findViewById(id);
      if (substitutingProductLayout1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_layout_2;
      LinearLayout substitutingProductLayout2 = rootView.findViewById(id);
      if (substitutingProductLayout2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_layout_3;
      LinearLayout substitutingProductLayout3 = rootView.findViewById(id);
      if (substitutingProductLayout3 == null) {
        break missingId;
      }

      // Example: if every earlier view is present, 27 lookups have succeeded by this point; a
      // missing substituting_product_name_1 leaves id at that ID and skips the last 11.
      id = R.id.substituting_product_name_1;
      TextView substitutingProductName1 = rootView.findViewById(id);
      if (substitutingProductName1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_name_2;
      TextView substitutingProductName2 = rootView.findViewById(id);
      if (substitutingProductName2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_name_3;
      TextView substitutingProductName3 = rootView.findViewById(id);
      if (substitutingProductName3 == null) {
        break missingId;
      }

      id = R.id.substituting_product_price_1;
      TextView substitutingProductPrice1 = rootView.findViewById(id);
      if (substitutingProductPrice1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_price_2;
      TextView substitutingProductPrice2 = rootView.findViewById(id);
      if (substitutingProductPrice2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_price_3;
      TextView substitutingProductPrice3 = rootView.findViewById(id);
      if (substitutingProductPrice3 == null) {
        break missingId;
      }

      id = R.id.substituting_product_quantity_1;
      TextView substitutingProductQuantity1 = rootView.findViewById(id);
      if (substitutingProductQuantity1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_quantity_2;
      TextView substitutingProductQuantity2 = rootView.findViewById(id);
      if (substitutingProductQuantity2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_quantity_3;
      TextView substitutingProductQuantity3 = rootView.findViewById(id);
      if (substitutingProductQuantity3 == null) {
        break missingId;
      }

      // The size TextViews are the last three lookups, so a failure here means all 36 earlier
      // views were found.
      id = R.id.substituting_product_size_1;
      TextView substitutingProductSize1 = rootView.findViewById(id);
      if (substitutingProductSize1 == null) {
        break missingId;
      }

      id = R.id.substituting_product_size_2;
      TextView substitutingProductSize2 = rootView.findViewById(id);
      if (substitutingProductSize2 == null) {
        break missingId;
      }

      id = R.id.substituting_product_size_3;
      TextView substitutingProductSize3 = rootView.findViewById(id);
      if (substitutingProductSize3 == null) {
        break missingId;
      }

      // This is reached only when all 39 lookups have succeeded; the root is cast again and passed
      // as rootView, alongside the earlier cast passed as scrollViewSubstitutionFragment.
      return new RowSubstitutingItemBinding((HorizontalScrollView) rootView, addAsSubstituteTv1,
          addAsSubstituteTv2, addAsSubstituteTv3, ivPromotion1, ivPromotion2, ivPromotion3,
          llProductSize1, llProductSize2, llProductSize3, minusIcon1, minusIcon2, minusIcon3,
          plusIcon1, plusIcon2, plusIcon3, plusMinusBar1, plusMinusBar2, plusMinusBar3,
          scrollViewSubstitutionFragment, substitutingItemTick1, substitutingItemTick2,
          substitutingItemTick3, substitutingProductImage1, substitutingProductImage2,
          substitutingProductImage3, substitutingProductLayout1, substitutingProductLayout2,
          substitutingProductLayout3, substitutingProductName1, substitutingProductName2,
          substitutingProductName3, substitutingProductPrice1, substitutingProductPrice2,
          substitutingProductPrice3, substitutingProductQuantity1, substitutingProductQuantity2,
          substitutingProductQuantity3, substitutingProductSize1, substitutingProductSize2,
          substitutingProductSize3);
    }
    // getResourceName gives the package-qualified name of the ID that failed, so the message
    // identifies the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not forced to handle it; it
    // surfaces whenever the layout lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
