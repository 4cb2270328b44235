/*
 * Zero-argument Kotlin function that produces a value from an Algolia search model class each time
 * invoke is called. The classId passed at construction picks which of thirty static factory
 * methods supplies it. Every call runs the chosen method again, so nothing is cached here. The
 * return type is the raw Object that Function0 declares, leaving callers to cast. The other search
 * factories use the same dispatch, each over its own set of methods.
 */
package app.search;

import com.algolia.client.model.search.IgnorePlurals;
import com.algolia.client.model.search.InsideBoundingBox;
import com.algolia.client.model.search.LogType;
import com.algolia.client.model.search.MatchLevel;
import com.algolia.client.model.search.Mode;
import com.algolia.client.model.search.NumericFilters;
import com.algolia.client.model.search.OperationType;
import com.algolia.client.model.search.OptionalFilters;
import com.algolia.client.model.search.OptionalWords;
import com.algolia.client.model.search.QueryType;
import com.algolia.client.model.search.ReRankingApplyFilter;
import com.algolia.client.model.search.Redirect;
import com.algolia.client.model.search.RemoveStopWords;
import com.algolia.client.model.search.RemoveWordsIfNoResults;
import com.algolia.client.model.search.ScopeType;
import com.algolia.client.model.search.SearchForFacetValuesResponse;
import com.algolia.client.model.search.SearchForFacets;

import kotlin.jvm.functions.Function0;

public final class ModelDefaultFactory implements Function0 {
    /**
     * Fixed id choosing the factory: ids 0 to 15 reach one method per model type, and 16 to 28
     * reach SearchForFacets.
     */
    public final int classId;

    /**
     * Accepts any int; out-of-range values are not rejected but fall to the default case.
     */
    public ModelDefaultFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 16 to 28 and the default case all call SearchForFacets methods: 16 calls h, 28 calls
        // r, and any other id, such as 29 or -1, calls d.
        switch (this.classId) {
            case 0:
                return IgnorePlurals.ListOfSupportedLanguageValue.a();
            case 1:
                return InsideBoundingBox.ListOfListOfDoubleValue.a();
            case 2:
                return LogType.a();
            case 3:
                return MatchLevel.a();
            case 4:
                return Mode.a();
            case 5:
                return NumericFilters.ListOfNumericFiltersValue.a();
            case 6:
                return OperationType.a();
            case 7:
                return OptionalFilters.ListOfOptionalFiltersValue.a();
            case 8:
                return OptionalWords.ListOfStringValue.a();
            case 9:
                return QueryType.a();
            case 10:
                return ReRankingApplyFilter.ListOfReRankingApplyFilterValue.a();
            case 11:
                return Redirect.a();
            case 12:
                return RemoveStopWords.ListOfSupportedLanguageValue.a();
            case 13:
                return RemoveWordsIfNoResults.a();
            case 14:
                return ScopeType.a();
            case 15:
                return SearchForFacetValuesResponse.a();
            case 16:
                return SearchForFacets.h();
            case 17:
                return SearchForFacets.z();
            case 18:
                return SearchForFacets.n();
            case 19:
                return SearchForFacets.g();
            case 20:
                return SearchForFacets.k();
            case 21:
                return SearchForFacets.F();
            case 22:
                return SearchForFacets.e();
            case 23:
                return SearchForFacets.w();
            case 24:
                return SearchForFacets.a();
            case 25:
                return SearchForFacets.v();
            case 26:
                return SearchForFacets.A();
            case 27:
                return SearchForFacets.c();
            case 28:
                return SearchForFacets.r();
            default:
                return SearchForFacets.d();
        }
    }
}
