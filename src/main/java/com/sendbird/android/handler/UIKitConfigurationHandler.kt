package com.sendbird.android.handler

/**
 * A handler for a UIKit configuration.
 */
public interface UIKitConfigurationHandler
