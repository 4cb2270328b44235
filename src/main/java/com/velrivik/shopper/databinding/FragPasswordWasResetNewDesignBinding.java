/*
 * Binds the frag_password_was_reset_new_design layout: a ConstraintLayout root holding a Button,
 * an ImageView and a TextView. inflate builds the tree and passes it to bind, which checks the
 * three IDs in order and throws, naming the first one not found.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragPasswordWasResetNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOkPassWasResetFrag;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  private FragPasswordWasResetNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOkPassWasResetFrag, @NonNull ImageView imageView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonOkPassWasResetFrag = buttonOkPassWasResetFrag;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPasswordWasResetNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPasswordWasResetNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent only supplies layout params, and the root is added
    // below when asked, so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.frag_password_was_reset_new_design, parent, false);
    // True needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPasswordWasResetNewDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a tree without any of these views reports button_ok_pass_was_reset_frag.
      id = R.id.button_ok_pass_was_reset_frag;
      Button buttonOkPassWasResetFrag = rootView.findViewById(id);
      if (buttonOkPassWasResetFrag == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root class throws ClassCastException
      // after all three views were found.
      return new FragPasswordWasResetNewDesignBinding((ConstraintLayout) rootView,
          buttonOkPassWasResetFrag, imageView2, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
