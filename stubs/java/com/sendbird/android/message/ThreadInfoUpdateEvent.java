// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

public class ThreadInfoUpdateEvent {
}
