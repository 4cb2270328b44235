/*
 * A zero-argument Kotlin function object that, on invoke, returns the result of one static method
 * picked by an integer set at construction. Cases 0 to 10 call further RecommendSearchParams
 * methods, 11 to 14 call four RecommendationsResults methods, and the rest call one method on each
 * of several recommend model types, some through nested list or map value types. No state is kept
 * beyond the selector, so each invoke makes its call anew.
 */
package app.algolia.factories;

import com.algolia.client.model.recommend.RecommendSearchParams;
import com.algolia.client.model.recommend.RecommendationsResults;
import com.algolia.client.model.recommend.Redirect;
import com.algolia.client.model.recommend.RelatedModel;
import com.algolia.client.model.recommend.RelatedQuery;
import com.algolia.client.model.recommend.RemoveStopWords;
import com.algolia.client.model.recommend.RemoveWordsIfNoResults;
import com.algolia.client.model.recommend.SnippetResult;
import com.algolia.client.model.recommend.SnippetResultOption;
import com.algolia.client.model.recommend.SortRemainingBy;
import com.algolia.client.model.recommend.SupportedLanguage;
import com.algolia.client.model.recommend.TagFilters;
import com.algolia.client.model.recommend.TaskStatus;
import com.algolia.client.model.recommend.TrendingFacetsModel;
import com.algolia.client.model.recommend.TrendingFacetsQuery;
import com.algolia.client.model.recommend.TrendingItemsModel;

import kotlin.jvm.functions.Function0;

public final class RecommendationsModelFactory implements Function0 {
    /**
     * Final selector for invoke's switch; one instance always maps to one method.
     */
    public final int kind;

    public RecommendationsModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 have dedicated cases; other values, negative or too large, reach the
        // default and return TrendingItemsModel.a() rather than failing. For example, kind 15
        // returns Redirect.a().
        switch (this.kind) {
            case 0:
                // The eleven RecommendSearchParams methods here do not overlap those called by
                // RecommendSearchParamsFactory or RecommendModelFactory.
                return RecommendSearchParams.h();
            case 1:
                return RecommendSearchParams.g();
            case 2:
                return RecommendSearchParams.q();
            case 3:
                return RecommendSearchParams.t();
            case 4:
                return RecommendSearchParams.C();
            case 5:
                return RecommendSearchParams.A();
            case 6:
                return RecommendSearchParams.Q();
            case 7:
                return RecommendSearchParams.e();
            case 8:
                return RecommendSearchParams.x();
            case 9:
                return RecommendSearchParams.H();
            case 10:
                return RecommendSearchParams.d();
            case 11:
                // RecommendationsResults is mapped as b, c, d, a for kinds 11 to 14, not
                // alphabetically, so check the kind number rather than the method letter when
                // adding callers.
                return RecommendationsResults.b();
            case 12:
                return RecommendationsResults.c();
            case 13:
                return RecommendationsResults.d();
            case 14:
                return RecommendationsResults.a();
            case 15:
                return Redirect.a();
            case 16:
                return RelatedModel.a();
            case 17:
                return RelatedQuery.a();
            case 18:
                return RemoveStopWords.ListOfSupportedLanguageValue.a();
            case 19:
                return RemoveWordsIfNoResults.a();
            case 20:
                // Cases 20 and 21 use SnippetResult's nested list and map value types, mirroring
                // the HighlightResult pair in RecommendModelFactory.
                return SnippetResult.ListOfSnippetResultValue.a();
            case 21:
                return SnippetResult.MapOfkotlinStringSnippetResultValue.a();
            case 22:
                return SnippetResultOption.a();
            case 23:
                return SortRemainingBy.a();
            case 24:
                return SupportedLanguage.a();
            case 25:
                return TagFilters.ListOfTagFiltersValue.a();
            case 26:
                return TaskStatus.a();
            case 27:
                return TrendingFacetsModel.a();
            case 28:
                return TrendingFacetsQuery.a();
            // Taken for kind 29 and for any value not matched above.
            default:
                return TrendingItemsModel.a();
        }
    }
}
