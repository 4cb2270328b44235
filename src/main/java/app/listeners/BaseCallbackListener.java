/*
 * Gives CallbackListener a second interface name without adding any members.
 */
package app.listeners;

import app.callbacks.CallbackListener;

public interface BaseCallbackListener extends CallbackListener {}
