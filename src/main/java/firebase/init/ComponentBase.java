/*
 * Empty abstract class with no members; it cannot itself be instantiated.
 */
package firebase.init;

public abstract class ComponentBase {
}
