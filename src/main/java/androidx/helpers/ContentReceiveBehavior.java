/*
 * Stateless content-receive behavior that hands each incoming ContentInfoCompat to ViewCompat's a
 * and returns that method's result.
 */
package androidx.helpers;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.a(contentInfoCompat);
    }
}
