/*
 * A zero-argument Kotlin function object that, when invoked, returns the result of one static
 * FallbackParams method, chosen by an integer fixed at construction. One class covers twenty-nine
 * numbered cases plus a default, so callers create one instance per method they need rather than
 * one class per method. The factory keeps no result of its own; each invoke repeats the call.
 */
package app.algolia.factories;

import com.algolia.client.model.recommend.FallbackParams;

import kotlin.jvm.functions.Function0;

public final class FallbackParamsFactory implements Function0 {
    /**
     * Picks the branch taken in invoke. It is final, so a given instance always calls the same
     * method.
     */
    public final int kind;

    public FallbackParamsFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 through 28 each have their own case. Any other value, including negatives and 29
        // or above, falls to the default, so a bad kind never throws here. For example, kind 5
        // returns FallbackParams.Q(), while kind 40 returns FallbackParams.E().
        switch (this.kind) {
            case 0:
                return FallbackParams.A();
            case 1:
                return FallbackParams.j();
            case 2:
                return FallbackParams.m();
            case 3:
                return FallbackParams.M();
            case 4:
                return FallbackParams.C();
            case 5:
                return FallbackParams.Q();
            case 6:
                return FallbackParams.h();
            case 7:
                return FallbackParams.n();
            case 8:
                return FallbackParams.a();
            case 9:
                return FallbackParams.e();
            case 10:
                return FallbackParams.w();
            case 11:
                return FallbackParams.I();
            case 12:
                return FallbackParams.F();
            case 13:
                return FallbackParams.k();
            case 14:
                return FallbackParams.s();
            case 15:
                return FallbackParams.G();
            case 16:
                return FallbackParams.i();
            case 17:
                return FallbackParams.t();
            case 18:
                return FallbackParams.d();
            case 19:
                return FallbackParams.J();
            case 20:
                return FallbackParams.D();
            case 21:
                return FallbackParams.O();
            case 22:
                return FallbackParams.L();
            case 23:
                return FallbackParams.u();
            case 24:
                return FallbackParams.c();
            case 25:
                return FallbackParams.l();
            case 26:
                return FallbackParams.R();
            case 27:
                return FallbackParams.f();
            case 28:
                return FallbackParams.K();
            // Reached for kind 29 and for every value outside 0 to 28.
            default:
                return FallbackParams.E();
        }
    }
}
