/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package app.handlers3;

public abstract class ListenerBase {}
