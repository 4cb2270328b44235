package com.ixtatro.shoppercore.utils;

/**
 * Action run when an AppUtils animation ends, for callers whose action returns a value (Kotlin
 * Unit). It is also a Runnable, so a null callback picks this overload of AppUtils.getAnimation.
 */
public interface AnimationEndCallback extends Runnable {
    Object invoke();

    @Override
    default void run() {
        invoke();
    }
}
