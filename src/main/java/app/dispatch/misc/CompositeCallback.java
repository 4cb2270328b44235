/*
 * One holder of owner, payload and a flag serves four unrelated callback interfaces. Each entry
 * point casts owner and payload to the types its target expects and forwards them with the flag to
 * a static helper. The interface the instance is invoked through decides what the fields mean, so
 * an instance built for one path throws ClassCastException if called through another. No field
 * changes after construction.
 */
package app.dispatch.misc;

import com.appsamurai.storyly.exoplayer2.common.source.TrackGroup;
import com.appsamurai.storyly.exoplayer2.core.trackselection.DefaultTrackSelector;
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.huawei.hms.maps.HuaweiMap;
import com.sendbird.android.collection.GroupChannelCollection;
import com.sendbird.android.internal.channel.ChannelRepository;
import com.sendbird.android.internal.utils.Either;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeCallback implements DefaultTrackSelector.TrackInfo.Factory, HuaweiMap.OnCameraIdleListener, SuccessContinuation, ChannelRepository.ChannelChangeLogsHandler {

    public final Object owner;
    public final Object payload;
    public final boolean enabled;

    /**
     * The two constructors differ only in parameter order and store the same three fields.
     */
    public CompositeCallback(Object owner, boolean enabled, Object payload) {
        this.owner = owner;
        this.enabled = enabled;
        this.payload = payload;
    }

    public CompositeCallback(Object owner, Object payload, boolean enabled) {
        this.owner = owner;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Change-log path: owner must be a GroupChannelCollection and payload a Function1, and the
     * Either result goes unchanged to GroupChannelCollection.d.
     */
    public final void a(Either result) {
        GroupChannelCollection collection = (GroupChannelCollection) this.owner;
        final Function1 handler = (Function1) this.payload;
        GroupChannelCollection.d(collection, this.enabled, handler, result);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector) this.owner, (DefaultTrackSelector.Parameters) this.payload, this.enabled, rendererIndex, group, formatSupport);
    }

    @Override
    public final void onCameraIdle() {
        FragmentMyLocation.HuaweiMapHandler.onHuaweiCameraIdle((FragmentMyLocation.HuaweiMapHandler) this.owner, (Function2) this.payload, this.enabled);
    }

    @Override
    public final Task then(Object result) {
        ConfigContainer container = (ConfigContainer) this.payload;
        Void unused = (Void) result;
        ConfigCacheClient cacheClient = (ConfigCacheClient) this.owner;
        return ConfigCacheClient.b(cacheClient, this.enabled, container, unused);
    }
}
