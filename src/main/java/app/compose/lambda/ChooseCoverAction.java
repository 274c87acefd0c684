/*
 * Runs one of four behaviours when invoked, selected by an integer code fixed at construction.
 * Each behaviour uses the same stored callback and boolean flag.
 */
package app.compose.lambda;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverContentKt;

public final class ChooseCoverAction implements kotlin.jvm.functions.Function0 {
    public final boolean captured;
    public final kotlin.jvm.functions.Function0 polyline;
    public final int simpleTransferIn;

    public ChooseCoverAction(final int simpleTransferIn, final kotlin.jvm.functions.Function0 polyline, final boolean captured) {
        this.simpleTransferIn = simpleTransferIn;
        this.captured = captured;
        this.polyline = polyline;
    }

    @Override
    public final Object invoke() {
        final boolean captured = this.captured;
        final kotlin.jvm.functions.Function0 polyline = this.polyline;
        // Code 0 calls the callback directly, and only when the flag is true, then returns Unit.
        // Codes 1 and 2 pass both stored values to ChooseCoverContentKt and return its result.
        // Every other value, including negative codes, falls to the default branch.
        switch (simpleTransferIn) {
            case 0: {
                if (captured) {
                    polyline.invoke();
                }
                return Unit.a;
            }
            case 1: {
                return ChooseCoverContentKt.rw(polyline, captured);
            }
            case 2: {
                final Object o3 = ChooseCoverContentKt.rwP2area(polyline, captured);
                return o3;
            }
            default: {
                return ChooseCoverContentKt.safePollWithCriticalSection(polyline, captured);
            }
        }
    }
}
