// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

public abstract class GroupChannelHandler extends BaseChannelHandler {
}
