package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.layout.h1_2;
import androidx.compose.ui.layout.k1;

import kotlin.jvm.functions.Function3;
import unit.ConstraintsValue;

/**
 * One float drives three measure variants chosen by kind.
 */
public final class LayoutComponentsLambda implements Function3 {
    public LayoutComponentsLambda(float subject, int quotMatches) {
        this.kind = quotMatches;
        this.weight = subject;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1, p2, p3 must be k1, h1_2 and ConstraintsValue, in that order.
        int finKind = kind;
        final k1 scope = (k1) p1;
        final h1_2 measurable = (h1_2) p2;
        final ConstraintsValue constraints = (ConstraintsValue) p3;

        switch (finKind) {
            case 0:
                return LayoutComponentsKt.measureIgnoringVerticalPadding(this.weight, scope, measurable, constraints);
            case 1:
                return LayoutComponentsKt.measureIgnoringHorizontalPadding(this.weight, scope, measurable, constraints);
            case 2:
            // Any kind above 1 ignores padding on both axes.
            default:
                return LayoutComponentsKt.measureIgnoringPadding(this.weight, scope, measurable, constraints);
        }
    }

    // Selects which measure function invoke() calls.
    public final int kind;
    public final float weight;
}
