/*
 * Static helper that builds a WindowInsets.Builder seeded from existing insets.
 */
package androidx.helpers;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
