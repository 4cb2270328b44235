/*
 * Supplies a value from HttpClientEngineBase on demand: invoke calls one of two static methods
 * with the captured engine and returns that method's result, with the choice fixed by variant.
 */
package ktor.engine;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class EngineSupplier implements Function0 {
    public final int variant;
    public final HttpClientEngineBase engine;

    public EngineSupplier(HttpClientEngineBase engine, int i) {
        this.variant = i;
        this.engine = engine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        HttpClientEngineBase engine = this.engine;
        // 0 selects b; any other value selects a.
        switch (i) {
            case 0:
                return HttpClientEngineBase.b(engine);
            default:
                return HttpClientEngineBase.a(engine);
        }
    }
}
