/*
 * Holds direct references to the views of the frag_order_rejected layout, a LinearLayout root with
 * six TextViews. The inflate overloads inflate that layout and pass the new root to bind, and bind
 * can also be called on a tree inflated elsewhere. Either way every view is looked up once, and a
 * missing one stops construction with an exception naming its ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragOrderRejectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private FragOrderRejectedBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNo,
      @NonNull TextView buttonOk, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's own layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater returns the parent and
    // bind would search the wrong view. The parent is still passed so the layout params fit it.
    View root = inflater.inflate(R.layout.frag_order_rejected, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderRejectedBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID just tried. The code
    // after the block runs only after such a break.
    missingId: {
      id = R.id.button_no;
      TextView buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all six views were found.
      return new FragOrderRejectedBinding((LinearLayout) rootView, buttonNo, buttonOk, textView3,
          textView5, textView6, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
