/*
 * Callable that runs an authentication call with five stored values. The constructor used fixes
 * which of two static methods it calls. Both paths receive the handler, chat main object, app id,
 * user id and access token in the same order.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.AuthenticationHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;

import java.util.concurrent.Callable;

// Runs the authentication task of either SendbirdChat or SendbirdChatMain, selected by kind.
public final class AuthenticateTask implements Callable<Object> {
  public final int kind;

  public final AuthenticationHandler authHandler;
  public final SendbirdChatMain chatMain;
  public final String appId;
  public final String userId;
  public final String accessToken;

  /**
   * This handler-first overload sets kind 0, which routes call() to SendbirdChat.d.
   */
  public AuthenticateTask(AuthenticationHandler authHandler, SendbirdChatMain chatMain, String appId, String userId, String accessToken) {
    this.kind = 0;
    this.authHandler = authHandler;
    this.chatMain = chatMain;
    this.appId = appId;
    this.userId = userId;
    this.accessToken = accessToken;
  }

  /**
   * This chat-main-first overload sets kind 1. Since no constructor sets another value, the
   * default branch only ever sees 1.
   */
  public AuthenticateTask(SendbirdChatMain chatMain, String appId, String userId, String accessToken, AuthenticationHandler authHandler) {
    this.kind = 1;
    this.chatMain = chatMain;
    this.appId = appId;
    this.userId = userId;
    this.accessToken = accessToken;
    this.authHandler = authHandler;
  }

  @Override
  public final Object call() {
    final int _kind = this.kind;
    final String _userId = this.userId;
    final String _appId = this.appId;
    final SendbirdChatMain _chatMain = this.chatMain;
    final AuthenticationHandler _authHandler = this.authHandler;
    final String _accessToken = this.accessToken;
    switch (_kind) {
      case 0:
        {
          return SendbirdChat.d(_authHandler, _chatMain, _appId, _userId, _accessToken);
        }
      default:
        {
          return SendbirdChatMain.e(_authHandler, _chatMain, _appId, _userId, _accessToken);
        }
    }
  }
}
