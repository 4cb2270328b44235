/*
 * Static wrappers over platform media and graphics calls that make video thumbnails from a file
 * and blend-mode colour filters.
 */
package app.thumbnails;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;
import java.io.IOException;

public abstract class MediaCompatUtils {
    public static void noOp() {
    }

    public static Bitmap createVideoThumbnail(File file, Size dimensions) throws IOException {
        // No cancellation signal is passed, so extraction cannot be cancelled, and it may throw
        // IOException.
        return ThumbnailUtils.createVideoThumbnail(file, dimensions, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
