/*
 * Gives rx Action1 a second interface name, adding no members.
 */
package app.rx;

import rx.functions.Action1;

public interface Action1Callback extends Action1 {}
