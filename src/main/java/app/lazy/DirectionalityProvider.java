/*
 * Exposes CharDirectionality.a() as a no-argument Kotlin function and calls it again on every
 * invoke.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class DirectionalityProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CharDirectionality.a();
    }
}
