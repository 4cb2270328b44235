/*
 * View binding for the Cash App Pay component layout, which finds eight required child views under
 * a LinearLayout root and keeps them in final fields. inflate creates the layout and hands the new
 * root to bind, which looks the views up one by one and builds the binding only when all of them
 * are found. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * naming its resource, so callers never receive a binding with a null field.
 */
package com.adyen.checkout.dropin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.cash.paykit.core.ui.CashAppPayLightButton;

import com.adyen.checkout.cashapppay.CashAppPayView;
import com.adyen.checkout.dropin.R;

public final class FragmentCashAppPayComponentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  private final LinearLayout rootView;

  public final CashAppPayView cashAppPayView;

  public final NestedScrollView containerComponent;

  public final ConstraintLayout containerPaymentInProgress;

  public final TextView header;

  public final CashAppPayLightButton payButton;

  public final ContentLoadingProgressBar progressBar;

  public final ProgressBar progressBarPaymentInProgress;

  public final TextView textViewPaymentInProgressDescription;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentCashAppPayComponentBinding(LinearLayout rootView,
      CashAppPayView cashAppPayView, NestedScrollView containerComponent,
      ConstraintLayout containerPaymentInProgress, TextView header,
      CashAppPayLightButton payButton, ContentLoadingProgressBar progressBar,
      ProgressBar progressBarPaymentInProgress, TextView textViewPaymentInProgressDescription) {
    this.rootView = rootView;
    this.cashAppPayView = cashAppPayView;
    this.containerComponent = containerComponent;
    this.containerPaymentInProgress = containerPaymentInProgress;
    this.header = header;
    this.payButton = payButton;
    this.progressBar = progressBar;
    this.progressBarPaymentInProgress = progressBarPaymentInProgress;
    this.textViewPaymentInProgressDescription = textViewPaymentInProgressDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCashAppPayComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from the parent without attaching the
    // view, so bind receives the inflated root itself. When attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_cash_app_pay_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashAppPayComponentBinding bind(View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this labelled block early and skips the constructor; checks run in a fixed
    // order, and the first missing view is the one reported.
    missingId: {
      id = R.id.cashAppPayView;
      CashAppPayView cashAppPayView = rootView.findViewById(id);
      if (cashAppPayView == null) {
        break missingId;
      }

      id = R.id.container_component;
      NestedScrollView containerComponent = rootView.findViewById(id);
      if (containerComponent == null) {
        break missingId;
      }

      id = R.id.container_paymentInProgress;
      ConstraintLayout containerPaymentInProgress = rootView.findViewById(id);
      if (containerPaymentInProgress == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payButton;
      CashAppPayLightButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_paymentInProgress;
      ProgressBar progressBarPaymentInProgress = rootView.findViewById(id);
      if (progressBarPaymentInProgress == null) {
        break missingId;
      }

      id = R.id.textView_paymentInProgress_description;
      TextView textViewPaymentInProgressDescription = rootView.findViewById(id);
      if (textViewPaymentInProgressDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child view was found.
      return new FragmentCashAppPayComponentBinding((LinearLayout) rootView, cashAppPayView,
          containerComponent, containerPaymentInProgress, header, payButton, progressBar,
          progressBarPaymentInProgress, textViewPaymentInProgressDescription);
    }
    // For example, if header is absent, id still equals R.id.header, and the message ends with
    // that view's full resource name in package:id/header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
