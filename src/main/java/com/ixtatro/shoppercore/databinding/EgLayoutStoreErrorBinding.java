/*
 * Wraps the eg_layout_store_error layout, whose root is a ConstraintLayout, with plain view
 * lookups. It exposes an error button, an icon, a message and a title. Both inflate overloads end
 * in bind. bind looks up the four views by id in a fixed order and returns a binding only when
 * every one is found. If one is missing, bind throws a NullPointerException that names the first
 * missing id. The root stays private and is reached through getRoot.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStoreError;

  @NonNull
  public final ImageView ivNoStoreIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoStoreTitle;

  private EgLayoutStoreErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStoreError, @NonNull ImageView ivNoStoreIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvNoStoreTitle) {
    this.rootView = rootView;
    this.btnStoreError = btnStoreError;
    this.ivNoStoreIcon = ivNoStoreIcon;
    this.tvMsg = tvMsg;
    this.tvNoStoreTitle = tvNoStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not parent. The view is
    // added below when requested, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.eg_layout_store_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreErrorBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the labeled block with id set to the id that was not found.
    // For example, if tvMsg is absent, the message names R.id.tvMsg and the tvNoStoreTitle lookup
    // is skipped.
    missingId: {
      id = R.id.btnStoreError;
      TextView btnStoreError = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreError == null) {
        break missingId;
      }

      id = R.id.ivNoStoreIcon;
      ImageView ivNoStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNoStoreTitle;
      TextView tvNoStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStoreTitle == null) {
        break missingId;
      }

      // This line is reached only when all four views exist. The cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new EgLayoutStoreErrorBinding((ConstraintLayout) rootView, btnStoreError, ivNoStoreIcon,
          tvMsg, tvNoStoreTitle);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
