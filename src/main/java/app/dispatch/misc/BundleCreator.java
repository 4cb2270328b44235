/*
 * Restores DefaultTrackSelector objects from a Bundle, with kind choosing which type is rebuilt.
 */
package app.dispatch.misc;

import android.os.Bundle;

import com.appsamurai.storyly.exoplayer2.common.Bundleable;
import com.appsamurai.storyly.exoplayer2.core.trackselection.DefaultTrackSelector;

public final class BundleCreator implements Bundleable.Creator {

    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Only kind 0 yields Parameters; every other value, negatives included, falls through to
        // SelectionOverride.
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }
}
