// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import java.util.Map;

public interface MetaDataHandler {
    void onResult(Map<String, String> metaDataMap, SendbirdException e);
}
