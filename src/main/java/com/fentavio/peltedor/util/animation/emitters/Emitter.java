package com.fentavio.peltedor.util.animation.emitters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Source of confetti particles: advanced by {@link #update(float)} until {@link #isFinished()}; {@link #onBurst} creates one particle. */
public abstract class Emitter {
    public Function0<Unit> onBurst;

    public abstract boolean isFinished();

    public abstract void update(float deltaTime);
}
