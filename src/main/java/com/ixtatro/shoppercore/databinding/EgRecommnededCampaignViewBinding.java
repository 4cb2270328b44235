/*
 * Builds a typed holder for the eg_recommneded_campaign_view layout, whose root must be a
 * LinearLayout. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * up a LinearLayoutCompat, a RecyclerView and a TextView in that order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * All three view fields are final and non-null once bind returns, so callers need no null checks.
 */
public final class EgRecommnededCampaignViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRecommended;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final TextView txtRecommended;

  private EgRecommnededCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llRecommended, @NonNull RecyclerView rvRecommended,
      @NonNull TextView txtRecommended) {
    this.rootView = rootView;
    this.llRecommended = llRecommended;
    this.rvRecommended = rvRecommended;
    this.txtRecommended = txtRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRecommnededCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRecommnededCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when asked; a null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.eg_recommneded_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRecommnededCampaignViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id still holding that view's ID, which the exception
    // then names.
    missingId: {
      id = R.id.llRecommended;
      LinearLayoutCompat llRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llRecommended == null) {
        break missingId;
      }

      id = R.id.rvRecommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.id.txtRecommended;
      TextView txtRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommended == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree was inflated from a layout whose
      // root is not a LinearLayout.
      return new EgRecommnededCampaignViewBinding((LinearLayout) rootView, llRecommended,
          rvRecommended, txtRecommended);
    }
    // The numeric ID is turned into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
