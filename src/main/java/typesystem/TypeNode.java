/*
 * Is an empty interface extending TypeBase; CapturedType and SimpleType extend it.
 */
package typesystem;

public interface TypeNode extends TypeBase {
}
