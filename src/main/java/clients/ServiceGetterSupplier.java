/*
 * Zero-argument function that defers one of thirteen unrelated static calls until it is invoked,
 * passing a single stored target as the argument. The kind chosen at construction decides both
 * which call runs and what type the target is cast to, so callers must pair them: kind 0 needs an
 * analytics client, 5 a channel list fragment, 10 a list, and so on. A mismatched target fails
 * with ClassCastException at invoke time, not at construction. The result of the chosen call is
 * returned as is.
 */
package clients;

import com.algolia.client.api.AnalyticsClient;
import com.algolia.client.api.InsightsClient;
import com.algolia.client.api.RecommendClient;
import com.algolia.client.api.SearchClient;
import com.ixtatro.cs.common.DataCache;
import com.ixtatro.cs.ui.CustomChannelListFragment;
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodPicker;
import com.ixtatro.shoppercore.internal.ServiceHelper;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import okio.internal.ResourceFileSystem;

public final class ServiceGetterSupplier implements Function0 {
    public final int kind;
    /**
     * Held as Object because its runtime type depends on kind. It is cast only inside invoke.
     */
    public final Object target;

    public ServiceGetterSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;


        switch(kind) {
            case 0:
                return AnalyticsClient.a((AnalyticsClient) target);
            case 1:
                return InsightsClient.a((InsightsClient) target);
            case 2:
                return RecommendClient.a((RecommendClient) target);
            case 3:
                return SearchClient.a((SearchClient) target);
            case 4:
                return DataCache.createCache((DataCache) target);
            case 5:
                return CustomChannelListFragment.createLoadingDialog((CustomChannelListFragment) target);
            case 6:
                return EPGPaymentMethodPicker.confirmSelection((EPGPaymentMethodPicker) target);
            case 7:
                return ServiceHelper.runDismissLambda((ServiceHelper) target);
            case 8:
                return OkHttpEngineKt.c((OutgoingContent) target);
            case 9:
                return DelegatedCall.a((ByteReadChannel) target);
            case 10:
                return Url.f((List) target);
            case 11:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) target);
            // Every kind above 11, and any negative kind, lands here and expects a resource file
            // system target.
            default:
                return ResourceFileSystem.a((ResourceFileSystem) target);
        }
    }
}
