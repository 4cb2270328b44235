/*
 * Each of the three interface callbacks calls a different static method of AnalyticsDeferredProxy
 * with the stored proxy as the first argument. The bridge holds no state beyond that one
 * reference.
 */
package app.crashlytics.bridge;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Forwards breadcrumb registration, analytics events and deferred provider callbacks to an
 * {@link AnalyticsDeferredProxy}.
 */
public final class AnalyticsBreadcrumbBridge
    implements BreadcrumbSource,
        AnalyticsEventLogger,
        Deferred.DeferredHandler {

  public final AnalyticsDeferredProxy analyticsProxy;

  public AnalyticsBreadcrumbBridge(AnalyticsDeferredProxy analyticsProxy) {
    this.analyticsProxy = analyticsProxy;
  }

  @Override
  public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    // Registration goes to static c, handle below uses a and logEvent uses b, each passing its own
    // arguments unchanged after the proxy.
    AnalyticsDeferredProxy.c(analyticsProxy, handler);
  }

  @Override
  public final void handle(Provider provider) {
    AnalyticsDeferredProxy.a(analyticsProxy, provider);
  }

  @Override
  public final void logEvent(String name, Bundle params) {
    AnalyticsDeferredProxy.b(analyticsProxy, name, params);
  }
}
