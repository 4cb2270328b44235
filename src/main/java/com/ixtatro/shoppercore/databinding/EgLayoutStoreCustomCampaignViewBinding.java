/*
 * Wraps the eg_layout_store_custom_campaign_view layout, whose root is a LinearLayout, with plain
 * view lookups. Both inflate overloads end in bind. bind looks up the ConstraintLayout, the image,
 * the product RecyclerView and the title by id, in that order, and builds the binding only when
 * all four are found. Otherwise it throws a NullPointerException that names the first missing id.
 * linearMain is not looked up; it is the root view itself, so linearMain and getRoot return the
 * same object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreCustomCampaignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView textViewTitle;

  private EgLayoutStoreCustomCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cons, @NonNull ImageView ivCampaign,
      @NonNull LinearLayout linearMain, @NonNull RecyclerView rvProducts,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cons = cons;
    this.ivCampaign = ivCampaign;
    this.linearMain = linearMain;
    this.rvProducts = rvProducts;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreCustomCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreCustomCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. The
    // attach is done by hand below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.eg_layout_store_custom_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreCustomCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out of this labeled block while id still holds the id it searched
    // for. For example, if rvProducts is absent, the exception names R.id.rvProducts and the title
    // lookup never runs.
    missingId: {
      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.ivCampaign;
      ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      // Instead of searching for linearMain, this takes the root itself. The cast requires the
      // root to be a LinearLayout, and any other type throws ClassCastException.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearMain, so the two fields refer
      // to the same view.
      return new EgLayoutStoreCustomCampaignViewBinding((LinearLayout) rootView, cons, ivCampaign,
          linearMain, rvProducts, textViewTitle);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
