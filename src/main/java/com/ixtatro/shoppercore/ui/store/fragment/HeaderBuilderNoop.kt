package com.ixtatro.shoppercore.ui.store.fragment

/**
 * No-op header builder callback.
 */
object HeaderBuilderNoop : Function0<Unit> {
    /**
     * Does nothing and returns Unit, so invoking it has no side effects.
     */
    override fun invoke() {
        // Intentionally empty
    }
}
