/*
 * Binds the view_placesearch layout, a LinearLayout root holding a predictedRow container and
 * title and description text views. The inflate overloads build the tree and call bind. bind fails
 * with a NullPointerException naming the first required child it cannot find, so a returned
 * binding always has all three fields set.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ViewPlacesearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout predictedRow;

  @NonNull
  public final TextView title;

  private ViewPlacesearchBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull RelativeLayout predictedRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.predictedRow = predictedRow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlacesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlacesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; when attachToParent is true
    // it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.view_placesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlacesearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups go description, predictedRow, title, and the first null breaks out with id pointing
    // at it. For example, if only title is missing, the first two lookups succeed and the message
    // names R.id.title.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.predictedRow;
      RelativeLayout predictedRow = rootView.findViewById(R.id.predictedRow);
      if (predictedRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // LinearLayout.
      return new ViewPlacesearchBinding((LinearLayout) rootView, description, predictedRow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
