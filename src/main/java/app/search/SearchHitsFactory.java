/*
 * Zero-argument function that returns the result of one static method on Algolia's SearchForHits,
 * SearchMethodParams, SearchResponses, SearchStrategy, SearchTypeDefault or SearchTypeFacet. The
 * classId stored at construction selects the method. invoke dispatches again on every call and
 * returns Object, so callers cast to the type they expect.
 */
package app.search;

import com.algolia.client.model.search.SearchForHits;
import com.algolia.client.model.search.SearchMethodParams;
import com.algolia.client.model.search.SearchResponses;
import com.algolia.client.model.search.SearchStrategy;
import com.algolia.client.model.search.SearchTypeDefault;
import com.algolia.client.model.search.SearchTypeFacet;

import kotlin.jvm.functions.Function0;

public final class SearchHitsFactory implements Function0 {
    /**
     * Chosen once, so two instances with the same id invoke the same method.
     */
    public final int classId;

    public SearchHitsFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 23 go to SearchForHits, 24 and 25 to SearchMethodParams a and b, and 26, 27 and
        // 28 to SearchResponses, SearchStrategy and SearchTypeDefault.
        switch (this.classId) {
            case 0:
                return SearchForHits.m();
            case 1:
                return SearchForHits.x();
            case 2:
                return SearchForHits.k();
            case 3:
                return SearchForHits.F();
            case 4:
                return SearchForHits.H();
            case 5:
                return SearchForHits.c();
            case 6:
                return SearchForHits.r();
            case 7:
                return SearchForHits.z();
            case 8:
                return SearchForHits.B();
            case 9:
                return SearchForHits.b();
            case 10:
                return SearchForHits.E();
            case 11:
                return SearchForHits.n();
            case 12:
                return SearchForHits.j();
            case 13:
                return SearchForHits.a();
            case 14:
                return SearchForHits.G();
            case 15:
                return SearchForHits.u();
            case 16:
                return SearchForHits.D();
            case 17:
                return SearchForHits.q();
            case 18:
                return SearchForHits.f();
            case 19:
                return SearchForHits.l();
            case 20:
                return SearchForHits.C();
            case 21:
                return SearchForHits.i();
            case 22:
                return SearchForHits.e();
            case 23:
                return SearchForHits.A();
            case 24:
                return SearchMethodParams.a();
            case 25:
                return SearchMethodParams.b();
            case 26:
                return SearchResponses.a();
            case 27:
                return SearchStrategy.a();
            case 28:
                return SearchTypeDefault.a();
            // Any id not listed, for instance 29 or -3, calls SearchTypeFacet.a.
            default:
                return SearchTypeFacet.a();
        }
    }
}
