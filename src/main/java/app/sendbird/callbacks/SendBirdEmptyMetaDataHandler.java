/*
 * Metadata callback with an empty body, so results and errors alike are dropped.
 */
package app.sendbird.callbacks;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MetaDataHandler;

import java.util.Map;

public final class SendBirdEmptyMetaDataHandler implements MetaDataHandler {
    @Override // com.sendbird.android.handler.MetaDataHandler
    public final void onResult(Map<String, String> metaDataMap, SendbirdException e) {
    }
}
