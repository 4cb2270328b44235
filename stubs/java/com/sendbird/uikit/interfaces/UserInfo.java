// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
