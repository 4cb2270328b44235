/*
 * Adapts one stored target into a three-argument Kotlin function, where kind picks which static
 * handler receives the target and the arguments; invoke returns that handler's result.
 */
package app.coroutines.lambdas;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CoroutineTriggerAdapter implements Function3 {
    public final int kind;

    /**
     * target must have the type that the chosen kind casts it to, or invoke throws
     * ClassCastException.
     */
    public CoroutineTriggerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                // p0 must be a Throwable and p2 a CoroutineContext, while p1 passes through
                // uncast.
                return CancellableContinuationImpl.a((Function1) target, (Throwable) p0, p1, (CoroutineContext) p2);
            case 1:
                BufferedChannel bufferedChannel = (BufferedChannel) target;
                // p0 goes only to this check and is not forwarded; p1 and p2 are passed on uncast.
                unnamed.Checks.checkValue(p0);
                return BufferedChannel.b(bufferedChannel, p1, p2);
            case 2:
                MutexImpl mutexImpl = (MutexImpl) target;
                // Follows the same pattern as kind 1, applied to a MutexImpl target.
                unnamed.Checks.checkValue(p0);
                return MutexImpl.b(mutexImpl, p1, p2);
            default:
                // Every kind above 2, and any negative kind, lands here, and p1 must then be a
                // Unit.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) target, (Throwable) p0, (Unit) p1, (CoroutineContext) p2);
        }
    }
}
