/*
 * Declares the typed view fields of the channel list fragment layout and sets them once in the
 * constructor. These cover the open and closed tab labels, the channel RecyclerView and a nested
 * data binding for the no-tickets include.
 */
package com.sendbird.ixtatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutChannelListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView closedTicketsTab;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final ConstraintLayout noTickets;

  /**
   * A nested ViewDataBinding rather than a view, so its rebinding is driven by the subclass.
   */
  @NonNull
  public final LayoutNoSearchTicketsBinding noTicketsInclude;

  @NonNull
  public final TextView openTicketsTab;

  @NonNull
  public final RecyclerView rvChannels;

  public LayoutChannelListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closedTicketsTab, ConstraintLayout layoutSwitch,
      ConstraintLayout noTickets, LayoutNoSearchTicketsBinding noTicketsInclude,
      TextView openTicketsTab, RecyclerView rvChannels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedTicketsTab = closedTicketsTab;
    this.layoutSwitch = layoutSwitch;
    this.noTickets = noTickets;
    this.noTicketsInclude = noTicketsInclude;
    this.openTicketsTab = openTicketsTab;
    this.rvChannels = rvChannels;
  }
}
