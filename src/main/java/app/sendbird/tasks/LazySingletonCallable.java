/*
 * Callable whose result is SendbirdChat.l() for kind 0 and AndroidSchedulers.a() for kind 1 or any
 * other value, since 1 shares the default branch.
 */
package app.sendbird.tasks;

import com.sendbird.android.SendbirdChat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

// Returns one of two lazily created values, selected by kind.
public final class LazySingletonCallable implements Callable<Object> {
  public final int kind;

  public LazySingletonCallable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        return SendbirdChat.l();
      case 1:
      default:
        return AndroidSchedulers.a();
    }
  }
}
