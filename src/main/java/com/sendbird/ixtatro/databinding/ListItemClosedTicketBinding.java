/*
 * Binds the list_item_closed_ticket layout, a ConstraintLayout row with an agent profile image and
 * five text views for agent name, last message, last update, title and unread count. The inflate
 * overloads inflate the layout and pass its root to bind. bind fetches the six children by ID in a
 * fixed order and either returns an instance with all of them set or throws an exception naming
 * the first missing ID. The constructor is private, so bind is the only way to create an instance,
 * and each field is therefore non-null.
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

public final class ListItemClosedTicketBinding implements ViewBinding {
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

  private ListItemClosedTicketBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemClosedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClosedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.list_item_closed_ticket, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClosedTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run from img_agent_profile to txt_unread_count, and the first miss ends the block;
    // with txt_title and txt_unread_count both gone, the error names txt_title.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemClosedTicketBinding((ConstraintLayout) rootView, imgAgentProfile,
          txtAgentName, txtLastMessage, txtLastUpdate, txtTitle, txtUnreadCount);
    }
    // After a break, id is the lookup that returned null; it is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
