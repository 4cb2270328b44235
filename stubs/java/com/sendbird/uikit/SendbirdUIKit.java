// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit;

import android.content.Context;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.params.UserUpdateParams;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;

public class SendbirdUIKit {
    private static SendbirdUIKitAdapter adapter;
    private static ThemeMode defaultThemeMode = ThemeMode.Light;

    public enum ThemeMode {
        Light, Dark
    }

    public static void init(SendbirdUIKitAdapter adapter, Context context) {
        SendbirdUIKit.adapter = adapter;
        SendbirdChat.init(new InitParams(adapter.getAppId(), context.getApplicationContext(), true), adapter.getInitResultHandler());
    }

    /**
     * The mode is only stored here and nothing reads it, whereas in the UIKit it sets the theme
     * its screens use.
     */
    public static void setDefaultThemeMode(ThemeMode themeMode) {
        defaultThemeMode = themeMode;
    }

    public static void connect(ConnectHandler handler) {
        UserInfo userInfo = adapter != null ? adapter.getUserInfo() : null;
        if (userInfo == null) {
            throw new IllegalStateException("SendbirdUIKit is not initialized.");
        }
        SendbirdChat.connect(userInfo.getUserId(), adapter.getAccessToken(), (user, e) -> {
            if (e == null && user != null) {
                UserUpdateParams params = new UserUpdateParams();
                params.setNickname(userInfo.getNickname());
                params.setProfileImageUrl(userInfo.getProfileUrl());
                SendbirdChat.updateCurrentUserInfo(params, null);
            }
            if (handler != null) handler.onConnected(user, e);
        });
    }
}
