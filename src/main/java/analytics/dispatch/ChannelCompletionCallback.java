/*
 * Binds a variant, a target object and a boolean so that one instance can serve as a ListenerSet
 * event or as a completion handler. As an event, it casts the target to an event time and passes
 * it, the flag and the listener to one of three collector methods. As a completion handler, it
 * ignores the variant and passes the target as a ChannelListFragment, the flag and the reported
 * error to ChannelListFragment.j.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

// Shared callback: the target is an event time or a fragment depending on the interface used.
public final class ChannelCompletionCallback implements ListenerSet.Event, OnCompleteHandler {
  public final boolean flag;
  public final Object target;
  public final int variant;

  public ChannelCompletionCallback(int variant, Object target, boolean flag) {
    this.variant = variant;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public void invoke(Object listener) {
    // Variants 0 and 1 are matched; 2 or any other value goes to i.
    switch (variant) {
      case 0:
        DefaultAnalyticsCollector.U(
            (AnalyticsListener.EventTime) target, flag, (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.a(
            (AnalyticsListener.EventTime) target, flag, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.i(
            (AnalyticsListener.EventTime) target, flag, (AnalyticsListener) listener);
        return;
    }
  }

  @Override
  public void onComplete(SendbirdException error) {
    ChannelListFragment.j(
        (ChannelListFragment) target, flag, error);
  }
}
