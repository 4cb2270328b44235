/*
 * Binds the settings-list layout to an object that holds its RelativeLayout root and one
 * RecyclerView. inflate inflates the layout and hands the root to bind. bind looks up the
 * RecyclerView and either returns a binding or throws an exception that names the missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSettingOptions;

  private FragMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSettingOptions) {
    this.rootView = rootView;
    this.rvSettingOptions = rvSettingOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned and parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.frag_more, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMoreBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.rvSettingOptions;
      RecyclerView rvSettingOptions = rootView.findViewById(id);
      if (rvSettingOptions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragMoreBinding((RelativeLayout) rootView, rvSettingOptions);
    }
    // With a single lookup, a break can only mean rvSettingOptions is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
