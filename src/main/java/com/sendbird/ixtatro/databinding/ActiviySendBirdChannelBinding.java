/*
 * Declares the typed view fields of the channel activity layout and fills each one once in the
 * constructor, which passes the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package com.sendbird.ixtatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActiviySendBirdChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedBack;

  /**
   * A nested view binding for the feedback layout, not a plain view; the subclass passes null here
   * when no view filled that slot.
   */
  @NonNull
  public final LayoutFeedbackCsRatingBinding feedbackView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivCreateTicket;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  public ActiviySendBirdChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedBack, LayoutFeedbackCsRatingBinding feedbackView,
      FragmentContainerView fragmentContainerView, CardView headerCard, ImageView ivBack,
      ImageView ivBtnClose, ImageView ivCreateTicket, ConstraintLayout llHeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedBack = clFeedBack;
    this.feedbackView = feedbackView;
    this.fragmentContainerView = fragmentContainerView;
    this.headerCard = headerCard;
    this.ivBack = ivBack;
    this.ivBtnClose = ivBtnClose;
    this.ivCreateTicket = ivCreateTicket;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
  }
}
