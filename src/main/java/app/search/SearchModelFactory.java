/*
 * Zero-argument function that, by classId, returns the result of a static method on an Algolia
 * search model class, on Algolia's KtorRequester, or on a Ktor HTTP client or cookie type. The id
 * is read on each invoke and no result is kept, so repeated calls make repeated factory calls.
 * Results come back as Object, leaving the caller to cast.
 */
package app.search;

import com.algolia.client.model.search.SemanticSearch;
import com.algolia.client.model.search.SnippetResult;
import com.algolia.client.model.search.SnippetResultOption;
import com.algolia.client.model.search.SortRemainingBy;
import com.algolia.client.model.search.SupportedLanguage;
import com.algolia.client.model.search.SynonymType;
import com.algolia.client.model.search.TagFilters;
import com.algolia.client.model.search.TaskStatus;
import com.algolia.client.model.search.TypoToleranceEnum;
import com.algolia.client.model.search.Value;
import com.algolia.client.model.search.Widgets;
import com.algolia.client.transport.internal.KtorRequester;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;
import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.jvm.functions.Function0;

public final class SearchModelFactory implements Function0 {
    /**
     * Final, so each instance keeps a single dispatch target.
     */
    public final int classId;

    public SearchModelFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 13 reach search model classes, with 10 to 12 covering Value.c, b and a. Id 14
        // reaches KtorRequester.d, and 15 to 28 reach Ktor client, plugin, logging, request and
        // cookie classes.
        switch (this.classId) {
            case 0:
                return SemanticSearch.a();
            case 1:
                return SnippetResult.ListOfSnippetResultValue.a();
            case 2:
                return SnippetResult.MapOfkotlinStringSnippetResultValue.a();
            case 3:
                return SnippetResultOption.a();
            case 4:
                return SortRemainingBy.a();
            case 5:
                return SupportedLanguage.a();
            case 6:
                return SynonymType.a();
            case 7:
                return TagFilters.ListOfTagFiltersValue.a();
            case 8:
                return TaskStatus.a();
            case 9:
                return TypoToleranceEnum.a();
            case 10:
                return Value.c();
            case 11:
                return Value.b();
            case 12:
                return Value.a();
            case 13:
                return Widgets.a();
            case 14:
                return KtorRequester.d();
            case 15:
                return HttpClientConfig.b();
            case 16:
                return OkHttpEngine.d();
            case 17:
                return ClientPluginBuilder.a();
            case 18:
                return ClientPluginInstance.a();
            case 19:
                return CreatePluginUtilsKt.a();
            case 20:
                return LoggerJvmKt.a();
            case 21:
                return HttpRequestBuilder.a();
            case 22:
                return Cookie.a();
            // Ids 24 to 28 all target CookieDateParser, calling g, e, b, i and d in that order.
            case 23:
                return Cookie.b();
            case 24:
                return CookieDateParser.g();
            case 25:
                return CookieDateParser.e();
            case 26:
                return CookieDateParser.b();
            case 27:
                return CookieDateParser.i();
            case 28:
                return CookieDateParser.d();
            // Any id outside 0 to 28, such as 29 or -1, calls HttpHeaderValueParserKt.a.
            default:
                return HttpHeaderValueParserKt.a();
        }
    }
}
