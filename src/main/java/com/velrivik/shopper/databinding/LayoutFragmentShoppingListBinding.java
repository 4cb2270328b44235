/*
 * Gives typed access to the shopping-list layout, whose root is a ScrollView. Inflate builds the
 * tree and hands its root to bind, which finds five views by ID and returns them in one holder.
 * The indicators view is not kept directly: bind wraps it in a
 * LayoutShoppingListIndicatorsBinding, and its child views are reached through that nested
 * binding. If a required ID is absent, binding stops with a NullPointerException that names the
 * ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutFragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSearchShop;

  @NonNull
  public final EditText etShoppingList;

  /**
   * Nested binding for the indicators part of the layout, built by bind from the view found under
   * R.id.indicators.
   */
  @NonNull
  public final LayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final LinearLayout layoutInputField;

  @NonNull
  public final ConstraintLayout shoppingListEditBox;

  private LayoutFragmentShoppingListBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnSearchShop, @NonNull EditText etShoppingList,
      @NonNull LayoutShoppingListIndicatorsBinding indicators,
      @NonNull LinearLayout layoutInputField,
      @NonNull ConstraintLayout shoppingListEditBox) {
    this.rootView = rootView;
    this.btnSearchShop = btnSearchShop;
    this.etShoppingList = etShoppingList;
    this.indicators = indicators;
    this.layoutInputField = layoutInputField;
    this.shoppingListEditBox = shoppingListEditBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentShoppingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out with id still set to the failed ID, skipping the
    // return below.
    missingId: {
      id = R.id.btnSearchShop;
      TextView btnSearchShop = rootView.findViewById(id);
      if (btnSearchShop == null) {
        break missingId;
      }

      id = R.id.etShoppingList;
      EditText etShoppingList = rootView.findViewById(id);
      if (etShoppingList == null) {
        break missingId;
      }

      id = R.id.indicators;
      View indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, and that binding's own lookups run
      // before the remaining ones in this method.
      LayoutShoppingListIndicatorsBinding binding_indicators = LayoutShoppingListIndicatorsBinding.bind(indicators);

      id = R.id.layoutInputField;
      LinearLayout layoutInputField = rootView.findViewById(id);
      if (layoutInputField == null) {
        break missingId;
      }

      id = R.id.shoppingListEditBox;
      ConstraintLayout shoppingListEditBox = rootView.findViewById(id);
      if (shoppingListEditBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, matching the getRoot return type.
      return new LayoutFragmentShoppingListBinding((ScrollView) rootView, btnSearchShop,
          etShoppingList, binding_indicators, layoutInputField, shoppingListEditBox);
    }
    // The resource name of the failed ID goes into the exception message, e.g. the edit box's ID
    // if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
