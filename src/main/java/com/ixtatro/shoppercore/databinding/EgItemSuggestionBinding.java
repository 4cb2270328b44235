/*
 * Binds eg_item_suggestion, a RelativeLayout row holding two images and a name text view, to typed
 * fields. bind looks up each of the three children in order and throws for the first that is
 * absent. Otherwise it freezes them with the root in a binding that callers read from then on.
 * Both inflate overloads end in bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView insertIcon;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productName;

  private EgItemSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView insertIcon,
      @NonNull ImageView productIcon, @NonNull TextView productName) {
    this.rootView = rootView;
    this.insertIcon = insertIcon;
    this.productIcon = productIcon;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so a non-null parent contributes only layout parameters to the
    // row root passed on to bind.
    View root = inflater.inflate(R.layout.eg_item_suggestion, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemSuggestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // insertIcon is looked up first, so if it and productName were both absent the message would
      // name insertIcon.
      id = R.id.insertIcon;
      ImageView insertIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertIcon == null) {
        break missingId;
      }

      id = R.id.productIcon;
      // Two children are ImageViews, so each is matched by its own ID and never by type.
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws before the binding is built.
      return new EgItemSuggestionBinding((RelativeLayout) rootView, insertIcon, productIcon,
          productName);
    }
    // Uses whichever ID the loop-free sequence last set, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
