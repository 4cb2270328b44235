/*
 * Callable that performs a connect call with a handler, a chat main object and five strings. The
 * constructor overload used decides whether call() delegates to SendbirdChat.w or
 * SendbirdChatMain.d and returns its result.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;

import java.util.concurrent.Callable;

// Runs the connect task of either SendbirdChat or SendbirdChatMain, selected by kind.
public final class ConnectWithHandlerTask implements Callable<Object> {
  /**
   * Only the two constructors write this field, setting 0 or 1, so those are the only values
   * call() ever sees.
   */
  public final int kind;

  public final ConnectHandler connectHandler;
  public final SendbirdChatMain chatMain;
  public final String appId;
  public final String userId;
  public final String accessToken;
  public final String sessionToken;
  public final String deviceId;

  public ConnectWithHandlerTask(ConnectHandler connectHandler, SendbirdChatMain chatMain, String appId, String userId, String accessToken, String sessionToken, String deviceId) {
    this.kind = 0;
    this.connectHandler = connectHandler;
    this.chatMain = chatMain;
    this.appId = appId;
    this.userId = userId;
    this.accessToken = accessToken;
    this.sessionToken = sessionToken;
    this.deviceId = deviceId;
  }

  /**
   * Takes the same values as the other overload with the handler moved last, and this ordering is
   * what sets kind 1.
   */
  public ConnectWithHandlerTask(SendbirdChatMain chatMain, String appId, String userId, String accessToken, String sessionToken, String deviceId, ConnectHandler connectHandler) {
    this.kind = 1;
    this.chatMain = chatMain;
    this.appId = appId;
    this.userId = userId;
    this.accessToken = accessToken;
    this.sessionToken = sessionToken;
    this.deviceId = deviceId;
    this.connectHandler = connectHandler;
  }

  @Override
  public final Object call() {
    final int _kind = this.kind;
    switch (_kind) {
      case 0:
        {
          // Case 0 passes the fields straight from this instance, and both branches use the same
          // argument order, handler first.
          return SendbirdChat.w(this.connectHandler, this.chatMain, this.appId, this.userId, this.accessToken, this.sessionToken, this.deviceId);
        }
      // Reached only for kind 1, and the local copies below are passed in the same order as in
      // case 0.
      default:
        {
          final SendbirdChatMain _chatMain = this.chatMain;
          final String _appId = this.appId;
          final String _userId = this.userId;
          final String _accessToken = this.accessToken;
          final String _sessionToken = this.sessionToken;
          final String _deviceId = this.deviceId;
          final ConnectHandler _connectHandler = this.connectHandler;
          return SendbirdChatMain.d(_connectHandler, _chatMain, _appId, _userId, _accessToken, _sessionToken, _deviceId);
        }
    }
  }
}
