/*
 * Callable that holds five untyped values and, on call(), casts them to the parameter types of one
 * static method chosen by kind, then returns that method's result. The slot each value must occupy
 * depends on the kind, so a constructor caller has to match kind and slot order exactly. A value
 * of the wrong type fails with ClassCastException only when call() runs, not at construction.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler;
import com.sendbird.android.internal.network.commands.ws.SendSBCommand;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;

import java.util.List;
import java.util.concurrent.Callable;

// Runs one of several tasks on five captured values, selected by kind.
public final class ConnectTask implements Callable<Object> {
  public final int kind;

  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * This typed overload for kind 1 stores each argument in the slot that case 1 reads it from, for
   * example chatMain into third and handler into first.
   */
  public ConnectTask(SendbirdChatMain chatMain, SendbirdException error, String value, ConnectHandler handler, User user) {
    this.kind = 1;
    this.third = chatMain;
    this.fourth = error;
    this.second = value;
    this.first = handler;
    this.fifth = user;
  }

  /**
   * In this general overload kind is not checked, and any value other than 0 to 3 runs the
   * ChatNotificationListAdapter branch.
   */
  public ConnectTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public final Object call() throws InterruptedException {
    final int _kind = this.kind;
    final Object _first = this.first;
    final Object _second = this.second;
    final Object _third = this.third;
    final Object _fourth = this.fourth;
    final Object _fifth = this.fifth;
    switch (_kind) {
      case 0:
        {
          // Kind 0 reads the four later slots as strings.
          return SendbirdChat.u((ConnectHandler) _first, (String) _second, (String) _third, (String) _fourth, (String) _fifth);
        }
      case 1:
        {
          // Slots are passed out of order here (third, fourth, second, first, fifth), matching how
          // the typed constructor filled them.
          return SendbirdChatMain.c((SendbirdChatMain) _third, (SendbirdException) _fourth, (String) _second, (ConnectHandler) _first, (User) _fifth);
        }
      case 2:
        {
          // The fifth slot goes through uncast, as a plain Object.
          return MessageManagerImpl.j((BaseMessage) _first, (SendbirdException) _second, (MessageManagerImpl) _third, (BaseChannel) _fourth, _fifth);
        }
      case 3:
        {
          return RequestQueueImpl.b((CommandFallbackApiHandler) _first, (ResponseHandler) _second, (SendbirdException) _third, (RequestQueueImpl) _fourth, (SendSBCommand) _fifth);
        }
      case 4:
      default:
        {
          return ChatNotificationListAdapter.d((ChatNotificationListAdapter) _first, (List) _second, (List) _third, (GroupChannel) _fourth, (OnMessageListUpdateHandler) _fifth);
        }
    }
  }
}
