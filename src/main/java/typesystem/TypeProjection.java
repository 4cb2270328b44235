/*
 * Adds nothing to TypeArgument and reaches TypeBase through it.
 */
package typesystem;

public interface TypeProjection extends TypeArgument {
}
