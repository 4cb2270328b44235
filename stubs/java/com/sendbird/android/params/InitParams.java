// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.params;

import android.content.Context;

public class InitParams {
    private final String appId;
    private final Context context;
    private final boolean useCaching;

    public InitParams(String appId, Context context, boolean useCaching) {
        this.appId = appId;
        this.context = context;
        this.useCaching = useCaching;
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public boolean getUseCaching() {
        return useCaching;
    }
}
