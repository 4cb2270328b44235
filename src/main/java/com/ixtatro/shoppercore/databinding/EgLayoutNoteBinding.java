/*
 * Binds the note layout's dropdown image, emoji icon and two text views, and exposes its
 * ConstraintLayout root twice. The private copy, rootLayout, is what getRoot returns; the public
 * copy is named rootView. inflate inflates the layout and passes its root to bind. bind finds each
 * child by ID in a fixed order and constructs the binding only when all of them are present.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Holds the same object as rootLayout. bind takes it by casting the root, because the child
   * lookup only searches below the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiAppCompatTextView tvIcon;

  @NonNull
  public final TextView tvNoteInstruction;

  @NonNull
  public final TextView tvNoteTitle;

  private EgLayoutNoteBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivDropdown,
      @NonNull ConstraintLayout rootView, @NonNull EmojiAppCompatTextView tvIcon,
      @NonNull TextView tvNoteInstruction, @NonNull TextView tvNoteTitle) {
    this.rootLayout = rootLayout;
    this.ivDropdown = ivDropdown;
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvNoteInstruction = tvNoteInstruction;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EgLayoutNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.eg_layout_note, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return with id naming the view that was not found.
    missingId: {
      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // The cast runs only after ivDropdown is found. So a missing ivDropdown is reported before a
      // root of the wrong type would throw ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvIcon;
      // The lookup's result type is inferred from the variable. A view under this ID that is not
      // an EmojiAppCompatTextView throws ClassCastException instead of breaking out.
      EmojiAppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvNoteInstruction;
      TextView tvNoteInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInstruction == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      return new EgLayoutNoteBinding((ConstraintLayout) rootView, ivDropdown, rootView_, tvIcon,
          tvNoteInstruction, tvNoteTitle);
    }
    // Example: with tvNoteInstruction missing, id was last set to that ID, so the message names
    // it, even if tvNoteTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
