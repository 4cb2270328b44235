/*
 * Is an empty interface with neither a supertype nor any members.
 */
package typesystem;

public interface TypeMarker {
}
