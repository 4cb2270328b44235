/*
 * Binds the dialog_pg18 layout to final fields: two TextViews named buttonCancle and buttonOk, an
 * icon, a separator and a body text, under a RelativeLayout root. Callers inflate, or pass an
 * existing root to bind, then use getRoot as the dialog content. bind checks the five ids in
 * declaration order and throws on the first one it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogPg18Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same id is typed as a Button in DialogLocationBinding; here the layout's view must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonCancle;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Typed as View, so the separator may be any widget type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBody;

  private DialogPg18Binding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancle,
      @NonNull TextView buttonOk, @NonNull ImageView dialogIcon, @NonNull View separator,
      @NonNull TextView txtBody) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonOk = buttonOk;
    this.dialogIcon = dialogIcon;
    this.separator = separator;
    this.txtBody = txtBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPg18Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPg18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only controls the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pg18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPg18Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Reaching the next lookup means this one was non-null; a view of the wrong type throws
      // ClassCastException here instead.
      id = R.id.buttonCancle;
      TextView buttonCancle = rootView.findViewById(id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root itself is cast, so its type must be
      // RelativeLayout.
      return new DialogPg18Binding((RelativeLayout) rootView, buttonCancle, buttonOk, dialogIcon,
          separator, txtBody);
    }
    // Names the first missing view only; any others missing after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
