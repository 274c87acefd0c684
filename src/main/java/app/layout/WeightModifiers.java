package app.layout;

public final class WeightModifiers implements c1.h2_2 {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    @Override
    public final androidx.compose.ui.r_2 a(androidx.compose.ui.r_2 modifier) {
        return modifier.then(new c1.y2_2());
    }

    @Override
    public final androidx.compose.ui.r_2 b(float weight, androidx.compose.ui.r_2 modifier, boolean fill) {
        // The negated test is true for zero, negatives and NaN alike, since NaN fails every
        // comparison.
        if (!(weight > 0.0)) {
            d1.a_2.a("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        return modifier.then(new c1.m1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }
}
