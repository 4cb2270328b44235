/*
 * Binds a payment-method row: a RelativeLayout root containing a ConstraintLayout, three image
 * views, a LinearLayout and two text views from R.layout.row_payment_method. inflate builds the
 * tree and passes it to bind, which resolves the seven children in a fixed order and constructs
 * the binding only when all were found. One of those IDs comes from a different R class than the
 * rest, so the layout must carry matching IDs from both sources. The first absent child is
 * reported by resource name in a NullPointerException.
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

public final class RowPaymentMethodBinding implements ViewBinding {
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
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvTitle;

  private RowPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivDeleteCard,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelection, @NonNull LinearLayout llButtons,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivDeleteCard = ivDeleteCard;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.llButtons = llButtons;
    this.tvAddNewCard = tvAddNewCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left detached. Attachment, if
    // requested, is the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so the failure path reports exactly the lookup
    // that returned null. For example, if ivSelection and tvTitle are both absent, the message
    // names ivSelection, which is checked fourth.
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

      // ivIcon is resolved through com.sendbird.ixtatro.R.id rather than the app's R, like the
      // other lookups. The layout must carry a view with that ID value, or bind throws naming it.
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

      id = R.id.llButtons;
      // Assigned without a class check, so a view with this ID that is not a LinearLayout fails
      // with ClassCastException rather than the missing-ID message.
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = rootView.findViewById(id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point all seven children are non-null; the root cast requires a RelativeLayout,
      // matching getRoot's declared type.
      return new RowPaymentMethodBinding((RelativeLayout) rootView, clParent, ivDeleteCard, ivIcon,
          ivSelection, llButtons, tvAddNewCard, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. An ID unknown to these
    // Resources would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
