/*
 * Stateless singleton whose a and b append one node each to the given modifier chain.
 */
package app.layout;

public final class WeightModifiers implements androidx.compose.foundation.layout.RowScope {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    @Override
    public final androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        return modifier.then(new c1.y2_2());
    }

    @Override
    public final androidx.compose.ui.Modifier b(float weight, androidx.compose.ui.Modifier modifier, boolean fill) {
        // The negated comparison also catches NaN, which fails every comparison; positive infinity
        // passes and is capped to Float.MAX_VALUE below.
        if (!(weight > 0.0)) {
            d1.a_2.a("invalid weight; must be greater than zero");
        }
        return modifier.then(new c1.m1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }
}
