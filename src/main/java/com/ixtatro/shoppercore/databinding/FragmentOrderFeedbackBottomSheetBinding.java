/*
 * Holds typed references to the views of the fragment_order_feedback_bottom_sheet layout, so that
 * callers do not repeat id lookups. Callers either inflate the layout with one of the inflate
 * overloads, which both end in bind, or pass an inflated root straight to bind. bind looks up
 * sixteen child views by id in a fixed order. It stops at the first view that is absent and throws
 * with that id's resource name; otherwise it builds the binding, with the root cast to
 * ConstraintLayout. The root is kept private and is handed out only through getRoot.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances cannot change once built: every field is final and is set only by the private
 * constructor, so an instance always reflects the view tree that was passed to bind.
 */
public final class FragmentOrderFeedbackBottomSheetBinding implements ViewBinding {
  /**
   * Kept private so that outside code reaches it through getRoot, which returns the narrower
   * ConstraintLayout type rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final TextInputLayout feedbackInputLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final LinearLayout linearLayoutEmojis;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ScaleRatingBar ratingBarNew;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RoundedImageView storeLogo;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ImageView timerIcon;

  /**
   * Private, so that instances come only from bind, which passes only views it has found; the
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentOrderFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipsRecyclerView, @NonNull TextInputEditText feedbackEditText,
      @NonNull TextInputLayout feedbackInputLayout, @NonNull ConstraintLayout feedbackLayout,
      @NonNull TextView feedbackTitle, @NonNull LinearLayout linearLayoutEmojis,
      @NonNull TextView orderDate, @NonNull ConstraintLayout orderDetailsLayout,
      @NonNull TextView orderNumber, @NonNull RecyclerView productsRecyclerView,
      @NonNull ScaleRatingBar ratingBarNew, @NonNull ConstraintLayout ratingLayout,
      @NonNull TextView ratingTitle, @NonNull RoundedImageView storeLogo,
      @NonNull AppCompatButton submitButton, @NonNull ImageView timerIcon) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackInputLayout = feedbackInputLayout;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTitle = feedbackTitle;
    this.linearLayoutEmojis = linearLayoutEmojis;
    this.orderDate = orderDate;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderNumber = orderNumber;
    this.productsRecyclerView = productsRecyclerView;
    this.ratingBarNew = ratingBarNew;
    this.ratingLayout = ratingLayout;
    this.ratingTitle = ratingTitle;
    this.storeLogo = storeLogo;
    this.submitButton = submitButton;
    this.timerIcon = timerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentOrderFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, because LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind needs the layout's own root.
    // Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_order_feedback_bottom_sheet, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out to the throw below, while full success returns from inside the
    // block, so code after the block runs only on failure. The first absent view in lookup order
    // is the one reported. For example, if both feedbackEditText and timerIcon are missing, id
    // still holds R.id.feedbackEditText when the block exits.
    missingId: {
      id = R.id.chipsRecyclerView;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackInputLayout;
      TextInputLayout feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmojis;
      LinearLayout linearLayoutEmojis = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmojis == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDetailsLayout;
      ConstraintLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ratingBarNew;
      ScaleRatingBar ratingBarNew = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNew == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.storeLogo;
      RoundedImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerIcon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all child views were found.
      return new FragmentOrderFeedbackBottomSheetBinding((ConstraintLayout) rootView,
          chipsRecyclerView, feedbackEditText, feedbackInputLayout, feedbackLayout, feedbackTitle,
          linearLayoutEmojis, orderDate, orderDetailsLayout, orderNumber, productsRecyclerView,
          ratingBarNew, ratingLayout, ratingTitle, storeLogo, submitButton, timerIcon);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name of the form package:id/entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
