/*
 * Binds the views of R.layout.dialog_custom, a dialog with a header, icon, body texts, a note and
 * OK and cancel controls. inflate creates the tree and bind looks up each required child by id in
 * a fixed order, throwing a NullPointerException that names the first missing id. On success,
 * every field holds a final, non-null reference from that tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Follows the same inflate, bind and constructor flow as the other bindings, with a RelativeLayout
 * as the root type.
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonCancle and buttonOk are TextView fields, not Buttons, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView buttonCancle;

  @NonNull
  public final TextView buttonOk;

  /**
   * Kept as plain View because bind does no cast for this id, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * A ConstraintLayout Group helper; visibility set on it applies to the views it references.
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

  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancle,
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
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself, which bind needs; parent
    // is passed only for its layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id set to the absent id, which the code after
    // the block reports.
    missingId: {
      id = R.id.buttonCancle;
      TextView buttonCancle = (TextView) rootView.findViewById(id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = (TextView) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonSeparator;
      // No cast, so this lookup fails only when the id is absent; type mismatches cannot occur
      // here.
      View buttonSeparator = rootView.findViewById(id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = (ImageView) rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.groupCancelButton;
      // The cast requires this id to belong to a Group view; any other type throws
      // ClassCastException.
      Group groupCancelButton = (Group) rootView.findViewById(id);
      if (groupCancelButton == null) {
        break missingId;
      }

      id = R.id.layoutBodyContainer;
      LinearLayout layoutBodyContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutBodyContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = (RelativeLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = (TextView) rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtBodyTitle;
      TextView txtBodyTitle = (TextView) rootView.findViewById(id);
      if (txtBodyTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = (TextView) rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new DialogCustomBinding((RelativeLayout) rootView, buttonCancle, buttonOk,
          buttonSeparator, dialogIcon, groupCancelButton, layoutBodyContainer, layoutHeader,
          separator, txtBody, txtBodyTitle, txtNote, txtTitle);
    }
    // Reached only after a failed lookup; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
