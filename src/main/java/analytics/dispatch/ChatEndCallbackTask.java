/*
 * Holds a long id and two objects and exposes them through an end-of-chat confirmation handler, a
 * synchronization critical section and a ListenerSet event. Each entry point casts the two objects
 * to the types its static target expects. An instance must therefore be built with objects that
 * suit the one interface it will be used through, or that entry point throws ClassCastException
 * when it runs.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.desk.android.Ticket;

// Shared callback: each interface reads the same fields as different types.
public final class ChatEndCallbackTask implements ListenerSet.Event, Ticket.ConfirmEndOfChatHandler, SynchronizationGuard.CriticalSection {
  public final long requestId;
  public final Object activity;
  public final Object ticket;

  public ChatEndCallbackTask(SendBirdGroupChannelActivity activity, long requestId, Ticket ticket) {
    this.activity = activity;
    this.requestId = requestId;
    this.ticket = ticket;
  }

  /**
   * Forwards two tickets to the activity's onTicketSendResult: the one stored at construction and
   * the one delivered with the result. The id and any error go with them.
   */
  public void a(Ticket ticket, SendbirdException e) {
    SendBirdGroupChannelActivity.onTicketSendResult(
        (SendBirdGroupChannelActivity) activity, requestId, (Ticket) this.ticket, ticket, e);
  }

  /**
   * Returns whatever Uploader.f returns, with the first object read as the Uploader and the second
   * as the TransportContext.
   */
  @Override
  public Object execute() {
    return Uploader.f(
        (Uploader) activity, (TransportContext) ticket, requestId);
  }

  @Override
  public void invoke(Object listener) {
    // The second object goes to H uncast, as a plain Object.
    DefaultAnalyticsCollector.H(
        (AnalyticsListener.EventTime) activity, ticket, requestId, (AnalyticsListener) listener);
  }

  public ChatEndCallbackTask(Object activity, Object ticket, long requestId) {
    this.activity = activity;
    this.ticket = ticket;
    this.requestId = requestId;
  }
}
