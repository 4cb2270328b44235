/*
 * A stateless singleton object that can be used wherever an EventHandler is expected.
 */
package com.sendbird.android.internal.command

import events.contracts.EventHandler

internal object EnterBackgroundCommand : EventHandler
