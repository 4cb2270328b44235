/*
 * Empty abstract class; instances exist only through concrete subclasses.
 */
package app.base2;

public abstract class AbstractMarkerC {
}
