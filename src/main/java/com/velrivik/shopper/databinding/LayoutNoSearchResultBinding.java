/*
 * Binds a no-search-results view with a return button text, a stores message and a searched item
 * name inside a ConstraintLayout root. Inflating always routes through bind, which looks up the
 * three TextViews in order. bind either returns the binding or throws NullPointerException naming
 * the first missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReturnToHome;

  @NonNull
  public final TextView tvAtOutStores;

  @NonNull
  public final TextView tvSearchItemName;

  private LayoutNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReturnToHome, @NonNull TextView tvAtOutStores,
      @NonNull TextView tvSearchItemName) {
    this.rootView = rootView;
    this.btnReturnToHome = btnReturnToHome;
    this.tvAtOutStores = tvAtOutStores;
    this.tvSearchItemName = tvSearchItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; with false, parent may be null and only
   * affects the root's layout params.
   */
  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSearchResultBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // All three children are TextViews, so the id checked decides which field each view lands in;
    // the constructor arguments must keep this same order.
    missingId: {
      id = R.id.btnReturnToHome;
      TextView btnReturnToHome = rootView.findViewById(id);
      if (btnReturnToHome == null) {
        break missingId;
      }

      id = R.id.tvAtOutStores;
      TextView tvAtOutStores = rootView.findViewById(id);
      if (tvAtOutStores == null) {
        break missingId;
      }

      id = R.id.tvSearchItemName;
      TextView tvSearchItemName = rootView.findViewById(id);
      if (tvSearchItemName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new LayoutNoSearchResultBinding((ConstraintLayout) rootView, btnReturnToHome,
          tvAtOutStores, tvSearchItemName);
    }
    // id still holds the failed lookup's id, for example R.id.tvAtOutStores when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
