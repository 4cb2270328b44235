/*
 * Two-argument Kotlin function that forwards to one of nine static helpers chosen by the mode
 * fixed at construction, passing the stored target as an extra leading argument. The expected type
 * of the target depends on the mode. In mode 3 the target is itself a Function2, in mode 4 an
 * HttpURLConnection, and in mode 5 an OkHttp request builder. The helpers cover HTTP request and
 * URL building, header values, in-app controller callbacks, ticket results and flow collection.
 */
package app.network;

import com.algolia.client.transport.RequestConfig;
import com.algolia.client.transport.internal.KtorRequester;
import com.clevertap.android.sdk.inapp.InAppController;
import com.ixtatro.cs.ui.desk.inbox.InboxActivity;
import com.sendbird.desk.android.Ticket;

import io.ktor.client.engine.UtilsKt;
import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.util.StringValuesBuilderImpl;

import java.net.HttpURLConnection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

import okhttp3.Request;

import org.json.JSONObject;

public final class Function2Dispatcher implements Function2 {
    public final int mode;
    public final Object target;

    public Function2Dispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object target = this.target;
        // Each branch casts target, first and second to the types its helper needs, and returns
        // the helper's result unchanged. A mismatched pairing of mode and arguments throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return KtorRequester.a((RequestConfig) target, (URLBuilder) first, (URLBuilder) second);
            case 1:
                return InAppController.b((InAppController) target, (JSONObject) first, (String) second);
            case 2:
                return InboxActivity.onTicketResult((InboxActivity) target, (Ticket) first, (Exception) second);
            case 3:
                return UtilsKt.b((Function2) target, (String) first, (List) second);
            case 4:
                return AndroidClientEngine.d((HttpURLConnection) target, (String) first, (String) second);
            case 5:
                return OkHttpEngineKt.a((Request.Builder) target, (String) first, (String) second);
            case 6:
                return URLParserKt.a((URLBuilder) target, (String) first, (List) second);
            case 7:
                return StringValuesBuilderImpl.a((StringValuesBuilderImpl) target, (String) first, (List) second);
            // Mode 8 and every other unlisted value reach the flow collector helper, which expects
            // an Integer and a coroutine context element.
            default:
                return SafeCollector_commonKt.a((SafeCollector) target, (Integer) first, (CoroutineContext.Element) second);
        }
    }
}
