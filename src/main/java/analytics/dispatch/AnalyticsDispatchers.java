/*
 * Gathers static methods that each take an AnalyticsListener, an AnalyticsListener.EventTime and
 * some event-specific values, then return without using any of them. No method reads its
 * arguments, calls the listener or keeps state, so calls can come in any order, any number of
 * times, and with null for any reference argument. The class is abstract, so it cannot itself be
 * instantiated, and its methods are all static and need no instance. Because every body is empty,
 * a caller that needs the listener notified must call the listener itself.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.DeviceInfo;
import com.appsamurai.storyly.exoplayer2.common.Format;
import com.appsamurai.storyly.exoplayer2.common.MediaItem;
import com.appsamurai.storyly.exoplayer2.common.MediaMetadata;
import com.appsamurai.storyly.exoplayer2.common.PlaybackException;
import com.appsamurai.storyly.exoplayer2.common.PlaybackParameters;
import com.appsamurai.storyly.exoplayer2.common.Player;
import com.appsamurai.storyly.exoplayer2.common.Tracks;
import com.appsamurai.storyly.exoplayer2.common.audio.AudioAttributes;
import com.appsamurai.storyly.exoplayer2.common.metadata.Metadata;
import com.appsamurai.storyly.exoplayer2.common.text.CueGroup;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.decoder.DecoderCounters;
import com.appsamurai.storyly.exoplayer2.core.decoder.DecoderReuseEvaluation;
import com.appsamurai.storyly.exoplayer2.core.source.LoadEventInfo;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;

import java.util.List;

// No-op handlers for AnalyticsListener callbacks.
public abstract class AnalyticsDispatchers {
    /**
     * Returns without rethrowing or logging the exception, so a failure routed here goes no
     * further than this call.
     */
    public static void emitException(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    /**
     * Takes only the listener and the event time and reads neither, so nothing beyond the call
     * itself happens.
     */
    public static void emitEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Both numbers are discarded and no range is checked, so negative or overflowed values pass
     * silently.
     */
    public static void emitIntLong(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, long j) {
    }

    /**
     * Has the same signature as emitFlag and is equally empty, so swapping one for the other
     * changes nothing observable.
     */
    public static void emitBoolean(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    public static void emitFlag(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * The load info and media data are neither read nor kept, so passing the same objects to
     * emitLoadCompleted or emitLoadCanceled later finds them untouched by this call.
     */
    public static void emitLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void emitLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void emitLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void emitLoading(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * The int beside mediaItem is not validated, so any value, including an unknown code, is
     * accepted and dropped.
     */
    public static void emitMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
    }

    public static void emitMediaMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    public static void emitTrackMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    /**
     * Has the same (boolean, int) parameter shape as emitPlaybackState, and both ignore their
     * values, so no state carries from one call to the next.
     */
    public static void emitPlayWhenReady(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
    }

    public static void emitPlaybackParameters(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    public static void emitRepeatMode(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    public static void emitShuffleMode(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * A PlaybackException passed here is swallowed: nothing is thrown, reported or stored.
     */
    public static void emitPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
    }

    public static void emitSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitPlaybackState(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
    }

    public static void emitPlaybackSuppression(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * obj is typed Object and is never inspected, so any value, null included, is accepted without
     * a cast.
     */
    public static void emitRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Object obj, long j) {
    }

    public static void emitSeekCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitIdle(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitIsPlaying(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * The two ints are not compared or checked, so zero or negative values are accepted and
     * ignored.
     */
    public static void emitVideoSize(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, int i2) {
    }

    public static void emitTimelineChange(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    public static void emitAudioAttributes(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    public static void emitTracks(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Tracks tracks) {
    }

    public static void emitAudioError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    public static void emitUpstreamDiscard(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    /**
     * Takes one long where emitAudioDecoderInitialized takes two; both discard the string and the
     * numbers.
     */
    public static void emitAudioDecoderInit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j) {
    }

    public static void emitVideoError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    public static void emitVideoDecoderInit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
    }

    public static void emitVideoDecoderRelease(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j) {
    }

    /**
     * The string is never read, so a null or empty name raises no error.
     */
    public static void emitDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str) {
    }

    public static void emitAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
    }

    /**
     * DecoderCounters is neither read nor changed here, so the counters object keeps whatever
     * values the caller holds.
     */
    public static void emitAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void emitVideoDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str) {
    }

    public static void emitVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void emitAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void emitAudioInputFormat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void emitDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j, int i) {
    }

    public static void emitAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void emitVideoInputFormat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void emitVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j) {
    }

    public static void emitVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void emitAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    /**
     * Ignores all four values (three ints and a float); a NaN or infinite float causes no error
     * because nothing is computed.
     */
    public static void emitVideoFrameSize(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
    }

    /**
     * No arithmetic is done on the int or the two longs, so large or negative values cannot
     * overflow here.
     */
    public static void emitBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
    }

    public static void emitVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float f) {
    }

    public static void emitAvailableCommands(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {
    }

    public static void emitCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
    }

    /**
     * The List is raw, so a list of any element type compiles; its elements are never iterated, so
     * an empty list and null behave alike.
     */
    public static void emitCueList(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List list) {
    }

    /**
     * Shares its (int, DecoderCounters) shape with emitVideoSessionCounters; both are empty, so
     * the int selects nothing.
     */
    public static void emitAudioSessionCounters(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
    }

    public static void emitVideoSessionCounters(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
    }

    public static void emitDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, String str, long j) {
    }

    public static void emitDecoderInputFormat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, Format format) {
    }

    public static void emitDeviceInfo(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
    }

    /**
     * The int and the boolean are both dropped, and no state is kept between calls.
     */
    public static void emitDeviceVolume(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, boolean z) {
    }

    /**
     * Like emitPlayerStarted and emitPlayerCreated, takes only the listener and the event time, so
     * calling these in any order or repeatedly has the same effect, which is none.
     */
    public static void emitPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitPlayerStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitPlayerCreated(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void emitSeekProcessed(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Has the same signature as emitRepeatMode; neither records the int, so both leave the
     * listener unnotified.
     */
    public static void emitRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }
}
