/*
 * Turns the act_policy layout into typed views for a screen that shows a web view with a header
 * and an agree button. inflate builds the tree and passes the root to bind. bind checks six ids in
 * a fixed order and throws for the first one absent. The root must be a LinearLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final RelativeLayout btnAgreeContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtHeader;

  /**
   * A view class from the im.delight AdvancedWebView library. The lookup returns it already typed,
   * so a view under this id that is of another class fails when it is assigned.
   */
  @NonNull
  public final AdvancedWebView webview;

  private ActPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull RelativeLayout btnAgreeContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull TextView txtHeader, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeContainer = btnAgreeContainer;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtHeader = txtHeader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root is returned. An attach request needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.act_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup sets id and leaves the block. If btnAgree and webview are both
    // missing, only btnAgree is reported.
    missingId: {
      Button btnAgree = rootView.findViewById(R.id.btnAgree);
      if (btnAgree == null) {
        id = R.id.btnAgree;
        break missingId;
      }
      RelativeLayout btnAgreeContainer = rootView.findViewById(R.id.btnAgreeContainer);
      if (btnAgreeContainer == null) {
        id = R.id.btnAgreeContainer;
        break missingId;
      }
      ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        id = R.id.headerLayout;
        break missingId;
      }
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }
      TextView txtHeader = rootView.findViewById(R.id.txtHeader);
      if (txtHeader == null) {
        id = R.id.txtHeader;
        break missingId;
      }
      AdvancedWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // The cast to LinearLayout runs last. A root of another type throws ClassCastException after
      // every child has been found.
      return new ActPolicyBinding((LinearLayout) rootView, btnAgree, btnAgreeContainer, headerLayout,
          imgBack, txtHeader, webview);
    }
    // Converts the integer id into its package:id/entry name, so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
