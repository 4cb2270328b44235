/*
 * Provides one Comparator whose ordering rule is chosen by an integer at construction, with each
 * comparison delegated to a static method on the element type being sorted. Kinds 0 to 4 pick
 * explicit rules, and any other value uses the cached-channel ordering.
 */
package compose.layout;

import androidx.compose.ui.node.LayoutNode;

import com.appsamurai.storyly.exoplayer2.extractor.metadata.mp4.SlowMotionData;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.sendbird.android.caching.CachedBaseChannelInfo;
import com.sendbird.android.internal.caching.ChannelCacheManager;

import java.io.File;
import java.util.Comparator;

/**
 * Declared as a raw Comparator, so element types are only checked by the casts inside compare.
 * Sorting the wrong element type throws ClassCastException during the sort.
 */
public final class LayoutComparator implements Comparator {
    public final int kind;

    public LayoutComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return LayoutNode.a((LayoutNode) first, (LayoutNode) second);
            case 1:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
            case 2:
                // Kind 2 uses natural Integer order. A null first element throws
                // NullPointerException from compareTo.
                return ((Integer) first).compareTo((Integer) second);
            case 3:
                // Kinds 3 and 4 both compare File objects but through different methods, which
                // gives two separate orderings for the same element type.
                return CrashlyticsReportPersistence.c((File) first, (File) second);
            case 4:
                return CrashlyticsReportPersistence.a((File) first, (File) second);
            default:
                return ChannelCacheManager.a((CachedBaseChannelInfo) first, (CachedBaseChannelInfo) second);
        }
    }
}
