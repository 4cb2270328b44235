/*
 * Declares an empty public interface that has no members to implement.
 */
package com.sendbird.android.handler

public interface FileUploadHandler
