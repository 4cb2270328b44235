/*
 * Wraps a target as a one-argument Kotlin function for Ktor client setup and request-lifecycle
 * hooks, forwarding the target and the argument to the static function that kind selects and
 * returning its result.
 */
package app.http.adapters;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class PluginAdapter implements Function1 {
    // Selects which plugin callback the target is forwarded to.
    public final int kind;

    /**
     * The runtime type of target must match what the chosen kind casts it to.
     */
    public PluginAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Here target is itself a Function1, and p0 is the DefaultRequestBuilder it is
                // applied to.
                return DefaultRequestKt.a((Function1) target, (DefaultRequest.DefaultRequestBuilder) p0);
            case 1:
                return DefaultResponseValidationKt.a((HttpClientConfig) target, (HttpCallValidatorConfig) p0);
            case 2:
                // Kinds 2 to 4 all treat p0 as a Throwable and differ only in the target's type
                // and the function called.
                return HttpRequestLifecycleKt.b((CompletableJob) target, (Throwable) p0);
            case 3:
                return HttpRequestLifecycleKt.c((DisposableHandle) target, (Throwable) p0);
            default:
                // Any kind of 4 or more, or any negative kind, takes this branch.
                return HttpTimeoutKt.b((Job) target, (Throwable) p0);
        }
    }
}
