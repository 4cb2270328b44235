/*
 * Binds the filter bottom sheet layout to typed references, so callers reach its thirty-six child
 * views without findViewById calls or casts. Callers get an instance from one of the inflate
 * overloads, which build the view tree and pass it to bind. They can also call bind directly on a
 * tree inflated elsewhere. bind resolves every child ID below the root, hands the views to the
 * private constructor, and throws if any is absent, so every public field is non-null once an
 * instance exists. The root must be a ConstraintLayout, and an instance holds no state beyond
 * these final references.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class EgSearchFilterBottomsheetBinding implements ViewBinding {
/**
 * The root view is kept private and exposed through getRoot, which narrows the return type to
 * ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * The four arrow fields are typed as AppCompatImageView, so the element with each of these IDs in
 * the layout must be that class or a subclass, or bind fails when it assigns the field.
 */
@NonNull
public final AppCompatImageView arrowBrand;

@NonNull
public final AppCompatImageView arrowDiet;

@NonNull
public final AppCompatImageView arrowPrice;

@NonNull
public final AppCompatImageView arrowSize;

/**
 * btnApply and btnCancel are declared as TextView rather than Button, so only TextView methods are
 * reachable without a cast.
 */
@NonNull
public final TextView btnApply;

@NonNull
public final TextView btnCancel;

/**
 * dietCount, filterCount, priceCount and sizeCount are separate TextViews, and this class never
 * sets their text.
 */
@NonNull
public final TextView dietCount;

/**
 * Both input fields are EditText, and bind checks only that they exist, not what they contain.
 */
@NonNull
public final EditText etBrands;

@NonNull
public final EditText etSearch;

@NonNull
public final TextView filterCount;

@NonNull
public final ImageView ivClose;

@NonNull
public final LinearLayout llBrand;

/**
 * Some containers are LinearLayoutCompat and others LinearLayout, and each field's type must match
 * the element class the layout uses for that ID.
 */
@NonNull
public final LinearLayoutCompat llBrands;

@NonNull
public final LinearLayout llButtons;

@NonNull
public final LinearLayoutCompat llDietPreferences;

@NonNull
public final LinearLayoutCompat llPrice;

@NonNull
public final LinearLayout llPriceView;

@NonNull
public final LinearLayoutCompat llSize;

@NonNull
public final TextView maxPriceLabel;

/**
 * The min and max label and value views are four separate TextViews, and this class never sets
 * their text, so keeping them in line with priceRangeSlider is up to the caller.
 */
@NonNull
public final TextView maxPriceValue;

@NonNull
public final TextView minPriceLabel;

@NonNull
public final TextView minPriceValue;

@NonNull
public final TextView priceCount;

/**
 * This is the Material RangeSlider, and bind requires the element with this ID to be that class or
 * a subclass.
 */
@NonNull
public final RangeSlider priceRangeSlider;

/**
 * This class attaches no adapter to any of the three lists, so filling them is left to the caller.
 */
@NonNull
public final RecyclerView rvBrands;

@NonNull
public final RecyclerView rvDietPreferences;

@NonNull
public final RecyclerView rvSize;

/**
 * The separators are typed only as View, so any element class the layout uses for these IDs passes
 * the lookup.
 */
@NonNull
public final View separator1;

@NonNull
public final View separator2;

@NonNull
public final View separator3;

@NonNull
public final TextView sizeCount;

@NonNull
public final AppCompatTextView tvBrands;

@NonNull
public final AppCompatTextView tvDietPreferences;

/**
 * The five headings are AppCompatTextView, so the layout must use that class or a subclass for
 * each of these IDs.
 */
@NonNull
public final AppCompatTextView tvFilter;

@NonNull
public final AppCompatTextView tvPrice;

@NonNull
public final AppCompatTextView tvSize;

/**
 * The constructor only stores its arguments; bind calls it only after confirming that none of them
 * is null.
 */
private EgSearchFilterBottomsheetBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrowBrand, @NonNull AppCompatImageView arrowDiet,
    @NonNull AppCompatImageView arrowPrice, @NonNull AppCompatImageView arrowSize,
    @NonNull TextView btnApply, @NonNull TextView btnCancel, @NonNull TextView dietCount,
    @NonNull EditText etBrands, @NonNull EditText etSearch, @NonNull TextView filterCount,
    @NonNull ImageView ivClose, @NonNull LinearLayout llBrand,
    @NonNull LinearLayoutCompat llBrands, @NonNull LinearLayout llButtons,
    @NonNull LinearLayoutCompat llDietPreferences, @NonNull LinearLayoutCompat llPrice,
    @NonNull LinearLayout llPriceView, @NonNull LinearLayoutCompat llSize,
    @NonNull TextView maxPriceLabel, @NonNull TextView maxPriceValue,
    @NonNull TextView minPriceLabel, @NonNull TextView minPriceValue, @NonNull TextView priceCount,
    @NonNull RangeSlider priceRangeSlider, @NonNull RecyclerView rvBrands,
    @NonNull RecyclerView rvDietPreferences, @NonNull RecyclerView rvSize,
    @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
    @NonNull TextView sizeCount, @NonNull AppCompatTextView tvBrands,
    @NonNull AppCompatTextView tvDietPreferences, @NonNull AppCompatTextView tvFilter,
    @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.arrowBrand = arrowBrand;
    this.arrowDiet = arrowDiet;
    this.arrowPrice = arrowPrice;
    this.arrowSize = arrowSize;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.dietCount = dietCount;
    this.etBrands = etBrands;
    this.etSearch = etSearch;
    this.filterCount = filterCount;
    this.ivClose = ivClose;
    this.llBrand = llBrand;
    this.llBrands = llBrands;
    this.llButtons = llButtons;
    this.llDietPreferences = llDietPreferences;
    this.llPrice = llPrice;
    this.llPriceView = llPriceView;
    this.llSize = llSize;
    this.maxPriceLabel = maxPriceLabel;
    this.maxPriceValue = maxPriceValue;
    this.minPriceLabel = minPriceLabel;
    this.minPriceValue = minPriceValue;
    this.priceCount = priceCount;
    this.priceRangeSlider = priceRangeSlider;
    this.rvBrands = rvBrands;
    this.rvDietPreferences = rvDietPreferences;
    this.rvSize = rvSize;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.sizeCount = sizeCount;
    this.tvBrands = tvBrands;
    this.tvDietPreferences = tvDietPreferences;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
}

/**
 * Returns the same root instance on every call, and the covariant return type spares callers a
 * cast to ConstraintLayout.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates without a parent, so the root gets no layout params from a container until someone adds
 * it to one.
 */
@NonNull
public static EgSearchFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Passing parent lets the inflater build layout params from it. attachToRoot stays false so that
 * inflate returns the new root rather than parent, and attaching is then done by hand.
 */
@NonNull
public static EgSearchFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_search_filter_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout that lacks any required ID fails
    // here too.
    return bind(root);
}

/**
 * Works on any root already inflated from this layout, but the final cast throws
 * ClassCastException unless the root is a ConstraintLayout.
 */
@NonNull
public static EgSearchFilterBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. Success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.arrowBrand;
      // findChildViewById searches below rootView and has a generic return type, so a child of the
      // wrong class throws ClassCastException at this assignment instead of yielding null.
      AppCompatImageView arrowBrand = ViewBindings.findChildViewById(rootView, id);
      if (arrowBrand == null) {
        break missingId;
      }

      id = R.id.arrowDiet;
      AppCompatImageView arrowDiet = ViewBindings.findChildViewById(rootView, id);
      if (arrowDiet == null) {
        break missingId;
      }

      id = R.id.arrowPrice;
      AppCompatImageView arrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrice == null) {
        break missingId;
      }

      id = R.id.arrowSize;
      AppCompatImageView arrowSize = ViewBindings.findChildViewById(rootView, id);
      if (arrowSize == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dietCount;
      TextView dietCount = ViewBindings.findChildViewById(rootView, id);
      if (dietCount == null) {
        break missingId;
      }

      id = R.id.etBrands;
      EditText etBrands = ViewBindings.findChildViewById(rootView, id);
      if (etBrands == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llBrands;
      LinearLayoutCompat llBrands = ViewBindings.findChildViewById(rootView, id);
      if (llBrands == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDietPreferences;
      LinearLayoutCompat llDietPreferences = ViewBindings.findChildViewById(rootView, id);
      if (llDietPreferences == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPriceView;
      LinearLayout llPriceView = ViewBindings.findChildViewById(rootView, id);
      if (llPriceView == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayoutCompat llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.maxPriceLabel;
      TextView maxPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceLabel == null) {
        break missingId;
      }

      id = R.id.maxPriceValue;
      TextView maxPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceValue == null) {
        break missingId;
      }

      id = R.id.minPriceLabel;
      TextView minPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPriceLabel == null) {
        break missingId;
      }

      id = R.id.minPriceValue;
      TextView minPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (minPriceValue == null) {
        break missingId;
      }

      id = R.id.priceCount;
      TextView priceCount = ViewBindings.findChildViewById(rootView, id);
      if (priceCount == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rvDietPreferences;
      RecyclerView rvDietPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvDietPreferences == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.sizeCount;
      TextView sizeCount = ViewBindings.findChildViewById(rootView, id);
      if (sizeCount == null) {
        break missingId;
      }

      id = R.id.tvBrands;
      AppCompatTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tvDietPreferences;
      AppCompatTextView tvDietPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvDietPreferences == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups have succeeded. The lookup order affects only
      // which ID is reported: if both etSearch and tvSize are absent, the error names etSearch
      // because it is checked first.
      return new EgSearchFilterBottomsheetBinding((ConstraintLayout) rootView, arrowBrand,
          arrowDiet, arrowPrice, arrowSize, btnApply, btnCancel, dietCount, etBrands, etSearch,
          filterCount, ivClose, llBrand, llBrands, llButtons, llDietPreferences, llPrice,
          llPriceView, llSize, maxPriceLabel, maxPriceValue, minPriceLabel, minPriceValue,
          priceCount, priceRangeSlider, rvBrands, rvDietPreferences, rvSize, separator1, separator2,
          separator3, sizeCount, tvBrands, tvDietPreferences, tvFilter, tvPrice, tvSize);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing arrowDiet is
    // reported with a name ending in id/arrowDiet.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a handler for that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
