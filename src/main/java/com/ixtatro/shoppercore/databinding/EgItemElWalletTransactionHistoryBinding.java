/*
 * Binds the transaction-history wallet item layout to a holder with its ConstraintLayout root, an
 * inner ConstraintLayout, four plain Views and six TextViews. A caller gets a holder from inflate,
 * which creates the row and passes it to bind, or from bind on a row it already has. bind looks up
 * the eleven children by id in a fixed order and stops at the first one it does not find, throwing
 * an exception that names it. When every lookup succeeds, it hands all eleven children to the
 * private constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemElWalletTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id share the capitalised spelling; bind looks it up as R.id.BottomSpace, so
   * the layout id must keep that exact case.
   */
  @NonNull
  public final View BottomSpace;

  @NonNull
  public final ConstraintLayout clParentItems;

  /**
   * Typed as plain View, so any widget class in the layout satisfies the assignment; only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View headerBottomViewSpace;

  @NonNull
  public final View headerTopViewSpace;

  @NonNull
  public final TextView headerViewText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionElWalletbalance;

  @NonNull
  public final TextView transactionOrderID;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Takes the views in the same order bind finds them; each argument comes from a lookup that
   * returned non-null.
   */
  private EgItemElWalletTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View BottomSpace, @NonNull ConstraintLayout clParentItems,
      @NonNull View headerBottomViewSpace, @NonNull View headerTopViewSpace,
      @NonNull TextView headerViewText, @NonNull View separator, @NonNull TextView transactionDate,
      @NonNull TextView transactionElWalletbalance, @NonNull TextView transactionOrderID,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.BottomSpace = BottomSpace;
    this.clParentItems = clParentItems;
    this.headerBottomViewSpace = headerBottomViewSpace;
    this.headerTopViewSpace = headerTopViewSpace;
    this.headerViewText = headerViewText;
    this.separator = separator;
    this.transactionDate = transactionDate;
    this.transactionElWalletbalance = transactionElWalletbalance;
    this.transactionOrderID = transactionOrderID;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemElWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemElWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.eg_item_el_wallet_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemElWalletTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if separator and transactionDate are both absent, the first five lookups succeed,
    // the sixth breaks with id equal to R.id.separator, and transactionDate is never checked.
    missingId: {
      id = R.id.BottomSpace;
      View BottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (BottomSpace == null) {
        break missingId;
      }

      id = R.id.clParentItems;
      ConstraintLayout clParentItems = ViewBindings.findChildViewById(rootView, id);
      if (clParentItems == null) {
        break missingId;
      }

      id = R.id.headerBottomViewSpace;
      View headerBottomViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomViewSpace == null) {
        break missingId;
      }

      id = R.id.headerTopViewSpace;
      View headerTopViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerTopViewSpace == null) {
        break missingId;
      }

      id = R.id.headerViewText;
      // headerViewText must be a TextView or subclass; a mismatched element throws
      // ClassCastException here rather than falling through to the missing-id path.
      TextView headerViewText = ViewBindings.findChildViewById(rootView, id);
      if (headerViewText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionElWalletbalance;
      TextView transactionElWalletbalance = ViewBindings.findChildViewById(rootView, id);
      if (transactionElWalletbalance == null) {
        break missingId;
      }

      id = R.id.transactionOrderID;
      TextView transactionOrderID = ViewBindings.findChildViewById(rootView, id);
      if (transactionOrderID == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // All eleven lookups have returned non-null here; the root cast still throws if the row's
      // root is not a ConstraintLayout.
      return new EgItemElWalletTransactionHistoryBinding((ConstraintLayout) rootView, BottomSpace,
          clParentItems, headerBottomViewSpace, headerTopViewSpace, headerViewText, separator,
          transactionDate, transactionElWalletbalance, transactionOrderID, tvTransactionAmount,
          tvTransactionType);
    }
    // The id at this point is the first one, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
