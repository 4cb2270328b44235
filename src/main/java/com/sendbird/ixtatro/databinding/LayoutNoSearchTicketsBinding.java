/*
 * Typed handle to the no-search-tickets layout. Its create-ticket button is a final field, handed
 * up by the subclass through this constructor and set once.
 */
package com.sendbird.ixtatro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoSearchTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateTicket;

  public LayoutNoSearchTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTicket = btnCreateTicket;
  }
}
