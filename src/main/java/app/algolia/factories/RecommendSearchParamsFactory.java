/*
 * A zero-argument Kotlin function object that returns the result of one static
 * RecommendSearchParams method, chosen by an integer given at construction. Its thirty branches
 * all target the same class, unlike the neighbouring factories that mix types. The factory stores
 * nothing between calls, so each invoke repeats the chosen call.
 */
package app.algolia.factories;

import com.algolia.client.model.recommend.RecommendSearchParams;

import kotlin.jvm.functions.Function0;

public final class RecommendSearchParamsFactory implements Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int kind;

    public RecommendSearchParamsFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 map one to one to named methods, and anything else takes the default. So
        // kind 13 returns RecommendSearchParams.R(), while kind 100 or -3 returns
        // RecommendSearchParams.i() without any error.
        switch (this.kind) {
            // The case order is the mapping callers depend on: kind 0 means I(), kind 1 means N(),
            // and so on. Inserting or reordering cases changes the value every existing caller
            // receives.
            case 0:
                return RecommendSearchParams.I();
            case 1:
                return RecommendSearchParams.N();
            case 2:
                return RecommendSearchParams.D();
            case 3:
                return RecommendSearchParams.o();
            case 4:
                return RecommendSearchParams.G();
            case 5:
                return RecommendSearchParams.f();
            case 6:
                return RecommendSearchParams.M();
            case 7:
                return RecommendSearchParams.b();
            case 8:
                return RecommendSearchParams.z();
            case 9:
                return RecommendSearchParams.r();
            case 10:
                return RecommendSearchParams.p();
            case 11:
                return RecommendSearchParams.m();
            case 12:
                return RecommendSearchParams.l();
            case 13:
                return RecommendSearchParams.R();
            case 14:
                return RecommendSearchParams.c();
            case 15:
                return RecommendSearchParams.k();
            case 16:
                return RecommendSearchParams.F();
            case 17:
                return RecommendSearchParams.w();
            case 18:
                return RecommendSearchParams.y();
            case 19:
                return RecommendSearchParams.L();
            case 20:
                return RecommendSearchParams.O();
            case 21:
                return RecommendSearchParams.E();
            case 22:
                return RecommendSearchParams.j();
            case 23:
                return RecommendSearchParams.a();
            case 24:
                return RecommendSearchParams.u();
            case 25:
                return RecommendSearchParams.B();
            case 26:
                return RecommendSearchParams.s();
            case 27:
                return RecommendSearchParams.J();
            case 28:
                return RecommendSearchParams.P();
            // Used for kind 29 and for all out-of-range values.
            default:
                return RecommendSearchParams.i();
        }
    }
}
