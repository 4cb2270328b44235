package com.sendbird.android.handler

/**
 * A handler for a notification Template list.
 */
public interface NotificationTemplateListHandler
