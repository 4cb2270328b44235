/*
 * A zero-argument Kotlin function object that returns the result of one static model method,
 * chosen by an integer fixed when it is built. Cases 0 to 5 finish with recommend-package types,
 * and cases 6 onward switch to search-package types, so one class spans both packages. Several
 * imported names, such as HighlightResult and HighlightResultOption, exist in both packages; here
 * they come from the search package. No result is stored, so each invoke repeats its call.
 */
package app.algolia.factories;

import com.algolia.client.model.recommend.TrendingItemsQuery;
import com.algolia.client.model.recommend.TypoToleranceEnum;
import com.algolia.client.model.recommend.Value;
import com.algolia.client.model.recommend.Widgets;
import com.algolia.client.model.search.Acl;
import com.algolia.client.model.search.Action;
import com.algolia.client.model.search.AdvancedSyntaxFeatures;
import com.algolia.client.model.search.AlternativesAsExact;
import com.algolia.client.model.search.Anchoring;
import com.algolia.client.model.search.ApiKeyOperation;
import com.algolia.client.model.search.AroundPrecision;
import com.algolia.client.model.search.AroundRadiusAll;
import com.algolia.client.model.search.BannerImage;
import com.algolia.client.model.search.BooleanString;
import com.algolia.client.model.search.BuiltInOperationType;
import com.algolia.client.model.search.DictionaryAction;
import com.algolia.client.model.search.DictionaryEntryState;
import com.algolia.client.model.search.DictionaryEntryType;
import com.algolia.client.model.search.DictionaryType;
import com.algolia.client.model.search.EditType;
import com.algolia.client.model.search.ExactOnSingleWordQuery;
import com.algolia.client.model.search.FacetFilters;
import com.algolia.client.model.search.FacetOrdering;
import com.algolia.client.model.search.Facets;
import com.algolia.client.model.search.HighlightResult;
import com.algolia.client.model.search.HighlightResultOption;

import kotlin.jvm.functions.Function0;

public final class SearchModelFactory implements Function0 {
    /**
     * Set once in the constructor; decides which method invoke calls.
     */
    public final int kind;

    public SearchModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 have their own cases, and any other value takes the default. So kind 6
        // returns Acl.a(), and kind 99 returns the search HighlightResultOption.a().
        switch (this.kind) {
            case 0:
                return TrendingItemsQuery.a();
            case 1:
                return TypoToleranceEnum.a();
            case 2:
                // Value has three methods mapped in the order a, c, b to kinds 2, 3 and 4, so kind
                // 3 returns Value.c(), not Value.b().
                return Value.a();
            case 3:
                return Value.c();
            case 4:
                return Value.b();
            case 5:
                return Widgets.a();
            case 6:
                // From here on, the imports resolve to com.algolia.client.model.search, not the
                // recommend package used above.
                return Acl.a();
            case 7:
                return Action.a();
            case 8:
                return AdvancedSyntaxFeatures.a();
            case 9:
                return AlternativesAsExact.a();
            case 10:
                return Anchoring.a();
            case 11:
                return ApiKeyOperation.a();
            case 12:
                return AroundPrecision.ListOfRangeValue.a();
            case 13:
                return AroundRadiusAll.a();
            case 14:
                return BannerImage.a();
            case 15:
                return BooleanString.a();
            case 16:
                return BuiltInOperationType.a();
            case 17:
                return DictionaryAction.a();
            case 18:
                return DictionaryEntryState.a();
            case 19:
                return DictionaryEntryType.a();
            case 20:
                return DictionaryType.a();
            case 21:
                return EditType.a();
            case 22:
                return ExactOnSingleWordQuery.a();
            case 23:
                return FacetFilters.ListOfFacetFiltersValue.a();
            case 24:
                return FacetOrdering.a();
            case 25:
                return Facets.a();
            case 26:
                // This HighlightResult is the search-package type, not the recommend one used by
                // RecommendModelFactory, even though the nested type names match.
                return HighlightResult.ListOfHighlightResultValue.a();
            case 27:
                return HighlightResult.MapOfkotlinStringHighlightResultValue.a();
            case 28:
                // Like RecommendModelFactory, b is mapped before a, but on the search-package
                // HighlightResultOption.
                return HighlightResultOption.b();
            default:
                return HighlightResultOption.a();
        }
    }
}
