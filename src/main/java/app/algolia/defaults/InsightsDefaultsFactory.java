/*
 * Maps a fixed integer, chosen at construction, to one static no-argument call on an insights
 * model class, and returns that call's result each time invoke runs. The class implements Kotlin's
 * Function0, so an instance can be handed to any code that takes a zero-argument function and
 * calls invoke later. Indices 0 to 28 each select their own call, and every other value, negative
 * ones included, falls through to PurchasedObjectIDsAfterSearch.e. Nothing is cached here, so each
 * invoke repeats the selected call.
 */
package app.algolia.defaults;

import com.algolia.client.model.insights.ClickEvent;
import com.algolia.client.model.insights.ClickedFilters;
import com.algolia.client.model.insights.ClickedObjectIDs;
import com.algolia.client.model.insights.ClickedObjectIDsAfterSearch;
import com.algolia.client.model.insights.ConversionEvent;
import com.algolia.client.model.insights.ConvertedFilters;
import com.algolia.client.model.insights.ConvertedObjectIDs;
import com.algolia.client.model.insights.ConvertedObjectIDsAfterSearch;
import com.algolia.client.model.insights.InsightsEvents;
import com.algolia.client.model.insights.ObjectData;
import com.algolia.client.model.insights.ObjectDataAfterSearch;
import com.algolia.client.model.insights.PurchaseEvent;
import com.algolia.client.model.insights.PurchasedObjectIDs;
import com.algolia.client.model.insights.PurchasedObjectIDsAfterSearch;

import kotlin.jvm.functions.Function0;

public final class InsightsDefaultsFactory implements Function0 {

    /**
     * Selector for invoke; since it is final, one instance always makes the same call.
     */
    public final int index;

    public InsightsDefaultsFactory(int i) {
        this.index = i;
    }

    /**
     * Returns Object because Function0 is used here without a type argument, so callers must cast
     * the result to the type the chosen call returns.
     */
    @Override
    public final Object invoke() {
        // Cases follow the imported classes in order, with several calls per class; for example,
        // indices 21 to 25 all go to PurchasedObjectIDs, through c, d, e, a and b.
        switch (this.index) {
            case 0:
                return ClickEvent.a();
            case 1:
                return ClickedFilters.a();
            case 2:
                return ClickedFilters.b();
            case 3:
                return ClickedObjectIDs.a();
            case 4:
                return ClickedObjectIDs.b();
            case 5:
                return ClickedObjectIDsAfterSearch.c();
            case 6:
                return ClickedObjectIDsAfterSearch.a();
            case 7:
                return ClickedObjectIDsAfterSearch.b();
            case 8:
                return ConversionEvent.a();
            case 9:
                return ConvertedFilters.a();
            case 10:
                return ConvertedFilters.b();
            case 11:
                return ConvertedObjectIDs.b();
            case 12:
                return ConvertedObjectIDs.a();
            case 13:
                return ConvertedObjectIDsAfterSearch.b();
            case 14:
                return ConvertedObjectIDsAfterSearch.a();
            case 15:
                return InsightsEvents.a();
            case 16:
                return ObjectData.b();
            case 17:
                return ObjectData.a();
            case 18:
                return ObjectDataAfterSearch.b();
            case 19:
                return ObjectDataAfterSearch.a();
            case 20:
                return PurchaseEvent.a();
            case 21:
                return PurchasedObjectIDs.c();
            case 22:
                return PurchasedObjectIDs.d();
            case 23:
                return PurchasedObjectIDs.e();
            case 24:
                return PurchasedObjectIDs.a();
            case 25:
                return PurchasedObjectIDs.b();
            case 26:
                return PurchasedObjectIDsAfterSearch.b();
            case 27:
                return PurchasedObjectIDsAfterSearch.a();
            case 28:
                return PurchasedObjectIDsAfterSearch.c();
            // Catches index 29 and anything outside 0 to 28 alike, so an unexpected index still
            // returns a value rather than throwing.
            default:
                return PurchasedObjectIDsAfterSearch.e();
        }
    }
}
