/*
 * Binds the logo layout eg_layout_logo_ixtatro_by_smiles to its ConstraintLayout root and three
 * image views. Both inflate overloads create the tree and pass it to bind, which resolves the
 * images in the order by, ixtatro, smiles and throws at the first one absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Holds the three logo images of eg_layout_logo_ixtatro_by_smiles; each is non-null once bind
 * returns.
 */
public final class EgLayoutLogoIxtatroBySmilesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the passed view, so the root of the bound tree
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoBy;

  @NonNull
  public final ImageView ivLogoIxtatro;

  @NonNull
  public final ImageView ivLogoSmiles;

  private EgLayoutLogoIxtatroBySmilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoBy, @NonNull ImageView ivLogoIxtatro,
      @NonNull ImageView ivLogoSmiles) {
    this.rootView = rootView;
    this.ivLogoBy = ivLogoBy;
    this.ivLogoIxtatro = ivLogoIxtatro;
    this.ivLogoSmiles = ivLogoSmiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutLogoIxtatroBySmilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and its XML layout params are
    // ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutLogoIxtatroBySmilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding to it happens below, which keeps root as
    // the layout's own view for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_logo_ixtatro_by_smiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLogoIxtatroBySmilesBinding bind(@NonNull View rootView) {
    int id;
    // Every found view is checked immediately; the first null breaks out with id still set to that
    // view's resource id, skipping the later lookups.
    missingId: {
      id = R.id.ivLogoBy;
      ImageView ivLogoBy = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBy == null) {
        break missingId;
      }

      id = R.id.ivLogoIxtatro;
      ImageView ivLogoIxtatro = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIxtatro == null) {
        break missingId;
      }

      id = R.id.ivLogoSmiles;
      ImageView ivLogoSmiles = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSmiles == null) {
        break missingId;
      }

      // Only reached once all three images were found.
      return new EgLayoutLogoIxtatroBySmilesBinding((ConstraintLayout) rootView, ivLogoBy,
          ivLogoIxtatro, ivLogoSmiles);
    }
    // Resolves the failing id to its resource name for the message, e.g. a missing ivLogoSmiles
    // gives a name ending in id/ivLogoSmiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
