/*
 * Gives Kotlin's one-argument Function1 a Java interface name, adding no members.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1 {}
