package com.sendbird.android.handler

/**
 * A handler for a message templates result.
 */
public interface MessageTemplatesResultHandler
