/*
 * Wraps the campaign layout, a ConstraintLayout holding one RecyclerView, and hands callers a
 * typed reference to that list. The inflate overloads inflate the layout without attaching it,
 * then call bind. bind looks the list up by id and throws with its resource name if the root does
 * not contain it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgUniversalTopCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecycler;

  private EgUniversalTopCampaignViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignsRecycler) {
    this.rootView = rootView;
    this.campaignsRecycler = campaignsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgUniversalTopCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgUniversalTopCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it; addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_universal_top_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgUniversalTopCampaignViewBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.campaignsRecycler;
      RecyclerView campaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecycler == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, otherwise this cast throws.
      return new EgUniversalTopCampaignViewBinding((ConstraintLayout) rootView, campaignsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
