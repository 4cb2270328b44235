// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.user;

public class RestrictedUser extends User {
    public RestrictedUser(String userId) {
        super(userId);
    }
}
