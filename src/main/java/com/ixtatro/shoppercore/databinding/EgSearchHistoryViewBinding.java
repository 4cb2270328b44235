/*
 * Binds the search history layout, whose root is a LinearLayout, to four typed child references.
 * Either inflate overload builds the tree and passes it to bind. bind checks btnClear,
 * llSearchHistory, rvSearchHistory and txtSearchHistory in that order and throws on the first one
 * absent, so an instance never holds a null field.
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

public final class EgSearchHistoryViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * btnClear is declared as TextView, so Button-specific methods would need a cast.
 */
@NonNull
public final TextView btnClear;

@NonNull
public final LinearLayoutCompat llSearchHistory;

@NonNull
public final RecyclerView rvSearchHistory;

@NonNull
public final TextView txtSearchHistory;

private EgSearchHistoryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
    @NonNull LinearLayoutCompat llSearchHistory, @NonNull RecyclerView rvSearchHistory,
    @NonNull TextView txtSearchHistory) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.llSearchHistory = llSearchHistory;
    this.rvSearchHistory = rvSearchHistory;
    this.txtSearchHistory = txtSearchHistory;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static EgSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static EgSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.eg_search_history_view, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static EgSearchHistoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // id keeps the last ID tried, which is the one reported when the block is left by break.
    missingId: {
      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayoutCompat llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.txtSearchHistory;
      TextView txtSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistory == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another class.
      return new EgSearchHistoryViewBinding((LinearLayout) rootView, btnClear, llSearchHistory,
          rvSearchHistory, txtSearchHistory);
    }
    // Produces the package:id/entry name; for example, when only the list is absent, the name ends
    // in id/rvSearchHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
