/*
 * CompletionHandler wrapper whose onResult passes the wrapped handler and the received
 * SendbirdException to a static method on SendbirdChat, BaseChannel or OpenChannel, chosen by the
 * kind given at construction.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

// Passes a completion result to one of several targets, selected by kind.
public final class ChannelErrorCallback implements CompletionHandler {
  public final int kind;

  public final CompletionHandler handler;

  public ChannelErrorCallback(CompletionHandler handler, int kind) {
    this.kind = kind;
    this.handler = handler;
  }

  @Override
  public final void onResult(SendbirdException se) {
    final int _kind = this.kind;
    final CompletionHandler _handler = this.handler;
    switch (_kind) {
      case 0:
        {
          SendbirdChat.j(_handler, se);
          return;
        }
      case 1:
        {
          // Kinds 1 and 2 both target BaseChannel but go through different methods, d and l.
          BaseChannel.d(_handler, se);
          return;
        }
      case 2:
        {
          BaseChannel.l(_handler, se);
          return;
        }
      case 3:
      // Default shares the case 3 branch, so any unlisted kind, such as 7, goes to OpenChannel.v.
      default:
        {
          OpenChannel.v(_handler, se);
          return;
        }
    }
  }
}
