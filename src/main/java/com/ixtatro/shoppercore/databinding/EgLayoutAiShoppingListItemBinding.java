/*
 * Binds one AI shopping list row, exposing its 23 named child views as final fields next to the
 * root: containers, labels, chip groups, an input field, a list, images and plain views. Both
 * inflate overloads end in bind, which resolves every child beneath the root in a fixed order
 * before building the instance. The first missing view stops the scan and throws a
 * NullPointerException naming that view's resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than on later field access.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.chip.ChipGroup;

public final class EgLayoutAiShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup brandsTags;

  /**
   * Held as a plain View, like fadeEndView and titleSeparator, so a view of any type with this id
   * satisfies bind; callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clKeyword;

  @NonNull
  public final ConstraintLayout clKeywordDetail;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fadeEndView;

  @NonNull
  public final ChipGroup flavourTags;

  @NonNull
  public final ImageView ivArrowIndicator;

  @NonNull
  public final ImageView ivBurgerIcon;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RecyclerView rvKeywords;

  /**
   * The field name differs from its resource id, title_separator, and error messages show the
   * resource name, not the field name.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView tvAttributesCount;

  @NonNull
  public final TextView tvBrandLabel;

  @NonNull
  public final TextView tvFlavourLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final ChipGroup typesTags;

  @NonNull
  public final ChipGroup weightTags;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters follow
   * the same alphabetical field order as the lookups, so a new view must be added consistently to
   * the fields, this list, bind and the final constructor call.
   */
  private EgLayoutAiShoppingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup brandsTags, @NonNull View circleView, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clKeyword, @NonNull ConstraintLayout clKeywordDetail,
      @NonNull ConstraintLayout clTitleLayout, @NonNull EditText etSearch,
      @NonNull View fadeEndView, @NonNull ChipGroup flavourTags,
      @NonNull ImageView ivArrowIndicator, @NonNull ImageView ivBurgerIcon,
      @NonNull ImageView ivEmoji, @NonNull RecyclerView rvKeywords, @NonNull View titleSeparator,
      @NonNull TextView tvAttributesCount, @NonNull TextView tvBrandLabel,
      @NonNull TextView tvFlavourLabel, @NonNull TextView tvName, @NonNull TextView tvRemove,
      @NonNull TextView tvTypeLabel, @NonNull TextView tvWeightLabel,
      @NonNull ChipGroup typesTags, @NonNull ChipGroup weightTags) {
    this.rootView = rootView;
    this.brandsTags = brandsTags;
    this.circleView = circleView;
    this.clInput = clInput;
    this.clKeyword = clKeyword;
    this.clKeywordDetail = clKeywordDetail;
    this.clTitleLayout = clTitleLayout;
    this.etSearch = etSearch;
    this.fadeEndView = fadeEndView;
    this.flavourTags = flavourTags;
    this.ivArrowIndicator = ivArrowIndicator;
    this.ivBurgerIcon = ivBurgerIcon;
    this.ivEmoji = ivEmoji;
    this.rvKeywords = rvKeywords;
    this.titleSeparator = titleSeparator;
    this.tvAttributesCount = tvAttributesCount;
    this.tvBrandLabel = tvBrandLabel;
    this.tvFlavourLabel = tvFlavourLabel;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvTypeLabel = tvTypeLabel;
    this.tvWeightLabel = tvWeightLabel;
    this.typesTags = typesTags;
    this.weightTags = weightTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAiShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAiShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_ai_shopping_list_item, parent, false);
    // Attaching happens only on request, and then requires a non-null parent; the inflater itself
    // is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAiShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    // With 23 sequential lookups, a missing ivEmoji (the 12th) means the eleven lookups before it
    // succeeded, the eleven after it are never searched, and id still holds the ivEmoji resource
    // when control leaves the block.
    missingId: {
      id = R.id.brandsTags;
      ChipGroup brandsTags = ViewBindings.findChildViewById(rootView, id);
      if (brandsTags == null) {
        break missingId;
      }

      id = R.id.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.clInput;
      // Each lookup searches the whole subtree below the root, so a container is found even when
      // it sits inside another container rather than directly under the root.
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clKeyword;
      ConstraintLayout clKeyword = ViewBindings.findChildViewById(rootView, id);
      if (clKeyword == null) {
        break missingId;
      }

      id = R.id.clKeywordDetail;
      ConstraintLayout clKeywordDetail = ViewBindings.findChildViewById(rootView, id);
      if (clKeywordDetail == null) {
        break missingId;
      }

      id = R.id.clTitleLayout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The EditText type is enforced only by the cast on assignment; a different widget with this
      // id throws ClassCastException instead of reaching the null check.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fadeEndView;
      View fadeEndView = ViewBindings.findChildViewById(rootView, id);
      if (fadeEndView == null) {
        break missingId;
      }

      id = R.id.flavourTags;
      ChipGroup flavourTags = ViewBindings.findChildViewById(rootView, id);
      if (flavourTags == null) {
        break missingId;
      }

      id = R.id.ivArrowIndicator;
      ImageView ivArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIndicator == null) {
        break missingId;
      }

      id = R.id.ivBurgerIcon;
      ImageView ivBurgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBurgerIcon == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.rvKeywords;
      RecyclerView rvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywords == null) {
        break missingId;
      }

      // The resource id title_separator is the one searched, so renaming the field alone leaves
      // this lookup unchanged.
      id = R.id.title_separator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.tvAttributesCount;
      TextView tvAttributesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributesCount == null) {
        break missingId;
      }

      id = R.id.tvBrandLabel;
      TextView tvBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tvFlavourLabel;
      TextView tvFlavourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavourLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      id = R.id.typesTags;
      ChipGroup typesTags = ViewBindings.findChildViewById(rootView, id);
      if (typesTags == null) {
        break missingId;
      }

      id = R.id.weightTags;
      ChipGroup weightTags = ViewBindings.findChildViewById(rootView, id);
      if (weightTags == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all 23 child lookups have already succeeded.
      return new EgLayoutAiShoppingListItemBinding((ConstraintLayout) rootView, brandsTags,
          circleView, clInput, clKeyword, clKeywordDetail, clTitleLayout, etSearch, fadeEndView,
          flavourTags, ivArrowIndicator, ivBurgerIcon, ivEmoji, rvKeywords, titleSeparator,
          tvAttributesCount, tvBrandLabel, tvFlavourLabel, tvName, tvRemove, tvTypeLabel,
          tvWeightLabel, typesTags, weightTags);
    }
    // getResourceName yields the package, type and entry name; a missing separator, for example,
    // produces a message ending in id/title_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
