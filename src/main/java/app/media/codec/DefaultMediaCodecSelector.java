/*
 * Declares a final MediaCodecSelector implementation that adds no members of its own.
 */
package app.media.codec;

import com.appsamurai.storyly.exoplayer2.core.mediacodec.MediaCodecSelector;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {
}
