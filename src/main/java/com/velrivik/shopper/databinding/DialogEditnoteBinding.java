/*
 * Binds the dialog_editnote layout, whose root is a LinearLayout holding a button, an EditText and
 * a TextView. inflate creates the view tree and passes it to bind, which finds the three children
 * by ID. It throws a NullPointerException naming the first one that is missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogEditnoteBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of the other dialog bindings here, because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDome;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final TextView textView11;

  private DialogEditnoteBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDome,
      @NonNull EditText editNote, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.buttonDome = buttonDome;
    this.editNote = editNote;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. addView attaches the view afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_editnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditnoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. With editNote
    // absent, the message names editNote and textView11 is never looked up.
    missingId: {
      id = R.id.buttonDome;
      Button buttonDome = rootView.findViewById(id);
      if (buttonDome == null) {
        break missingId;
      }

      id = R.id.editNote;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      return new DialogEditnoteBinding((LinearLayout) rootView, buttonDome, editNote, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
