/*
 * Wraps the eg_activity_web_view layout so its views can be used as typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind finds twelve child views by ID and
 * stores them in public final fields next to the root ConstraintLayout. Every lookup is required,
 * so a layout lacking any of those IDs fails at bind time instead of leaving a null field. Callers
 * use inflate for a fresh tree, or bind when the tree already exists, then read the fields and use
 * getRoot to place the tree.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActivityWebViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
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
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null.
   */
  private EgActivityWebViewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so the layout's root layout_ attributes have nothing to resolve
   * against and are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static EgActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater with attachToRoot false so the root gets layout params built from
   * parent, then adds it to parent here only when attachToParent is true; parent must be non-null
   * in that case.
   */
  @NonNull
  public static EgActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException; lookups run
   * in the order below and stop at the first absent ID.
   */
  @NonNull
  public static EgActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing view's ID;
    // if footer is found but icon is not, id equals R.id.icon when the block exits.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msgAddCard;
      ConstraintLayout msgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (msgAddCard == null) {
        break missingId;
      }

      id = R.id.paymentTerms;
      LinearLayout paymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerms == null) {
        break missingId;
      }

      id = R.id.paymentTermsCheckbox;
      CheckBox paymentTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new EgActivityWebViewBinding((ConstraintLayout) rootView, footer, icon, ivBack,
          msgAddCard, paymentTerms, paymentTermsCheckbox, rlHeader, separator, tvConfirm, tvHeader,
          tvTerms, webView);
    }
    // getResourceName turns the int ID into its full name in package:type/entry form, so the
    // message names the missing entry, for example one ending in id/icon, instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
