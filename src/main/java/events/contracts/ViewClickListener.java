package events.contracts;

/**
 * Marker type that {@link EventHandler} extends; it declares no members.
 */
public interface ViewClickListener {
}
