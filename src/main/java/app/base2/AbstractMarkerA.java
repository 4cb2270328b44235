/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package app.base2;

public abstract class AbstractMarkerA {
}
