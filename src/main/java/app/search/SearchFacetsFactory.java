/*
 * Zero-argument function whose invoke calls one of thirty static methods on Algolia's
 * SearchForFacets and SearchForHits, picked by the classId given at construction, and returns the
 * result as a plain Object. Each invoke makes a fresh call, so the stored id is the only state.
 */
package app.search;

import com.algolia.client.model.search.SearchForFacets;
import com.algolia.client.model.search.SearchForHits;

import kotlin.jvm.functions.Function0;

public final class SearchFacetsFactory implements Function0 {
    /**
     * Fixed for the object's lifetime, so one instance always returns from the same factory
     * method.
     */
    public final int classId;

    public SearchFacetsFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 19 reach SearchForFacets and 20 to 28 reach SearchForHits; for example, 3 calls
        // SearchForFacets.C and 20 calls SearchForHits.g.
        switch (this.classId) {
            case 0:
                return SearchForFacets.l();
            case 1:
                return SearchForFacets.H();
            case 2:
                return SearchForFacets.b();
            case 3:
                return SearchForFacets.C();
            case 4:
                return SearchForFacets.f();
            case 5:
                return SearchForFacets.o();
            case 6:
                return SearchForFacets.m();
            case 7:
                return SearchForFacets.B();
            case 8:
                return SearchForFacets.i();
            case 9:
                return SearchForFacets.D();
            case 10:
                return SearchForFacets.G();
            case 11:
                return SearchForFacets.u();
            case 12:
                return SearchForFacets.p();
            case 13:
                return SearchForFacets.j();
            case 14:
                return SearchForFacets.x();
            case 15:
                return SearchForFacets.E();
            case 16:
                return SearchForFacets.q();
            case 17:
                return SearchForFacets.s();
            case 18:
                return SearchForFacets.y();
            case 19:
                return SearchForFacets.t();
            case 20:
                return SearchForHits.g();
            case 21:
                return SearchForHits.d();
            case 22:
                return SearchForHits.h();
            case 23:
                return SearchForHits.s();
            case 24:
                return SearchForHits.p();
            case 25:
                return SearchForHits.o();
            case 26:
                return SearchForHits.y();
            case 27:
                return SearchForHits.w();
            case 28:
                return SearchForHits.v();
            // Every other id, such as 29 or a negative value, calls SearchForHits.t.
            default:
                return SearchForHits.t();
        }
    }
}
