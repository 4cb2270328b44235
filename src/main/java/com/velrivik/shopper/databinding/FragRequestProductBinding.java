/*
 * Wraps one inflated copy of the frag_request_product layout: a RelativeLayout root and seven
 * views found by id, one of them a TagView from the tagview package. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up the ids in order and returns a binding only if
 * all seven are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.tagview.TagView;

public final class FragRequestProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final EditText etProductTag;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlInputField;

  /**
   * The view with id tag_products must be a TagView or a subclass of it, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TagView tagProducts;

  @NonNull
  public final TextView tvNotFindingYourFavorite;

  @NonNull
  public final TextView tvTypeInProduct;

  /**
   * Only bind calls this, and its argument order must match these parameters.
   */
  private FragRequestProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendRequest, @NonNull EditText etProductTag, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout rlInputField, @NonNull TagView tagProducts,
      @NonNull TextView tvNotFindingYourFavorite, @NonNull TextView tvTypeInProduct) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.etProductTag = etProductTag;
    this.ivCancel = ivCancel;
    this.rlInputField = rlInputField;
    this.tagProducts = tagProducts;
    this.tvNotFindingYourFavorite = tvNotFindingYourFavorite;
    this.tvTypeInProduct = tvTypeInProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRequestProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRequestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build LayoutParams. It attaches the root itself when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_request_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRequestProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_request;
      Button btnSendRequest = (Button) rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.etProductTag;
      EditText etProductTag = (EditText) rootView.findViewById(id);
      if (etProductTag == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_input_field;
      RelativeLayout rlInputField = (RelativeLayout) rootView.findViewById(id);
      if (rlInputField == null) {
        break missingId;
      }

      id = R.id.tag_products;
      TagView tagProducts = (TagView) rootView.findViewById(id);
      if (tagProducts == null) {
        break missingId;
      }

      id = R.id.tv_not_finding_your_favorite;
      TextView tvNotFindingYourFavorite = (TextView) rootView.findViewById(id);
      if (tvNotFindingYourFavorite == null) {
        break missingId;
      }

      // Last of the seven lookups; getting past this check means every view exists.
      id = R.id.tv_type_in_product;
      TextView tvTypeInProduct = (TextView) rootView.findViewById(id);
      if (tvTypeInProduct == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new FragRequestProductBinding((RelativeLayout) rootView, btnSendRequest, etProductTag,
          ivCancel, rlInputField, tagProducts, tvNotFindingYourFavorite, tvTypeInProduct);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.velrivik.shopper:id/iv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
