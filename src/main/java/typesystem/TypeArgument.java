/*
 * Is an empty interface extending TypeBase; TypeProjection builds on it.
 */
package typesystem;

public interface TypeArgument extends TypeBase {
}
