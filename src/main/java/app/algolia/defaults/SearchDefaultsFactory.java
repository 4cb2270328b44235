/*
 * Uses the same index-to-call dispatch as the insights factory, covering further insights classes
 * plus monitoring, personalization, query suggestions and recommend model classes. An int fixed in
 * the constructor picks one static no-argument call, and invoke returns that call's result as an
 * Object through Kotlin's Function0 interface. Index 0 reaches PurchasedObjectIDsAfterSearch.d,
 * the one method of that class the insights factory does not call. Indices 0 to 28 each have their
 * own case, and any other value ends at FallbackParams.q.
 */
package app.algolia.defaults;

import com.algolia.client.model.insights.PurchasedObjectIDsAfterSearch;
import com.algolia.client.model.insights.ViewEvent;
import com.algolia.client.model.insights.ViewedFilters;
import com.algolia.client.model.insights.ViewedObjectIDs;
import com.algolia.client.model.monitoring.Metric;
import com.algolia.client.model.monitoring.Period;
import com.algolia.client.model.monitoring.Region;
import com.algolia.client.model.monitoring.ServerStatus;
import com.algolia.client.model.monitoring.Status;
import com.algolia.client.model.monitoring.Type;
import com.algolia.client.model.personalization.EventType;
import com.algolia.client.model.querysuggestions.LogLevel;
import com.algolia.client.model.recommend.AdvancedSyntaxFeatures;
import com.algolia.client.model.recommend.AlternativesAsExact;
import com.algolia.client.model.recommend.AroundPrecision;
import com.algolia.client.model.recommend.AroundRadiusAll;
import com.algolia.client.model.recommend.BannerImage;
import com.algolia.client.model.recommend.BooleanString;
import com.algolia.client.model.recommend.BoughtTogetherQuery;
import com.algolia.client.model.recommend.ExactOnSingleWordQuery;
import com.algolia.client.model.recommend.FacetFilters;
import com.algolia.client.model.recommend.FacetOrdering;
import com.algolia.client.model.recommend.FallbackParams;

import kotlin.jvm.functions.Function0;

public final class SearchDefaultsFactory implements Function0 {

    /**
     * Read on every invoke; because it is final, the selected call never changes for an instance.
     */
    public final int index;

    public SearchDefaultsFactory(int i) {
        this.index = i;
    }

    /**
     * Calls the chosen method afresh on each invocation; whether that yields a new object or a
     * shared one depends on the called method.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PurchasedObjectIDsAfterSearch.d();
            case 1:
                return ViewEvent.a();
            case 2:
                return ViewedFilters.b();
            case 3:
                return ViewedFilters.a();
            case 4:
                return ViewedObjectIDs.a();
            case 5:
                return ViewedObjectIDs.b();
            case 6:
                return Metric.a();
            case 7:
                return Period.a();
            case 8:
                return Region.a();
            case 9:
                return ServerStatus.a();
            case 10:
                return Status.a();
            case 11:
                return Type.a();
            case 12:
                return EventType.a();
            case 13:
                return LogLevel.a();
            case 14:
                return AdvancedSyntaxFeatures.a();
            case 15:
                return AlternativesAsExact.a();
            case 16:
                // Two cases go to nested classes rather than the outer types:
                // AroundPrecision.ListOfRangeValue here and FacetFilters.ListOfFacetFiltersValue
                // at index 22.
                return AroundPrecision.ListOfRangeValue.a();
            case 17:
                return AroundRadiusAll.a();
            case 18:
                return BannerImage.a();
            case 19:
                return BooleanString.a();
            case 20:
                return BoughtTogetherQuery.a();
            case 21:
                return ExactOnSingleWordQuery.a();
            case 22:
                return FacetFilters.ListOfFacetFiltersValue.a();
            case 23:
                return FacetOrdering.a();
            case 24:
                // Indices 24 to 28 and the default all call into FallbackParams, through six
                // different methods: x, b, P, r, z, then q.
                return FallbackParams.x();
            case 25:
                return FallbackParams.b();
            case 26:
                return FallbackParams.P();
            case 27:
                return FallbackParams.r();
            case 28:
                return FallbackParams.z();
            // Index 29, or any value outside 0 to 28, lands here; for example, new
            // SearchDefaultsFactory(-1).invoke() returns the result of FallbackParams.q().
            default:
                return FallbackParams.q();
        }
    }
}
