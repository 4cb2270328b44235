/*
 * Holds two objects and an int and serves as a ListenerSet event, a synchronization critical
 * section, a payment request executor or a completion handler. Each entry point casts the two
 * objects to the types its static target needs and passes the int along. An instance works only
 * through the interface whose types match what it was built with; any other entry point throws
 * ClassCastException at its cast.
 */
package analytics.dispatch;

import android.os.IInterface;

import com.appsamurai.storyly.exoplayer2.common.MediaItem;
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.modules.MemberListModule;

// Shared callback: each interface reads the same fields as different types.
public final class MultiCallbackBinding implements ListenerSet.Event, SynchronizationGuard.CriticalSection, PartnerRequest.RequestExecutor, OnCompleteHandler {
  public final Object payload;
  public final Object target;
  public final int index;

  /**
   * Typed constructor for the request-executor path: it stores a CustomSheet target and a String
   * payload, which handleRequest later casts back.
   */
  public MultiCallbackBinding(CustomSheet target, int index, String payload) {
    this.target = target;
    this.index = index;
    this.payload = payload;
  }

  public MultiCallbackBinding(Object target, Object payload, int index) {
    this.target = target;
    this.payload = payload;
    this.index = index;
  }

  @Override
  public Object execute() {
    return Uploader.h(
        (Uploader) target, (TransportContext) payload, index);
  }

  @Override
  public void handleRequest(IInterface binder, PartnerRequest request) {
    // The binder and request supplied by the caller are appended after the three stored values.
    PaymentManager.c(
        (CustomSheet) target, index, (String) payload, binder, request);
  }

  @Override
  public void invoke(Object listener) {
    DefaultAnalyticsCollector.Y(
        (AnalyticsListener.EventTime) target, (MediaItem) payload, index, (AnalyticsListener) listener);
  }

  @Override
  public void onComplete(SendbirdException error) {
    // The error is handed on exactly as received; this callback neither inspects nor filters it.
    MemberListFragment.h(
        (MemberListFragment) target, (MemberListModule) payload, index, error);
  }
}
