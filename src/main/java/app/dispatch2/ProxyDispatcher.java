/*
 * Bundles many single-method callbacks from the player, messaging, remote-config, maps and pay
 * libraries into one class whose behaviour is fixed by the integer kind given at construction.
 * Each interface method switches on kind and forwards its argument, cast to the type that branch
 * expects, to a static method elsewhere. The default branch takes every kind that the method does
 * not list. Some methods ignore kind and always forward to one target. A caller must pick the kind
 * that matches the interface the instance is used through, since the same number selects unrelated
 * branches in different methods.
 */
package app.dispatch2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import app.drm.ContextLookup;
import app.extractor.ExtractorsFactorySupport;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.appsamurai.storyly.exoplayer2.common.Bundleable;
import com.appsamurai.storyly.exoplayer2.common.text.Cue;
import com.appsamurai.storyly.exoplayer2.common.text.CueGroup;
import com.appsamurai.storyly.exoplayer2.common.trackselection.TrackSelectionOverride;
import com.appsamurai.storyly.exoplayer2.common.trackselection.TrackSelectionParameters;
import com.appsamurai.storyly.exoplayer2.common.util.Consumer;
import com.appsamurai.storyly.exoplayer2.common.util.FlagSet;
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.common.video.ColorInfo;
import com.appsamurai.storyly.exoplayer2.common.video.VideoSize;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.drm.DrmSessionEventListener;
import com.appsamurai.storyly.exoplayer2.core.drm.DrmSessionManager;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.DefaultExtractorsFactory;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.amr.AmrExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.flac.FlacExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.flv.FlvExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.mkv.MatroskaExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.mp3.Mp3Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.mp4.FragmentedMp4Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.mp4.Mp4Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ogg.OggExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ts.Ac3Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ts.Ac4Extractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ts.AdtsExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ts.PsExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.ts.TsExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.extractor.wav.WavExtractor;
import com.appsamurai.storyly.exoplayer2.extractor.metadata.id3.Id3Decoder;
import com.appsamurai.storyly.exoplayer2.hls.playlist.HlsPlaylistTracker;
import com.appsamurai.storyly.storylypresenter.storylylayer.d;
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment;
import com.ixtatro.shoppercore.ui.custom.CollectionDetailsView;
import com.ixtatro.shoppercore.utils.receivers.SmsBroadcastReceiverKt;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.ISSamsungPay;
import com.samsung.android.sdk.samsungpay.v2.ISWatchManager;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.StubBase;
import com.samsung.android.sdk.samsungpay.v2.card.ISCardManager;
import com.samsung.android.sdk.samsungpay.v2.payment.ISMstManager;
import com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.service.ISServiceManager;
import com.sendbird.android.internal.di.ApiClientProvider;
import com.sendbird.android.internal.di.RequestQueueProvider;
import com.sendbird.android.internal.di.WebSocketClientProvider;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.desk.android.Ticket;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

import java.lang.reflect.Constructor;
import java.util.Map;

public final class ProxyDispatcher implements HlsPlaylistTracker.Factory, Response.ErrorListener,
        OnItemLongClickListener, Ticket.SetCustomFieldHandler, GoogleMap.OnCameraIdleListener,
        OnFailureListener, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor,
        Transformer, Continuation, SuccessContinuation, StubBase.StubCaster,
        PartnerRequest.ErrorCatcher, WebSocketClientProvider, RequestQueueProvider,
        ApiClientProvider, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer,
        DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ExtractorsFactory, Id3Decoder.FramePredicate {
    /**
     * Set once in the constructor and never changed, so an instance keeps one routing choice for
     * its life. No range check is made, so an unknown value falls to each method's default branch.
     */
    public final int kind;
    public ProxyDispatcher(int n) {
        this.kind = n;
    }

    /**
     * Frame predicate: kind 19 forwards the five ints to Mp3Extractor.b, and any other kind
     * forwards them to Id3Decoder.a; the boolean comes back unchanged. An instance made with 18,
     * which createExtractors maps to Mp3Extractor.a, still takes the Id3Decoder path here.
     */
    @Override
    public boolean a(int version,  int id0,  int id1, int id2, int id3) {
        switch (kind) {
            default:
                return Id3Decoder.a(version, id0, id1, id2, id3 );
            case 19:
                return Mp3Extractor.b(version, id0, id1, id2, id3);
        }
    }

    /**
     * Casts the object to DrmSessionEventListener.EventDispatcher and fires one event: kind 7
     * means removed, kind 8 means loaded, and every other kind means restored. Any other object
     * type throws ClassCastException before any event is fired.
     */
    @Override
    public void accept(Object object) {
        switch (kind) {
            default:
                ((DrmSessionEventListener.EventDispatcher) object).drmKeysRestored();
                return;
            case 7:
                ((DrmSessionEventListener.EventDispatcher) object).drmKeysRemoved();
                return;
            case 8:
                ((DrmSessionEventListener.EventDispatcher) object).drmKeysLoaded();
                return;

        }
    }

    /**
     * Transform step: kind 11 passes a CrashlyticsReport to
     * DataTransportCrashlyticsReportSender.a, and kind 13 returns the toByteArray of a
     * MessagingClientEventExtension. Every other kind treats the input as a PerfMetric and returns
     * its toByteArray. For example, kind 12 with a PerfMetric yields its bytes, while kind 12 with
     * a CrashlyticsReport throws ClassCastException.
     */
    @Override
    public Object apply(Object object) {
        switch (kind) {
            default:
                return ((PerfMetric) object).toByteArray();
            case 11:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) object);
            case 13:
                return ((MessagingClientEventExtension) object).toByteArray();
        }
    }

    /**
     * Version extractor over a Context: kinds 7, 8 and 9 pick FirebaseCommonRegistrar.b, c and d,
     * and any other kind, such as 0, picks a. The String is returned just as the target gives it.
     */
    public String b(Object object) {
        switch (kind) {
            default:
                return FirebaseCommonRegistrar.a((Context) object);
            case 7:
                return FirebaseCommonRegistrar.b((Context) object);
            case 8:
                return FirebaseCommonRegistrar.c((Context) object);
            case 9:
                return FirebaseCommonRegistrar.d((Context) object);
        }
    }

    /**
     * Constructor supplier: kind 11 returns DefaultExtractorsFactory.b(), and every other kind
     * returns DefaultExtractorsFactory.a(). The raw Constructor is passed through without any
     * check.
     */
    public Constructor c() {
        switch (kind) {
            default:
                return DefaultExtractorsFactory.a();
            case 11:
                return DefaultExtractorsFactory.b();
        }
    }

    /**
     * Success continuation: kind 15 expects a ConfigContainer for FirebaseRemoteConfig.c, and
     * every other kind expects a ConfigFetchHandler.FetchResponse for FirebaseRemoteConfig.b. The
     * target's Task is returned so the chain can go on.
     */
    @Override
    public Task then(Object object) {
        switch (kind) {
            default:
                return FirebaseRemoteConfig.b((ConfigFetchHandler.FetchResponse) object);
            case 15:
                return FirebaseRemoteConfig.c((ConfigContainer) object);
        }
    }

    /**
     * Turns a binder into a service interface through the matching Stub.asInterface. Kinds 17, 18,
     * 19, 20 and 22 each pick one stub, and any other kind, 21 included, falls to
     * ISServiceManager.
     */
    public IInterface castStub(IBinder iBinder) {
        switch (kind) {
            default:
                return ISServiceManager.Stub.asInterface(iBinder);
            case 17:
                return ISSamsungPay.Stub.asInterface(iBinder);
            case 18:
                return ISWatchManager.Stub.asInterface(iBinder);
            case 19:
                return ISCardManager.Stub.asInterface(iBinder);
            case 20:
                return ISMstManager.Stub.asInterface(iBinder);
            case 22:
                return ISPaymentManager.Stub.asInterface(iBinder);
        }
    }

    /**
     * Factory method with no arguments: kinds 13 to 27, except 19, each name one extractor set,
     * with 13 taking the helper's default list. Every other kind, including 0 and 19, returns
     * WavExtractor.a().
     */
    public Extractor[] createExtractors() {
        switch (kind) {
            default:
                return WavExtractor.a();
            case 13:
                return ExtractorsFactorySupport.defaultExtractors();
            case 14:
                return AmrExtractor.a();
            case 15:
                return FlacExtractor.a();
            case 16:
                return FlvExtractor.a();
            case 17:
                return MatroskaExtractor.a();
            case 18:
                return Mp3Extractor.a();
            case 20:
                return FragmentedMp4Extractor.a();
            case 21:
                return Mp4Extractor.b();
            case 22:
                return OggExtractor.a();
            case 23:
                return Ac3Extractor.a();
            case 24:
                return Ac4Extractor.a();
            case 25:
                return AdtsExtractor.a();
            case 26:
                return PsExtractor.a();
            case 27:
                return TsExtractor.a();
        }
    }

    /**
     * Rebuilds a Bundleable from a Bundle: 0 gives Cue, 1 CueGroup, 2 TrackSelectionOverride, 3
     * TrackSelectionParameters and 4 ColorInfo. Any other kind, for example 5, gives VideoSize.
     * Only kind picks the type; the bundle's contents are not inspected here.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            default:
                return VideoSize.a(bundle);
            case 0:
                return Cue.a(bundle);
            case 1:
                return CueGroup.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            case 3:
                return TrackSelectionParameters.fromBundle(bundle);
            case 4:
                return ColorInfo.a(bundle);
        }
    }

    /**
     * Ignores kind: when a listener iteration finishes, casts the listener to AnalyticsListener
     * and hands it, with the flag set, to DefaultAnalyticsCollector.k.
     */
    @Override
    public void invoke(Object object, FlagSet flagSet) {
        DefaultAnalyticsCollector.k((AnalyticsListener)object, flagSet );
    }

    /**
     * Ignores kind and reads no instance state, so every instance behaves the same here.
     */
    @Override
    public void onCameraIdle() {
        CollectionDetailsView.onCameraIdle();
    }

    /**
     * Error catcher: kinds 21, 23 and 24 route to PaymentManager.m, l and r, and all other kinds
     * route to PaymentManager.e. Each target gets the error type, code and bundle unchanged. Case
     * 24 needs no return because it is the last branch.
     */
    @Override
    public void onError(ErrorType errorType,  int code, Bundle bundle) {
        switch (kind) {
            default:
                PaymentManager.e(errorType, code, bundle);
                return;
            case 21:
                PaymentManager.m(errorType, code, bundle);
                return;
            case 23:
                PaymentManager.l(errorType, code, bundle);
                return;
            case 24:
                PaymentManager.r(errorType, code, bundle);
        }
    }

    /**
     * Ignores kind; the VolleyError goes as it is to d.a.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        d.a(volleyError);
    }

    /**
     * Ignores kind and forwards the failure's exception unchanged.
     */
    @Override
    public void onFailure(Exception exception) {
        SmsBroadcastReceiverKt.onStartFailure(exception);
    }

    /**
     * Ignores kind. The item must be a BaseMessage, or the cast throws ClassCastException before
     * the long-press handler runs.
     */
    @Override
    public void onItemLongClick(View view, int position, Object object) {
        SendBirdGroupChannelFragment.Companion.onMessageLongPress(view, position, (BaseMessage) object);
    }

    /**
     * DRM session release, the same for every kind. No per-instance state is touched, so each call
     * reaches ContextLookup.release() again.
     */
    public void release() {
        ContextLookup.release();
    }

    /**
     * Continuation over a finished Task: kind is not read, and the Task goes to
     * FcmBroadcastProcessor.b without being examined here.
     */
    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }

    /**
     * URI-aware overload: passes this instance, the uri and the map to
     * ExtractorsFactorySupport.extractorsFor, so the helper has this instance, and its kind, to
     * work with.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactorySupport.extractorsFor(this, uri, map);
    }
}
