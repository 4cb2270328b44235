/*
 * ResponseHandler that stores three untyped values and, when a Response arrives, casts them to the
 * parameter types of a static method selected by kind, passing the response as the final argument.
 * Typed constructors for kinds 1 and 2 fill the slots for their own branch. The general
 * constructor leaves slot placement to the caller, and a value of the wrong type fails with
 * ClassCastException only inside onResult.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GetMessageChangeLogsHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.network.commands.api.message.UploadFileRequest;
import com.sendbird.android.internal.network.commands.ws.SendSBCommand;
import com.sendbird.android.internal.utils.Response;

import kotlin.jvm.functions.Function1;

// Passes a response, together with three captured values, to one of several targets selected by kind.
public final class ResponseDispatcher implements ResponseHandler {
  public final int kind;

  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Kind is not range-checked, so any value other than 0 to 5 goes to RequestQueueImpl.a.
   */
  public ResponseDispatcher(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 1 keeps the channel in second, the option in third and the handler in first, the order
   * case 1 casts them back from.
   */
  public ResponseDispatcher(GroupChannel channel, GroupChannel.PushTriggerOption option, CompletionHandler handler) {
    this.kind = 1;
    this.second = channel;
    this.third = option;
    this.first = handler;
  }

  /**
   * Kind 2 stores the text in third, so case 2 reads it back as the first argument of
   * OpenChannel.x.
   */
  public ResponseDispatcher(String text, OpenChannel channel, CompletionHandler handler) {
    this.kind = 2;
    this.third = text;
    this.second = channel;
    this.first = handler;
  }

  @Override
  public final void onResult(Response resp) {
    final int _kind = this.kind;
    final Object _first = this.first;
    final Object _second = this.second;
    final Object _third = this.third;
    switch (_kind) {
      case 0:
        {
          SendbirdChat.v((CompletionHandler) _first, (SendbirdChatMain) _second, (String) _third, resp);
          return;
        }
      case 1:
        {
          GroupChannel.r((GroupChannel) _second, (GroupChannel.PushTriggerOption) _third, (CompletionHandler) _first, resp);
          return;
        }
      case 2:
        {
          OpenChannel.x((String) _third, (OpenChannel) _second, (CompletionHandler) _first, resp);
          return;
        }
      case 3:
        {
          // Kinds 3, 4 and 5 all call MessageManagerImpl, but unlike 3 and 4, case 5 expects the
          // manager in second and a Function1 in first.
          MessageManagerImpl.e((MessageManagerImpl) _first, (BaseChannel) _second, (GetMessageChangeLogsHandler) _third, resp);
          return;
        }
      case 4:
        {
          MessageManagerImpl.h((MessageManagerImpl) _first, (BaseChannel) _second, (BaseMessagesHandler) _third, resp);
          return;
        }
      case 5:
        {
          MessageManagerImpl.a((Function1) _first, (MessageManagerImpl) _second, (UploadFileRequest) _third, resp);
          return;
        }
      case 6:
      default:
        {
          RequestQueueImpl.a((ResponseHandler) _first, (RequestQueueImpl) _second, (SendSBCommand) _third, resp);
          return;
        }
    }
  }
}
