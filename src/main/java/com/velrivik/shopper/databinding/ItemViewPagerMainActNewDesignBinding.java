/*
 * Binds the main-screen view pager page layout, a ConstraintLayout holding a background image and
 * a slogan text. The inflate overloads create the page and pass it to bind, which looks up the
 * image and then the text by id. If either is missing, no holder is built and a
 * NullPointerException names the first missing id, so callers can use both fields without null
 * checks.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemViewPagerMainActNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundMainAct;

  @NonNull
  public final TextView sloganTvMainAct;

  private ItemViewPagerMainActNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundMainAct, @NonNull TextView sloganTvMainAct) {
    this.rootView = rootView;
    this.backgroundMainAct = backgroundMainAct;
    this.sloganTvMainAct = sloganTvMainAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerMainActNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerMainActNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With attachToParent true the page is added by addView below;
    // with it false the caller must add the returned root itself.
    View root = inflater.inflate(R.layout.item_view_pager_main_act_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerMainActNewDesignBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_main_act;
      ImageView backgroundMainAct = (ImageView) rootView.findViewById(id);
      if (backgroundMainAct == null) {
        break missingId;
      }

      // Reached only after background_main_act was found, so if both ids are missing the error
      // names background_main_act.
      id = R.id.slogan_tv_main_act;
      TextView sloganTvMainAct = (TextView) rootView.findViewById(id);
      if (sloganTvMainAct == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; a different root type throws
      // ClassCastException only after both children were found.
      return new ItemViewPagerMainActNewDesignBinding((ConstraintLayout) rootView,
          backgroundMainAct, sloganTvMainAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
