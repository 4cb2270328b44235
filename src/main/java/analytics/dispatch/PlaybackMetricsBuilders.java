/*
 * Gathers static helpers that create the platform's NetworkEvent, PlaybackErrorEvent and
 * PlaybackMetrics builders, and that forward one setter each to a PlaybackMetrics.Builder. Each
 * setter changes the passed builder in place and returns nothing. A caller therefore creates a
 * builder, applies any setters, then builds from the same reference. Durations and byte totals are
 * long, while counts and type or source codes are int; codes are passed through unchecked. The
 * android.media.metrics classes are absent from older Android releases, so calls need an API-level
 * check first.
 */
package analytics.dispatch;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilders {
  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long millis) {
    builder.setNetworkTransferDurationMillis(millis);
  }

  public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
    builder.setAudioUnderrunCount(count);
  }

  public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
    builder.setNetworkBytesRead(bytes);
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesDropped(count);
  }

  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long millis) {
    builder.setMediaDurationMillis(millis);
  }

  public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesPlayed(count);
  }

  public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    builder.setPlaybackType(playbackType);
  }
}
