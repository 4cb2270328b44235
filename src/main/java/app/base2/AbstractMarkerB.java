/*
 * Abstract class declaring no members; it cannot be instantiated directly.
 */
package app.base2;

public abstract class AbstractMarkerB {
}
