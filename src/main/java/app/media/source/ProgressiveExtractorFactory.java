/*
 * Wraps an ExtractorsFactory as a ProgressiveMediaExtractor.Factory; it only stores the factory it
 * is given and declares no methods of its own.
 */
package app.media.source;

import com.appsamurai.storyly.exoplayer2.core.source.ProgressiveMediaExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;

public final class ProgressiveExtractorFactory implements ProgressiveMediaExtractor.Factory {

    public final ExtractorsFactory extractorsFactory;

    public ProgressiveExtractorFactory(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
