/*
 * Empty abstract class that declares no members, so subclasses inherit nothing from it.
 */
package app.base3;

public abstract class AbstractBase {
}
