/*
 * Holds typed references to the bottom bar's thirteen required child views and its LinearLayout
 * root, so callers can reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.layout_bottom_bar and pass the result to bind. Callers with an already inflated view
 * call bind directly. bind looks up every id in a fixed order and builds the instance through the
 * private constructor only when all lookups succeed. Every field is final and set once per bind
 * call.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose override narrows the ViewBinding return type
   * to LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomNavSeparator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCartIcon;

  @NonNull
  public final FrameLayout layoutCartCount;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHome;

  /**
   * Typed as ConstraintLayout while the other ll-prefixed items are LinearLayout; bind throws
   * ClassCastException if the view under R.id.llNavCart is not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llNavCart;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRecipes;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutBottomBarBinding(@NonNull LinearLayout rootView, @NonNull View bottomNavSeparator,
      @NonNull ImageView icon, @NonNull ImageView ivCartIcon, @NonNull FrameLayout layoutCartCount,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llHome,
      @NonNull ConstraintLayout llNavCart, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRecipes, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llStore, @NonNull TextView title, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.bottomNavSeparator = bottomNavSeparator;
    this.icon = icon;
    this.ivCartIcon = ivCartIcon;
    this.layoutCartCount = layoutCartCount;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llNavCart = llNavCart;
    this.llProfile = llProfile;
    this.llRecipes = llRecipes;
    this.llSearch = llSearch;
    this.llStore = llStore;
    this.title = title;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to build layout params
   * from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root rather than the
    // parent. The parent still serves to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is tried in the order the fields are declared, and findViewById also matches rootView
   * itself. With bottomNavSeparator and icon present but ivCartIcon absent, id is left as
   * R.id.ivCartIcon and that is the name reported.
   */
  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomNavSeparator;
      View bottomNavSeparator = rootView.findViewById(id);
      if (bottomNavSeparator == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCartIcon;
      ImageView ivCartIcon = rootView.findViewById(id);
      if (ivCartIcon == null) {
        break missingId;
      }

      id = R.id.layoutCartCount;
      FrameLayout layoutCartCount = rootView.findViewById(id);
      if (layoutCartCount == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llNavCart;
      ConstraintLayout llNavCart = rootView.findViewById(id);
      if (llNavCart == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llRecipes;
      LinearLayout llRecipes = rootView.findViewById(id);
      if (llRecipes == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new LayoutBottomBarBinding((LinearLayout) rootView, bottomNavSeparator, icon,
          ivCartIcon, layoutCartCount, llCategory, llHome, llNavCart, llProfile, llRecipes,
          llSearch, llStore, title, tvCartCount);
    }
    // getResourceName yields the package:type/entry form, so the message ends like :id/ivCartIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
