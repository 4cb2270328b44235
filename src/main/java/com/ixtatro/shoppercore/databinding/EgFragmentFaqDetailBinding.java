/*
 * Builds a typed holder for the FAQ detail layout. inflate loads the layout without attaching it,
 * optionally adds it to a parent, and then hands the root to bind. bind finds four text views by
 * id and stores them with the LinearLayout root. If any of those views is missing, bind throws
 * instead of returning a partly filled holder.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragmentFaqDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFaqDesc;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvQuestion;

  private EgFragmentFaqDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvFaqDesc, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvFaqDesc = tvFaqDesc;
    this.tvFaqTitle = tvFaqTitle;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself, so the parent only
    // supplies layout parameters. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_fragment_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentFaqDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it just tried. For
    // example, if tvFaqDesc is absent, id equals R.id.tvFaqDesc when control reaches the throw.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFaqDesc;
      TextView tvFaqDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type or the
      // cast fails.
      return new EgFragmentFaqDetailBinding((LinearLayout) rootView, tvDescription, tvFaqDesc,
          tvFaqTitle, tvQuestion);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
