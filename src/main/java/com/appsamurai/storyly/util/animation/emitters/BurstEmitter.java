/*
 * Emits all its particles in one go: the first update call invokes the burst callback count times
 * and marks the emitter finished, and later updates do nothing.
 */
package com.appsamurai.storyly.util.animation.emitters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BurstEmitter extends Emitter {
    public int count;
    public boolean fired;

    @Override
    public boolean isFinished() {
        return this.fired;
    }

    @Override
    public void update(float deltaTime) {
        if (!this.fired) {
            this.fired = true;
            // deltaTime is ignored; a count of zero or less fires nothing but still marks the
            // emitter finished.
            int total = this.count;
            for (int i = 0; i < total; i++) {
                Function0<Unit> onBurst = this.onBurst;
                if (onBurst != null) {
                    onBurst.invoke();
                }
            }
        }
    }
}
