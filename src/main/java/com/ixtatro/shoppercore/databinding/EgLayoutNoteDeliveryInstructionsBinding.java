/*
 * Binds the delivery-instructions note layout: a text field, a heading, two icons, an inner
 * ConstraintLayout, a separator view and a length label. Either inflate overload inflates the
 * layout without attaching it, attaches it only if asked, then calls bind. bind checks seven IDs
 * in a fixed order. The first one missing aborts with a NullPointerException naming it, so a
 * constructed binding never holds a null field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutNoteDeliveryInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView instructionHeading;

  @NonNull
  public final ImageView ivClearNote;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout layoutNote;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View noteSeparator;

  @NonNull
  public final TextView tvNoteLength;

  private EgLayoutNoteDeliveryInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNote, @NonNull TextView instructionHeading,
      @NonNull ImageView ivClearNote, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutNote, @NonNull View noteSeparator,
      @NonNull TextView tvNoteLength) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.instructionHeading = instructionHeading;
    this.ivClearNote = ivClearNote;
    this.ivClose = ivClose;
    this.layoutNote = layoutNote;
    this.noteSeparator = noteSeparator;
    this.tvNoteLength = tvNoteLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutNoteDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNoteDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.eg_layout_note_delivery_instructions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNoteDeliveryInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the failing ID; the code after the block reports it.
    missingId: {
      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.instructionHeading;
      TextView instructionHeading = ViewBindings.findChildViewById(rootView, id);
      if (instructionHeading == null) {
        break missingId;
      }

      id = R.id.ivClearNote;
      ImageView ivClearNote = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNote == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      // If a view under this ID is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than breaking out.
      ConstraintLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparator == null) {
        break missingId;
      }

      id = R.id.tvNoteLength;
      TextView tvNoteLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLength == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EgLayoutNoteDeliveryInstructionsBinding((ConstraintLayout) rootView, etNote,
          instructionHeading, ivClearNote, ivClose, layoutNote, noteSeparator, tvNoteLength);
    }
    // Example: if etNote is present but instructionHeading and tvNoteLength are absent, the break
    // happens at instructionHeading. The message ends with that resource name, and tvNoteLength is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
