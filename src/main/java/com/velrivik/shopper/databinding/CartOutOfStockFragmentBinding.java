/*
 * Binds cart_out_of_stock_fragment to a holder of seven child views under a ConstraintLayout root.
 * inflate creates the tree and defers to bind, which resolves the children by id in a fixed order
 * and either returns a holder with every field set or throws with the name of the first id it
 * could not find. Callers holding a tree they have already inflated can call bind directly and get
 * the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class CartOutOfStockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardBottomButton;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final RecyclerView rvAlternatives;

  @NonNull
  public final TextView tvConfirmReplacement;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvRemoveAll;

  private CartOutOfStockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardBottomButton, @NonNull ImageView ivInfo,
      @NonNull ConstraintLayout noteOutOfStock, @NonNull RecyclerView rvAlternatives,
      @NonNull TextView tvConfirmReplacement, @NonNull TextView tvNoteOutOfStock,
      @NonNull TextView tvRemoveAll) {
    this.rootView = rootView;
    this.cardBottomButton = cardBottomButton;
    this.ivInfo = ivInfo;
    this.noteOutOfStock = noteOutOfStock;
    this.rvAlternatives = rvAlternatives;
    this.tvConfirmReplacement = tvConfirmReplacement;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvRemoveAll = tvRemoveAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent nothing is attached, and the caller decides where the
   * root goes.
   */
  @NonNull
  public static CartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the inflated
    // root rather than parent, and that root is what bind needs; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.cart_out_of_stock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOutOfStockFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, and a failure breaks out of this block with that id, after which
    // the code below turns the id into its resource name and throws NullPointerException. The
    // ConstraintLayout cast of rootView happens only after all seven lookups succeed.
    missingId: {
      id = R.id.cardBottomButton;
      LinearLayout cardBottomButton = rootView.findViewById(id);
      if (cardBottomButton == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // noteOutOfStock is found by id rather than taken from the root, so it must be a
      // ConstraintLayout within this tree; a view of another type under that id fails with
      // ClassCastException.
      id = R.id.noteOutOfStock;
      ConstraintLayout noteOutOfStock = rootView.findViewById(id);
      if (noteOutOfStock == null) {
        break missingId;
      }

      id = R.id.rvAlternatives;
      RecyclerView rvAlternatives = rootView.findViewById(id);
      if (rvAlternatives == null) {
        break missingId;
      }

      id = R.id.tvConfirmReplacement;
      TextView tvConfirmReplacement = rootView.findViewById(id);
      if (tvConfirmReplacement == null) {
        break missingId;
      }

      id = R.id.tvNoteOutOfStock;
      TextView tvNoteOutOfStock = rootView.findViewById(id);
      if (tvNoteOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = rootView.findViewById(id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      return new CartOutOfStockFragmentBinding((ConstraintLayout) rootView, cardBottomButton, ivInfo,
          noteOutOfStock, rvAlternatives, tvConfirmReplacement, tvNoteOutOfStock, tvRemoveAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
