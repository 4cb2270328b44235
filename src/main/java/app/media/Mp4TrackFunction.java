/*
 * Guava Function that casts its argument to an MP4 Track and returns the result of a static
 * extractor call on it.
 */
package app.media;

import com.appsamurai.storyly.exoplayer2.extractor.extractor.mp4.Mp4Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.mp4.Track;
import com.google.common.base.Function;

public final class Mp4TrackFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Mp4Extractor.a((Track) obj);
    }
}
