package app.sendbird.callbacks;

import com.sendbird.android.handler.MetaDataHandler;

/**
 * Declares no fields or methods of its own beyond implementing MetaDataHandler.
 */
public final class SendBirdEmptyMetaDataHandler implements MetaDataHandler {
}
