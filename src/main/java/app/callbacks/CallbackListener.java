package app.callbacks;

/**
 * Marker interface that BaseCallbackListener extends; its callers call no members on it.
 */
public interface CallbackListener {}
