/*
 * A zero-argument Kotlin function object whose invoke returns the result of one static method
 * across the recommend model classes, chosen by an integer set at construction. Cases 0 to 7 call
 * further FallbackParams methods, cases 8 to 26 call one method on each of a run of model types or
 * their nested list and map value types, and the last three call RecommendSearchParams. The
 * factory keeps no result; each invoke makes the call afresh.
 */
package app.algolia.factories;

import com.algolia.client.model.recommend.FallbackParams;
import com.algolia.client.model.recommend.FbtModel;
import com.algolia.client.model.recommend.GetRecommendationsParams;
import com.algolia.client.model.recommend.GetRecommendationsResponse;
import com.algolia.client.model.recommend.HighlightResult;
import com.algolia.client.model.recommend.HighlightResultOption;
import com.algolia.client.model.recommend.IgnorePlurals;
import com.algolia.client.model.recommend.IndexSettingsFacets;
import com.algolia.client.model.recommend.InsideBoundingBox;
import com.algolia.client.model.recommend.LookingSimilarModel;
import com.algolia.client.model.recommend.LookingSimilarQuery;
import com.algolia.client.model.recommend.MatchLevel;
import com.algolia.client.model.recommend.NumericFilters;
import com.algolia.client.model.recommend.OptionalFilters;
import com.algolia.client.model.recommend.OptionalWords;
import com.algolia.client.model.recommend.QueryType;
import com.algolia.client.model.recommend.ReRankingApplyFilter;
import com.algolia.client.model.recommend.RecommendModels;
import com.algolia.client.model.recommend.RecommendSearchParams;

import kotlin.jvm.functions.Function0;

public final class RecommendModelFactory implements Function0 {
    /**
     * Fixed at construction, so an instance always yields from the same method.
     */
    public final int kind;

    public RecommendModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 match their own cases; any other value goes to the default instead of
        // failing. For example, kind 9 returns GetRecommendationsParams.a(), and kind -1 returns
        // RecommendSearchParams.n().
        switch (this.kind) {
            case 0:
                // None of the eight FallbackParams methods called in cases 0 to 7 is also called
                // by FallbackParamsFactory, so the two classes together reach distinct
                // FallbackParams methods.
                return FallbackParams.H();
            case 1:
                return FallbackParams.y();
            case 2:
                return FallbackParams.p();
            case 3:
                return FallbackParams.o();
            case 4:
                return FallbackParams.g();
            case 5:
                return FallbackParams.N();
            case 6:
                return FallbackParams.v();
            case 7:
                return FallbackParams.B();
            case 8:
                return FbtModel.a();
            case 9:
                return GetRecommendationsParams.a();
            case 10:
                return GetRecommendationsResponse.a();
            case 11:
                // Cases 11 and 12 reach nested types of the recommend HighlightResult: one for the
                // list form and one for the map form. Keep them apart from the search-package
                // HighlightResult used in SearchModelFactory.
                return HighlightResult.ListOfHighlightResultValue.a();
            case 12:
                return HighlightResult.MapOfkotlinStringHighlightResultValue.a();
            case 13:
                // HighlightResultOption has two methods here, and b is mapped before a;
                // renumbering these cases swaps what callers get.
                return HighlightResultOption.b();
            case 14:
                return HighlightResultOption.a();
            case 15:
                return IgnorePlurals.ListOfSupportedLanguageValue.a();
            case 16:
                return IndexSettingsFacets.a();
            case 17:
                return InsideBoundingBox.ListOfListOfDoubleValue.a();
            case 18:
                return LookingSimilarModel.a();
            case 19:
                return LookingSimilarQuery.a();
            case 20:
                return MatchLevel.a();
            case 21:
                return NumericFilters.ListOfNumericFiltersValue.a();
            case 22:
                return OptionalFilters.ListOfOptionalFiltersValue.a();
            case 23:
                return OptionalWords.ListOfStringValue.a();
            case 24:
                return QueryType.a();
            case 25:
                return ReRankingApplyFilter.ListOfReRankingApplyFilterValue.a();
            case 26:
                return RecommendModels.a();
            case 27:
                // K, v and n are not called by RecommendSearchParamsFactory or
                // RecommendationsModelFactory, so these three cases complete the
                // RecommendSearchParams methods reached from this class.
                return RecommendSearchParams.K();
            case 28:
                return RecommendSearchParams.v();
            // Covers kind 29 and any value outside 0 to 28.
            default:
                return RecommendSearchParams.n();
        }
    }
}
