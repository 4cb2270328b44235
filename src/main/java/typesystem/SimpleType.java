/*
 * Is an empty interface that, like CapturedType, only extends TypeNode.
 */
package typesystem;

public interface SimpleType extends TypeNode {
}
