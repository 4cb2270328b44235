/*
 * Abstract, so it cannot be instantiated. Its only member is a static input-format report that
 * takes a listener and a format and ignores both.
 */
package video;

import com.appsamurai.storyly.exoplayer2.common.Format;
import com.appsamurai.storyly.exoplayer2.core.video.VideoRendererEventListener;

public abstract class VideoRendererEventHelper {

    // Intentionally does nothing
    public static void reportInputFormat(
            VideoRendererEventListener listener, Format format) {
    }
}
