/*
 * Declares an empty abstract base class whose only member is a public no-argument constructor.
 */
package base;

public abstract class AbstractBase {

    public AbstractBase() {
    }
}
