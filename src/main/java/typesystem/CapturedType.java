/*
 * Adds no members and only marks a subtype of TypeNode.
 */
package typesystem;

public interface CapturedType extends TypeNode {
}
