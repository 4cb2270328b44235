package typesystem;

/**
 * Common marker of type nodes and type arguments; it declares no members.
 */
public interface TypeBase {
}
