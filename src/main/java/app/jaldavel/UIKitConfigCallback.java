/*
 * Callback that forwards a UIKit configuration result, either the configuration or a
 * SendbirdException, to UIKitConfigRepository.b. It passes these along with an AtomicReference
 * pair and a CountDownLatch received at construction.
 */
package app.jaldavel;

import com.sendbird.android.config.UIKitConfiguration;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UIKitConfigurationHandler;
import com.sendbird.uikit.internal.singleton.UIKitConfigRepository;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class UIKitConfigCallback implements UIKitConfigurationHandler {
  public final AtomicReference configRef;

  public final AtomicReference errorRef;

  public final CountDownLatch latch;

  public UIKitConfigCallback(AtomicReference configRef, AtomicReference errorRef, CountDownLatch latch) {
    this.configRef = configRef;
    this.errorRef = errorRef;
    this.latch = latch;
  }

  /**
   * The references and latch are the same objects the creator passed in, so whoever holds them
   * sees anything b does with them.
   */
  public final void a(UIKitConfiguration config, SendbirdException se) {
    AtomicReference errorRef = this.errorRef;
    CountDownLatch latch = this.latch;
    UIKitConfigRepository.b(configRef, errorRef, latch, config, se);
  }
}
