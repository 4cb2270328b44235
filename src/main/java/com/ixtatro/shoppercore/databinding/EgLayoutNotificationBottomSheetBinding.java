/*
 * Binds the notification bottom-sheet layout: an enable card, four text views, and contentView,
 * which is the root itself. Either inflate overload inflates the layout with attachToRoot false,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each child in order,
 * casts the root once for contentView, and constructs the binding only when every lookup
 * succeeded. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutNotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEnable;

  /**
   * The same object as the private rootView. bind gets it by casting the root, because
   * findChildViewById does not examine the root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRemind;

  @NonNull
  public final TextView txtTitle;

  private EgLayoutNotificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEnable, @NonNull ConstraintLayout contentView,
      @NonNull TextView tvConfirm, @NonNull TextView txtMessage, @NonNull TextView txtRemind,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardEnable = cardEnable;
    this.contentView = contentView;
    this.tvConfirm = tvConfirm;
    this.txtMessage = txtMessage;
    this.txtRemind = txtRemind;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root, not the parent, so bind sees the
    // right view.
    View root = inflater.inflate(R.layout.eg_layout_notification_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNotificationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break exits the block with id naming the view that was not found.
    missingId: {
      id = R.id.cardEnable;
      CardView cardEnable = ViewBindings.findChildViewById(rootView, id);
      if (cardEnable == null) {
        break missingId;
      }

      // This cast comes after cardEnable is found. So a missing cardEnable is reported before a
      // wrong root type throws ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRemind;
      TextView txtRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtRemind == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as contentView.
      return new EgLayoutNotificationBottomSheetBinding((ConstraintLayout) rootView, cardEnable,
          contentView, tvConfirm, txtMessage, txtRemind, txtTitle);
    }
    // Example: if txtRemind is missing, the message names txtRemind even when txtTitle is also
    // missing, since txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
