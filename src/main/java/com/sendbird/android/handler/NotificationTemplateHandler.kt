package com.sendbird.android.handler

/**
 * A handler for a notification template.
 */
public interface NotificationTemplateHandler
