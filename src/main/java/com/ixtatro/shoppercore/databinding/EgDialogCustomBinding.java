/*
 * Binds a layout with a RelativeLayout root to final references for its twelve required descendant
 * views: text views used as buttons, separators, an image view, containers, a ConstraintLayout
 * Group and several text views. Either inflate overload inflates the layout and defers to bind.
 * bind resolves the ids one at a time and throws on the first one missing, so a returned object
 * holds no null views. The references stay fixed for the life of the object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCancle;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * A ConstraintLayout Group rather than a drawn view. Setting its visibility changes every view
   * it references, so visibility set on those views one by one can be overridden by the group.
   */
  @NonNull
  public final Group groupCancelButton;

  @NonNull
  public final LinearLayout layoutBodyContainer;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtBodyTitle;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  private EgDialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancle,
      @NonNull TextView buttonOk, @NonNull View buttonSeparator, @NonNull ImageView dialogIcon,
      @NonNull Group groupCancelButton, @NonNull LinearLayout layoutBodyContainer,
      @NonNull RelativeLayout layoutHeader, @NonNull View separator, @NonNull TextView txtBody,
      @NonNull TextView txtBodyTitle, @NonNull TextView txtNote, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonOk = buttonOk;
    this.buttonSeparator = buttonSeparator;
    this.dialogIcon = dialogIcon;
    this.groupCancelButton = groupCancelButton;
    this.layoutBodyContainer = layoutBodyContainer;
    this.layoutHeader = layoutHeader;
    this.separator = separator;
    this.txtBody = txtBody;
    this.txtBodyTitle = txtBodyTitle;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching happens afterwards, so
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.eg_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent in the step above stays there.
    return bind(root);
  }

  @NonNull
  public static EgDialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks to the shared throw with id still holding the id just looked up.
    // Across the twelve lookups, the message names whichever missing view comes first in this
    // order.
    missingId: {
      id = R.id.buttonCancle;
      TextView buttonCancle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonSeparator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.groupCancelButton;
      // The Group is looked up like any other view, so the layout must give it this id even though
      // it draws nothing.
      Group groupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (groupCancelButton == null) {
        break missingId;
      }

      id = R.id.layoutBodyContainer;
      LinearLayout layoutBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtBodyTitle;
      TextView txtBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, and it runs only
      // after all twelve lookups pass.
      return new EgDialogCustomBinding((RelativeLayout) rootView, buttonCancle, buttonOk,
          buttonSeparator, dialogIcon, groupCancelButton, layoutBodyContainer, layoutHeader,
          separator, txtBody, txtBodyTitle, txtNote, txtTitle);
    }
    // getResourceName supplies the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
