/*
 * Single-argument callback that passes the stored ClientOptions and its argument to one of two
 * HttpClientKt targets. For kind 0 the argument goes to c as a ContentNegotiationConfig, and for
 * any other kind it goes to d as a LoggingConfig.
 */
package algolia.client;

import com.algolia.client.configuration.ClientOptions;
import com.algolia.client.configuration.internal.HttpClientKt;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LoggingConfig;

import kotlin.jvm.functions.Function1;

public final class ClientConfigFunction implements Function1 {

    public final int kind;

    public final ClientOptions clientOptions;

    public ClientConfigFunction(ClientOptions clientOptions, int kind) {
        this.kind = kind;
        this.clientOptions = clientOptions;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the call, so a value of the wrong type fails here with
        // ClassCastException; a null value passes the cast unchanged.
        switch (this.kind) {
            case 0:
                return HttpClientKt.c(this.clientOptions, (ContentNegotiationConfig) value);
            default:
                return HttpClientKt.d(this.clientOptions, (LoggingConfig) value);
        }
    }
}
