// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly.util.animation.emitters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Source of confetti particles: advanced by {@link #update(float)} until {@link #isFinished()}; {@link #onBurst} creates one particle. */
public abstract class Emitter {
    public Function0<Unit> onBurst;

    public abstract boolean isFinished();

    public abstract void update(float deltaTime);
}
