/*
 * Provides three static methods that take a metadata entry. The two getters return null for every
 * entry, so callers must cope with a null array and Format, and populateMetadata leaves the
 * builder unchanged.
 */
package storyly.metadata;

import com.appsamurai.storyly.exoplayer2.common.Format;
import com.appsamurai.storyly.exoplayer2.common.MediaMetadata;
import com.appsamurai.storyly.exoplayer2.common.metadata.Metadata;

public abstract class MetadataConverters {
    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }

    public static Format getEntryFormat(Metadata.Entry entry) {
        return null;
    }

    public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }
}
