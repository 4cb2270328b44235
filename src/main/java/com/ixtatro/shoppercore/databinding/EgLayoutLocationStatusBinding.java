/*
 * Wraps the inflated eg_layout_location_status view tree so callers reach its picker container and
 * three text views through typed final fields instead of repeated lookups. Both inflate overloads
 * funnel into bind, which resolves each child by id and either returns a fully populated binding
 * or throws naming the first absent id. The root RelativeLayout is exposed twice, through getRoot
 * and through contentView, because bind passes the same object for both.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutLocationStatusBinding implements ViewBinding {
  /**
   * Same object as contentView; kept private so getRoot can return it under the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final AppCompatTextView tvAtStore;

  @NonNull
  public final AppCompatTextView tvOnWay;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutLocationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout llContainerPicker,
      @NonNull AppCompatTextView tvAtStore, @NonNull AppCompatTextView tvOnWay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llContainerPicker = llContainerPicker;
    this.tvAtStore = tvAtStore;
    this.tvOnWay = tvOnWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutLocationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutLocationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the parent generate layout params
    // for the root, while inflate still returns the layout's own root, which bind needs; attaching
    // is then done explicitly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_location_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLocationStatusBinding bind(@NonNull View rootView) {
    // The root itself becomes the contentView field; the cast throws ClassCastException if the
    // passed view is not a RelativeLayout.
    RelativeLayout contentView = (RelativeLayout) rootView;
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.tvAtStore;
      AppCompatTextView tvAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAtStore == null) {
        break missingId;
      }

      id = R.id.tvOnWay;
      AppCompatTextView tvOnWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgLayoutLocationStatusBinding((RelativeLayout) rootView, contentView,
          llContainerPicker, tvAtStore, tvOnWay, tvTitle);
    }
    // Reached only on a miss: getResourceName turns the numeric id into its full resource name for
    // the message, e.g. a missing tvOnWay yields a name ending in id/tvOnWay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
