/*
 * Supplies a value by calling DefaultPlaybackSessionManager.a on each get, with no caching here.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

public final class PlaybackSessionSupplier implements Supplier {
  @Override
  public final Object get() {
    return DefaultPlaybackSessionManager.a();
  }
}
