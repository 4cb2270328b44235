/*
 * Binds the children of the sb_view_other_user_message_component layout to typed final fields, so
 * callers can reach each view without looking it up again. Callers either use inflate, which
 * builds the layout unattached, optionally adds it to a parent and then hands it to bind, or call
 * bind directly on a root that is already inflated. bind looks up every required child by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. The binding is built only after every lookup succeeds, and the root must be a
 * ConstraintLayout.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.FeedbackView;

/**
 * Instances come only from bind, because the constructor is private, and every field is fixed once
 * it is set.
 */
public final class SbViewOtherUserMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View View;

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final Barrier contentTopBarrier;

  @NonNull
  public final View emojiReactionListBackground;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final ImageView ivProfileView;

  @NonNull
  public final View ogtagBackground;

  @NonNull
  public final FrameLayout ovOgtag;

  @NonNull
  public final OtherQuotedMessageView quoteReplyPanel;

  /**
   * Unlike the other fields, this is not found by id: it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmojiReactionListView rvEmojiReactionList;

  /**
   * Inflating a ViewStub replaces it in its parent, so after inflation this field still refers to
   * the stub and not to the view that replaced it.
   */
  @NonNull
  public final ViewStub suggestedRepliesViewStub;

  @NonNull
  public final ThreadInfoView threadInfo;

  @NonNull
  public final AutoLinkTextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSentAt;

  private SbViewOtherUserMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View View, @NonNull Barrier brBottom, @NonNull ConstraintLayout contentPanel,
      @NonNull Barrier contentTopBarrier, @NonNull View emojiReactionListBackground,
      @NonNull FeedbackView feedback, @NonNull ImageView ivProfileView,
      @NonNull View ogtagBackground, @NonNull FrameLayout ovOgtag,
      @NonNull OtherQuotedMessageView quoteReplyPanel, @NonNull ConstraintLayout root,
      @NonNull EmojiReactionListView rvEmojiReactionList,
      @NonNull ViewStub suggestedRepliesViewStub, @NonNull ThreadInfoView threadInfo,
      @NonNull AutoLinkTextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvSentAt) {
    this.rootView = rootView;
    this.View = View;
    this.brBottom = brBottom;
    this.contentPanel = contentPanel;
    this.contentTopBarrier = contentTopBarrier;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.feedback = feedback;
    this.ivProfileView = ivProfileView;
    this.ogtagBackground = ogtagBackground;
    this.ovOgtag = ovOgtag;
    this.quoteReplyPanel = quoteReplyPanel;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.suggestedRepliesViewStub = suggestedRepliesViewStub;
    this.threadInfo = threadInfo;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherUserMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewOtherUserMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent is only used for layout params.
    View root = inflater.inflate(R.layout.sb_view_other_user_message_component, parent, false);
    // If attachToParent is true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required child.
    return bind(root);
  }

  @NonNull
  public static SbViewOtherUserMessageComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.View;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      id = R.id.brBottom;
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.contentTopBarrier;
      Barrier contentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentTopBarrier == null) {
        break missingId;
      }

      id = R.id.emojiReactionListBackground;
      View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionListBackground == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.ogtagBackground;
      View ogtagBackground = ViewBindings.findChildViewById(rootView, id);
      if (ogtagBackground == null) {
        break missingId;
      }

      id = R.id.ovOgtag;
      FrameLayout ovOgtag = ViewBindings.findChildViewById(rootView, id);
      if (ovOgtag == null) {
        break missingId;
      }

      id = R.id.quoteReplyPanel;
      OtherQuotedMessageView quoteReplyPanel = ViewBindings.findChildViewById(rootView, id);
      if (quoteReplyPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after the first ten lookups, so a missing
      // earlier child is reported as a NullPointerException before a wrong root type raises a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvEmojiReactionList;
      EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiReactionList == null) {
        break missingId;
      }

      id = R.id.suggestedRepliesViewStub;
      ViewStub suggestedRepliesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRepliesViewStub == null) {
        break missingId;
      }

      id = R.id.threadInfo;
      ThreadInfoView threadInfo = ViewBindings.findChildViewById(rootView, id);
      if (threadInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AutoLinkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // Reached only when all 16 lookups return non-null; the root is cast again here for
      // rootView.
      return new SbViewOtherUserMessageComponentBinding((ConstraintLayout) rootView, View, brBottom,
          contentPanel, contentTopBarrier, emojiReactionListBackground, feedback, ivProfileView,
          ogtagBackground, ovOgtag, quoteReplyPanel, root, rvEmojiReactionList,
          suggestedRepliesViewStub, threadInfo, tvMessage, tvNickname, tvSentAt);
    }
    // Converts the numeric id into its resource name, of the form package:id/tvSentAt when
    // tvSentAt was the missing view, so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
