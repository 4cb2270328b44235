/*
 * Adds no members of its own and only extends ViewClickListener.
 */
package events.contracts;

public interface EventHandler extends ViewClickListener {
}
