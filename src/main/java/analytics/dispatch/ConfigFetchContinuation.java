/*
 * Pairs an object with a long value so that one instance can serve as a ListenerSet event or as a
 * task continuation. As an event, the object is cast to an event time and passed with the value
 * and the listener to collector method W. As a continuation, the object is cast to
 * ConfigFetchHandler and passed with the value and the finished task to b, and b's result is
 * returned.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

// Shared callback: the handler is an event time or a fetch handler depending on the interface used.
public final class ConfigFetchContinuation implements ListenerSet.Event, Continuation {
  public final Object handler;
  public final long timeoutMs;

  public ConfigFetchContinuation(Object handler, long timeoutMs) {
    this.handler = handler;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public void invoke(Object listener) {
    DefaultAnalyticsCollector.W(
        (AnalyticsListener.EventTime) handler, timeoutMs, (AnalyticsListener) listener);
  }

  @Override
  public Object then(Task task) {
    return ConfigFetchHandler.b(
        (ConfigFetchHandler) handler, timeoutMs, task);
  }
}
