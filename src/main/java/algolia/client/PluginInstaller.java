/*
 * Single-argument callback whose only state is kind. invoke casts the argument to the type the
 * chosen static method takes and returns that method's result. The targets take Ktor
 * ClientPluginBuilder values, ClassSerialDescriptorBuilder values for the RecommendHit, Hit and
 * SearchResponse serializers, Android and OkHttp engine objects, ByteReadChannel values for
 * LoggingKt, and Character values for CookieDateParser. One target is InAppFCManager's a, which
 * takes a String.
 */
package algolia.client;

import com.algolia.client.configuration.internal.GzipPluginKt;
import com.algolia.client.model.recommend.RecommendHitSerializer;
import com.algolia.client.model.search.HitSerializer;
import com.algolia.client.model.search.SearchResponseSerializer;
import com.algolia.client.transport.internal.KtorRequester;
import com.clevertap.android.sdk.InAppFCManager;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.http.CookieDateParser;
import io.ktor.utils.io.ByteReadChannel;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okhttp3.OkHttpClient;

/** Runs one of many single-argument callbacks, chosen by {@code kind}. */
public final class PluginInstaller implements Function1 {

    /**
     * Values 0 to 28 each select their own case. 29 and any value outside 0..28, negative ones
     * included, fall to default.
     */
    public final int kind;

    public PluginInstaller(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts before the call, so the wrong argument type for a kind fails with
        // ClassCastException, while null passes every cast unchanged.
        switch (this.kind) {
            // Kinds 0, 13 to 21, 23 and 26 all take a ClientPluginBuilder and differ only in which
            // class's method they call.
            case 0:
                return GzipPluginKt.a((ClientPluginBuilder) value);
            case 1:
                return RecommendHitSerializer.a((ClassSerialDescriptorBuilder) value);
            case 2:
                return HitSerializer.a((ClassSerialDescriptorBuilder) value);
            case 3:
                return SearchResponseSerializer.a((ClassSerialDescriptorBuilder) value);
            // Cases 4 and 8 pass value without a cast, so they accept any type at this point.
            case 4:
                return KtorRequester.c(value);
            case 5:
                return InAppFCManager.a((String) value);
            case 6:
                return HttpClient.a((HttpClient) value);
            case 7:
                return HttpClientConfig.d((HttpClientEngineConfig) value);
            case 8:
                return HttpClientConfig.a(value);
            case 9:
                return AndroidEngineConfig.b((HttpsURLConnection) value);
            case 10:
                return AndroidEngineConfig.a((HttpURLConnection) value);
            case 11:
                return OkHttpConfig.a((OkHttpClient.Builder) value);
            case 12:
                return OkHttpEngine.c((OkHttpClient) value);
            case 13:
                return BodyProgressKt.a((ClientPluginBuilder) value);
            case 14:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) value);
            case 15:
                return HttpCallValidatorKt.a((ClientPluginBuilder) value);
            case 16:
                return HttpPlainTextKt.a((ClientPluginBuilder) value);
            case 17:
                return HttpRedirectKt.a((ClientPluginBuilder) value);
            case 18:
                return HttpRequestLifecycleKt.a((ClientPluginBuilder) value);
            case 19:
                return HttpTimeoutKt.a((ClientPluginBuilder) value);
            case 20:
                return UserAgentKt.a((ClientPluginBuilder) value);
            case 21:
                return ContentNegotiationKt.a((ClientPluginBuilder) value);
            // Kind 22 alone takes a ConverterRegistration instead of a plugin builder.
            case 22:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) value);
            case 23:
                return LoggingKt.b((ClientPluginBuilder) value);
            // Kinds 24 and 25 both take a ByteReadChannel but call LoggingKt's d and c
            // respectively, so swapping the numbers swaps the targets.
            case 24:
                return LoggingKt.d((ByteReadChannel) value);
            case 25:
                return LoggingKt.c((ByteReadChannel) value);
            case 26:
                return ResponseObserverKt.a((ClientPluginBuilder) value);
            // Kinds 27, 28 and default all cast to Character; for example, kind 28 with 'x' calls
            // CookieDateParser's h with a boxed 'x'.
            case 27:
                return CookieDateParser.f((Character) value);
            case 28:
                return CookieDateParser.h((Character) value);
            default:
                return CookieDateParser.a((Character) value);
        }
    }
}
