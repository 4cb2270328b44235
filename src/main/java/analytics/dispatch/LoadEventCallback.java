/*
 * Stores four objects and a flag so that one instance can act as a ListenerSet event or as a
 * message-list update handler. As an event, the slots become an event time, LoadEventInfo,
 * MediaLoadData and an IOException, which go to collector method R with the flag. As an update
 * handler, they become a MessageThreadFragment, a String, a ThreadListComponent and a
 * MessageThreadViewModel, which go to MessageThreadFragment.P with the flag and the new messages.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.source.LoadEventInfo;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.modules.components.ThreadListComponent;
import com.sendbird.uikit.vm.MessageThreadViewModel;

import java.io.IOException;
import java.util.List;

// Shared callback: each interface reads the same fields as different types.
public final class LoadEventCallback implements ListenerSet.Event, OnMessageListUpdateHandler {
  public final Object context;
  public final Object payload;
  public final Object mediaData;
  public final Object error;
  public final boolean flag;

  public LoadEventCallback(Object context, Object payload, Object mediaData, Object error, boolean flag) {
    this.context = context;
    this.payload = payload;
    this.mediaData = mediaData;
    this.error = error;
    this.flag = flag;
  }

  @Override
  public void invoke(Object listener) {
    // A slot holding an object of the wrong type throws ClassCastException here, while a null slot
    // passes the cast unchanged.
    DefaultAnalyticsCollector.R(
        (AnalyticsListener.EventTime) context, (LoadEventInfo) payload, (MediaLoadData) mediaData, (IOException) error, flag, (AnalyticsListener) listener);
  }

  @Override
  public void onListUpdated(List messages) {
    MessageThreadFragment.P(
        (MessageThreadFragment) context, (String) payload, (ThreadListComponent) mediaData, (MessageThreadViewModel) error, flag, messages);
  }
}
