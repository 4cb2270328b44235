/*
 * Binds eg_item_search_history, a LinearLayoutCompat row with one required text view, to typed
 * fields. bind confirms that the text view exists and stores it beside the root. Either inflate
 * overload builds the row and then calls bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtSearchHistory;

  private EgItemSearchHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtSearchHistory) {
    this.rootView = rootView;
    this.txtSearchHistory = txtSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that bind always gets the row root and not the
    // parent.
    View root = inflater.inflate(R.layout.eg_item_search_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This is the only lookup, so any thrown message names txtSearchHistory.
      id = R.id.txtSearchHistory;
      TextView txtSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws a ClassCastException.
      return new EgItemSearchHistoryBinding((LinearLayoutCompat) rootView, txtSearchHistory);
    }
    // Turns the failing numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
