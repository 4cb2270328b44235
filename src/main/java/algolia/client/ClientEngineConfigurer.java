/*
 * Single-argument callback that holds four untyped values and, on invoke, casts them and the
 * argument and passes all five to one static target picked by kind. Kind 0 goes to HttpClientKt's
 * b with two Strings, ClientOptions, an AlgoliaAgent and an HttpClientConfig. Kind 1 goes to
 * KtorRequester's b with call and retry data and an HttpTimeoutConfig. Any other kind goes to
 * AndroidClientEngine's c with request data and an HttpURLConnection.
 */
package algolia.client;

import com.algolia.client.configuration.CallType;
import com.algolia.client.configuration.ClientOptions;
import com.algolia.client.configuration.internal.AlgoliaAgent;
import com.algolia.client.configuration.internal.HttpClientKt;
import com.algolia.client.transport.RequestOptions;
import com.algolia.client.transport.internal.KtorRequester;
import com.algolia.client.transport.internal.RetryableHost;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.date.GMTDate;

import java.net.HttpURLConnection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ClientEngineConfigurer implements Function1 {

    public final int kind;

    /**
     * These slots are stored as Object and cast only in invoke, so a wrong type surfaces as
     * ClassCastException at call time, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ClientEngineConfigurer(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each slot's type depends on kind: first is a String for 0, a CallType for 1 and a
        // CoroutineContext otherwise, so constructor arguments must match the kind given.
        switch (kind) {
            case 0:
                return HttpClientKt.b((String) first, (String) second, (ClientOptions) third, (AlgoliaAgent) fourth, (HttpClientConfig) value);
            case 1:
                return KtorRequester.b((CallType) first, (RequestOptions) second, (KtorRequester) third, (RetryableHost) fourth, (HttpTimeoutConfig) value);
            default:
                return AndroidClientEngine.c((CoroutineContext) first, (HttpRequestData) second, (OutgoingContent) third, (GMTDate) fourth, (HttpURLConnection) value);
        }
    }
}
