/*
 * Gives Kotlin's zero-argument Function0 a Java interface name, adding no members.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface NullaryCallback extends Function0 {}
