/*
 * Binds the list_item_open_ticket layout, a ConstraintLayout row with an agent profile image and
 * five text views for agent name, last message, last update, title and unread count. The inflate
 * overloads produce the view tree and delegate to bind. bind looks up the six children by ID and
 * builds the instance only after every lookup succeeds; otherwise it throws an exception naming
 * the missing ID. The private constructor leaves bind as the only way to create an instance, which
 * keeps every field non-null.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;

public final class ListItemOpenTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAgentProfile;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtLastMessage;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnreadCount;

  private ListItemOpenTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAgentProfile, @NonNull TextView txtAgentName,
      @NonNull TextView txtLastMessage, @NonNull TextView txtLastUpdate,
      @NonNull TextView txtTitle, @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.imgAgentProfile = imgAgentProfile;
    this.txtAgentName = txtAgentName;
    this.txtLastMessage = txtLastMessage;
    this.txtLastUpdate = txtLastUpdate;
    this.txtTitle = txtTitle;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_open_ticket, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Order matters for the message: if img_agent_profile and txt_last_message are both missing,
    // only img_agent_profile is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.img_agent_profile;
      ImageView imgAgentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentProfile == null) {
        break missingId;
      }

      id = R.id.txt_agent_name;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txt_last_message;
      TextView txtLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMessage == null) {
        break missingId;
      }

      id = R.id.txt_last_update;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unread_count;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ListItemOpenTicketBinding((ConstraintLayout) rootView, imgAgentProfile,
          txtAgentName, txtLastMessage, txtLastUpdate, txtTitle, txtUnreadCount);
    }
    // id keeps the value set just before the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
