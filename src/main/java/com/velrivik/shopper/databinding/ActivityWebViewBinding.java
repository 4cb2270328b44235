/*
 * Gives typed access to the activity_web_view layout: a WebView plus a header row, a footer and a
 * CheckBox with related text views, all under a ConstraintLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each of the twelve child views by id
 * in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException carrying that view's resource name. Only when every lookup succeeds is the
 * root cast and the binding built, so no instance ever holds a null field.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout msgAddCard;

  @NonNull
  public final LinearLayout paymentTerms;

  @NonNull
  public final CheckBox paymentTermsCheckbox;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout msgAddCard, @NonNull LinearLayout paymentTerms,
      @NonNull CheckBox paymentTermsCheckbox, @NonNull RelativeLayout rlHeader,
      @NonNull View separator, @NonNull TextView tvConfirm, @NonNull TextView tvHeader,
      @NonNull TextView tvTerms, @NonNull WebView webView) {
    this.rootView = rootView;
    this.footer = footer;
    this.icon = icon;
    this.ivBack = ivBack;
    this.msgAddCard = msgAddCard;
    this.paymentTerms = paymentTerms;
    this.paymentTermsCheckbox = paymentTermsCheckbox;
    this.rlHeader = rlHeader;
    this.separator = separator;
    this.tvConfirm = tvConfirm;
    this.tvHeader = tvHeader;
    this.tvTerms = tvTerms;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; the parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the missing view.
    // The search order decides which id is reported when several are absent; for example, with
    // both footer and webView missing, footer is named.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msgAddCard;
      ConstraintLayout msgAddCard = rootView.findViewById(R.id.msgAddCard);
      if (msgAddCard == null) {
        break missingId;
      }

      id = R.id.paymentTerms;
      LinearLayout paymentTerms = rootView.findViewById(R.id.paymentTerms);
      if (paymentTerms == null) {
        break missingId;
      }

      id = R.id.paymentTermsCheckbox;
      CheckBox paymentTermsCheckbox = rootView.findViewById(R.id.paymentTermsCheckbox);
      if (paymentTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(R.id.tvTerms);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // twelve lookups have passed.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, footer, icon, ivBack,
          msgAddCard, paymentTerms, paymentTermsCheckbox, rlHeader, separator, tvConfirm, tvHeader,
          tvTerms, webView);
    }
    // Looks up the resource name of the recorded id, in package:type/entry form, so the error
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
