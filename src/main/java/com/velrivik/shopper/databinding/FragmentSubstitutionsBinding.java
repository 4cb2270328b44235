/*
 * Provides typed references to the thirteen child views of the fragment_substitutions layout and
 * to its ConstraintLayout root. Instances come only from the static methods. inflate builds the
 * tree and passes it to bind. bind resolves each child id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragmentSubstitutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llSendReplacements;

  @NonNull
  public final LinearLayout llTitles;

  /**
   * The type here is ConstraintLayout, unlike the other ll fields, because bind assigns the found
   * view to a ConstraintLayout local. A view of another type under that id would therefore fail
   * with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout llValues;

  /**
   * Only the RecyclerView itself is exposed, and its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvSubstitutions;

  @NonNull
  public final TextView substitutionFragmentSubtitle;

  @NonNull
  public final TextView substitutionFragmentTitle;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvSubstitutedItems;

  @NonNull
  public final TextView tvSubstitutionItemsTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * The constructor is private, so every instance passes through bind, which has already checked
   * each argument for null.
   */
  private FragmentSubstitutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llSendReplacements, @NonNull LinearLayout llTitles,
      @NonNull ConstraintLayout llValues, @NonNull RecyclerView rvSubstitutions,
      @NonNull TextView substitutionFragmentSubtitle, @NonNull TextView substitutionFragmentTitle,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvSubstitutedItems,
      @NonNull TextView tvSubstitutionItemsTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llCancelOrder = llCancelOrder;
    this.llSendReplacements = llSendReplacements;
    this.llTitles = llTitles;
    this.llValues = llValues;
    this.rvSubstitutions = rvSubstitutions;
    this.substitutionFragmentSubtitle = substitutionFragmentSubtitle;
    this.substitutionFragmentTitle = substitutionFragmentTitle;
    this.tvCancelOrder = tvCancelOrder;
    this.tvSubstitutedItems = tvSubstitutedItems;
    this.tvSubstitutionItemsTitle = tvSubstitutionItemsTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // root by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substitutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstitutionsBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being looked up, so a break leaves it naming the
    // failing view. For example, if tvCancelOrder is absent, the first eight lookups succeed, the
    // ninth breaks, and the message names tvCancelOrder.
    int id;
    missingId: {
      // The lookup order follows the field order, and each step must set id before calling
      // findViewById for the error message to stay accurate.
      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCancelOrder;
      LinearLayout llCancelOrder = rootView.findViewById(id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.llSendReplacements;
      LinearLayout llSendReplacements = rootView.findViewById(id);
      if (llSendReplacements == null) {
        break missingId;
      }

      id = R.id.llTitles;
      LinearLayout llTitles = rootView.findViewById(id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.llValues;
      ConstraintLayout llValues = rootView.findViewById(id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.rvSubstitutions;
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root.
      RecyclerView rvSubstitutions = rootView.findViewById(id);
      if (rvSubstitutions == null) {
        break missingId;
      }

      id = R.id.substitution_fragment_subtitle;
      TextView substitutionFragmentSubtitle = rootView.findViewById(id);
      if (substitutionFragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.substitution_fragment_title;
      TextView substitutionFragmentTitle = rootView.findViewById(id);
      if (substitutionFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvSubstitutedItems;
      TextView tvSubstitutedItems = rootView.findViewById(id);
      if (tvSubstitutedItems == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionItemsTitle;
      TextView tvSubstitutionItemsTitle = rootView.findViewById(id);
      if (tvSubstitutionItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = rootView.findViewById(id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type shows
      // up as ClassCastException, not as the missing-id message.
      return new FragmentSubstitutionsBinding((ConstraintLayout) rootView, llButton, llCancelOrder,
          llSendReplacements, llTitles, llValues, rvSubstitutions, substitutionFragmentSubtitle,
          substitutionFragmentTitle, tvCancelOrder, tvSubstitutedItems, tvSubstitutionItemsTitle,
          tvTotalPrice, tvTotalPriceTitle);
    }
    // This line is reached only through a break, and the message carries the full resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
