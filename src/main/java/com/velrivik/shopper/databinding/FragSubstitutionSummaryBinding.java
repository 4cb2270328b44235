/*
 * Binds the frag_substitution_summary layout, a LinearLayout root with two Buttons, a RecyclerView
 * and a title and subtitle TextView, to final public fields. Both inflate overloads end in bind.
 * bind checks the five ids in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. No field is null after construction.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragSubstitutionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelOrderButtonSubstSummary;

  @NonNull
  public final RecyclerView recyclerSubstSummary;

  @NonNull
  public final Button sendButtonSubstSummary;

  @NonNull
  public final TextView substitutionSummaryFragmentSubtitle;

  @NonNull
  public final TextView substitutionSummaryFragmentTitle;

  private FragSubstitutionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelOrderButtonSubstSummary, @NonNull RecyclerView recyclerSubstSummary,
      @NonNull Button sendButtonSubstSummary,
      @NonNull TextView substitutionSummaryFragmentSubtitle,
      @NonNull TextView substitutionSummaryFragmentTitle) {
    this.rootView = rootView;
    this.cancelOrderButtonSubstSummary = cancelOrderButtonSubstSummary;
    this.recyclerSubstSummary = recyclerSubstSummary;
    this.sendButtonSubstSummary = sendButtonSubstSummary;
    this.substitutionSummaryFragmentSubtitle = substitutionSummaryFragmentSubtitle;
    this.substitutionSummaryFragmentTitle = substitutionSummaryFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSubstitutionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSubstitutionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root instead of parent; attachment, if
    // asked for, happens next and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.frag_substitution_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSubstitutionSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The cancel button is checked first; with an empty tree, bind reports
      // cancel_order_button_subst_summary and checks nothing else.
      id = R.id.cancel_order_button_subst_summary;
      Button cancelOrderButtonSubstSummary = rootView.findViewById(id);
      if (cancelOrderButtonSubstSummary == null) {
        break missingId;
      }

      id = R.id.recycler_subst_summary;
      RecyclerView recyclerSubstSummary = rootView.findViewById(id);
      if (recyclerSubstSummary == null) {
        break missingId;
      }

      id = R.id.send_button_subst_summary;
      Button sendButtonSubstSummary = rootView.findViewById(id);
      if (sendButtonSubstSummary == null) {
        break missingId;
      }

      id = R.id.substitution_summary_fragment_subtitle;
      TextView substitutionSummaryFragmentSubtitle = rootView.findViewById(id);
      if (substitutionSummaryFragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.substitution_summary_fragment_title;
      TextView substitutionSummaryFragmentTitle = rootView.findViewById(id);
      if (substitutionSummaryFragmentTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order; several arguments
      // share a type, so swapping the two Buttons or the two TextViews would still compile.
      return new FragSubstitutionSummaryBinding((LinearLayout) rootView,
          cancelOrderButtonSubstSummary, recyclerSubstSummary, sendButtonSubstSummary,
          substitutionSummaryFragmentSubtitle, substitutionSummaryFragmentTitle);
    }
    // id still holds the value of the failed lookup; getResourceName can itself throw if that id
    // is not found in the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
