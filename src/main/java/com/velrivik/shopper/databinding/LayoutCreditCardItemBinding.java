/*
 * Exposes the views of one credit-card list item, under a RelativeLayout root, as typed fields.
 * Both inflate methods end in bind. bind looks up eleven child views by id in a fixed order and
 * throws a NullPointerException naming the first one absent. Only a full set reaches the private
 * constructor. Calling the three-argument inflate with a parent and attachToParent false gives an
 * item whose layout parameters come from that parent, without adding it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * The fields are final and set only through bind, so an instance keeps pointing at the views of
 * the tree it was bound to. Showing different data means changing these same views.
 */
public final class LayoutCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ConstraintLayout llData;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvLast4;

  @NonNull
  public final TextView tvTitle;

  private LayoutCreditCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivDeleteCard,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelection,
      @NonNull ConstraintLayout layoutCardNumber, @NonNull LinearLayout llButtons,
      @NonNull ConstraintLayout llData, @NonNull TextView tvCard, @NonNull TextView tvCardNumber,
      @NonNull TextView tvLast4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivDeleteCard = ivDeleteCard;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.layoutCardNumber = layoutCardNumber;
    this.llButtons = llButtons;
    this.llData = llData;
    this.tvCard = tvCard;
    this.tvCardNumber = tvCardNumber;
    this.tvLast4 = tvLast4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the item root is returned. The parent only shapes its
    // layout parameters, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clParent is found by id rather than taken as the root, so the tree must contain a view with
   * that id. The root itself counts, since findViewById checks it too.
   */
  @NonNull
  public static LayoutCreditCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivDeleteCard;
      ImageView ivDeleteCard = rootView.findViewById(id);
      if (ivDeleteCard == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this app's. The lookup succeeds
      // only if the item's icon uses that same id value.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      // Lookups follow constructor order. With both layoutCardNumber and tvLast4 missing, the
      // exception names layoutCardNumber.
      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = rootView.findViewById(id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llData;
      ConstraintLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvLast4;
      TextView tvLast4 = rootView.findViewById(id);
      if (tvLast4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a missing view is reported before a
      // wrong root type.
      return new LayoutCreditCardItemBinding((RelativeLayout) rootView, clParent, ivDeleteCard,
          ivIcon, ivSelection, layoutCardNumber, llButtons, llData, tvCard, tvCardNumber, tvLast4,
          tvTitle);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
