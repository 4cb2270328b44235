/*
 * Implements five unrelated callback interfaces, from Volley, the Android transport runtime,
 * Google Play services tasks, Samsung Pay and Sendbird, so one class can be registered with
 * whichever of them its captured values suit. Each interface method casts the captured values to
 * the types its static target expects and appends the callback's own arguments after them. Which
 * method can work depends on what was stored: a value of the wrong type makes that method throw
 * ClassCastException on its first call, not at construction.
 */
package callbacks;

import android.os.IInterface;

import com.android.volley.Response;
import com.appsamurai.storyly.data.e0;
import com.appsamurai.storyly.storylypresenter.storylylayer.d;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;
import com.samsung.android.sdk.samsungpay.v2.service.ServiceManager;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener;
import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.internal.caching.sync.BaseSync;
import com.sendbird.android.internal.caching.sync.ChannelSync;
import com.sendbird.android.internal.caching.sync.ChannelSyncResult;
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl;

import org.json.JSONObject;

// Holds three captured values and forwards each callback to its static handler.
public final class DelegatingCallback
        implements Response.Listener,
        SynchronizationGuard.CriticalSection,
        Continuation,
        PartnerRequest.RequestExecutor,
        BaseSync.RunLoopHandler {

    /**
     * Typed as Object so the same slot can hold receivers from different libraries; the callback
     * method that reads a slot decides its meaning.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // The Volley response is cast to JSONObject, so this listener only fits a request whose
        // response type is JSONObject.
        d.a((e0) this.first, (d) this.second, (String) this.third, (JSONObject) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Whatever the static method returns becomes the result of the critical section.
        return DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The incoming task is passed last, after the two tasks captured at construction.
        return FirebaseRemoteConfig.e((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.PartnerRequest.RequestExecutor
    public final void handleRequest(IInterface iInterface, PartnerRequest partnerRequest) {
        ServiceManager.b((ServiceManager) this.first, (RequestType[]) this.second, (UserInfoListener) this.third, iInterface, partnerRequest);
    }

    @Override // com.sendbird.android.internal.caching.sync.BaseSync.RunLoopHandler
    public final void onNext(Object obj) {
        ChannelSyncManagerImpl.c((ChannelSyncManagerImpl) this.first, (GroupChannelListQueryOrder) this.second, (ChannelSync) this.third, (ChannelSyncResult) obj);
    }
}
