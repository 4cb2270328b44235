/*
 * Binds the frag_substitution_selection layout, a LinearLayout root with a RecyclerView, a title
 * and subtitle TextView and a Button, each stored in a final public field. inflate builds the tree
 * from the layout resource and calls bind on its root. bind resolves the four snake_case ids into
 * camelCase fields. It fails with a NullPointerException carrying the resource name of the first
 * missing id. The binding never changes once made.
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

public final class FragSubstitutionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubstitutions;

  @NonNull
  public final TextView substitutionFragmentSubtitle;

  @NonNull
  public final TextView substitutionFragmentTitle;

  @NonNull
  public final Button substitutionOkButton;

  private FragSubstitutionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSubstitutions,
      @NonNull TextView substitutionFragmentSubtitle, @NonNull TextView substitutionFragmentTitle,
      @NonNull Button substitutionOkButton) {
    this.rootView = rootView;
    this.recyclerSubstitutions = recyclerSubstitutions;
    this.substitutionFragmentSubtitle = substitutionFragmentSubtitle;
    this.substitutionFragmentTitle = substitutionFragmentTitle;
    this.substitutionOkButton = substitutionOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSubstitutionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root get no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSubstitutionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_substitution_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSubstitutionSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Field names differ from the ids: R.id.recycler_substitutions becomes
      // recyclerSubstitutions, while an error message reports the snake_case id form.
      id = R.id.recycler_substitutions;
      RecyclerView recyclerSubstitutions = rootView.findViewById(id);
      if (recyclerSubstitutions == null) {
        break missingId;
      }

      id = R.id.substitution_fragment_subtitle;
      TextView substitutionFragmentSubtitle = rootView.findViewById(id);
      if (substitutionFragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.substitution_fragment_title;
      TextView substitutionFragmentTitle = rootView.findViewById(id);
      if (substitutionFragmentTitle == null) {
        break missingId;
      }

      id = R.id.substitution_ok_button;
      Button substitutionOkButton = rootView.findViewById(id);
      if (substitutionOkButton == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast requires rootView to be a LinearLayout.
      return new FragSubstitutionSelectionBinding((LinearLayout) rootView, recyclerSubstitutions,
          substitutionFragmentSubtitle, substitutionFragmentTitle, substitutionOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
