/*
 * Binds the enable-notification sheet layout, whose root ConstraintLayout holds a bell image, a
 * button container, a nested ConstraintLayout and four TextViews. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves the seven children in a fixed order and wraps
 * them with the root in one immutable holder. Callers keep the result and read its fields or
 * getRoot after a single successful bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class FragmentEnableNotificationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBellIcon;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Looked up through the resource ID ll_container_picker, not an ID spelled like this field; the
   * layout must keep that ID for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final TextView tvEnableNotification;

  @NonNull
  public final TextView tvFeeNote;

  @NonNull
  public final TextView tvFeeNoteTitle;

  @NonNull
  public final TextView tvRemindLater;

  private FragmentEnableNotificationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBellIcon, @NonNull LinearLayout layoutBtn,
      @NonNull ConstraintLayout llContainerPicker, @NonNull TextView tvEnableNotification,
      @NonNull TextView tvFeeNote, @NonNull TextView tvFeeNoteTitle,
      @NonNull TextView tvRemindLater) {
    this.rootView = rootView;
    this.ivBellIcon = ivBellIcon;
    this.layoutBtn = layoutBtn;
    this.llContainerPicker = llContainerPicker;
    this.tvEnableNotification = tvEnableNotification;
    this.tvFeeNote = tvFeeNote;
    this.tvFeeNoteTitle = tvFeeNoteTitle;
    this.tvRemindLater = tvRemindLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableNotificationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false makes the parent generate layout params for root
    // but still returns root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_enable_notification_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in declaration order and stop at the first null; with every view present except
    // tvFeeNote and tvRemindLater, id stops at tvFeeNote and only that name reaches the message.
    missingId: {
      id = R.id.ivBellIcon;
      ImageView ivBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBellIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.tvEnableNotification;
      TextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification == null) {
        break missingId;
      }

      id = R.id.tvFeeNote;
      TextView tvFeeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeNote == null) {
        break missingId;
      }

      id = R.id.tvFeeNoteTitle;
      TextView tvFeeNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvRemindLater;
      TextView tvRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindLater == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentEnableNotificationSheetBinding((ConstraintLayout) rootView, ivBellIcon,
          layoutBtn, llContainerPicker, tvEnableNotification, tvFeeNote, tvFeeNoteTitle,
          tvRemindLater);
    }
    // Reached only through a break, when id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
