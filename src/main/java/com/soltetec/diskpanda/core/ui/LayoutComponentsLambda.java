/*
 * Wraps one of three measure functions as a three-argument measure callback. The kind passed in at
 * construction picks which one, and every variant gets the stored weight plus the scope,
 * measurable and constraints that invoke() casts from its arguments.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;

public final class LayoutComponentsLambda implements Function3 {
    /**
     * Unlike the fixed-kind constructors elsewhere, kind comes straight from the caller; values
     * outside 0 and 1 measure with measureIgnoringPadding.
     */
    public LayoutComponentsLambda(float subject, int quotMatches) {
        this.kind = quotMatches;
        this.weight = subject;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1, p2, p3 must be k1, Measurable and Constraints, in that order.
        int finKind = kind;
        // The casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever kind is.
        final MeasureScope scope = (MeasureScope) p1;
        final Measurable measurable = (Measurable) p2;
        final Constraints constraints = (Constraints) p3;

        switch (finKind) {
            case 0:
                return LayoutComponentsKt.measureIgnoringVerticalPadding(this.weight, scope, measurable, constraints);
            case 1:
                return LayoutComponentsKt.measureIgnoringHorizontalPadding(this.weight, scope, measurable, constraints);
            case 2:
            default:
                return LayoutComponentsKt.measureIgnoringPadding(this.weight, scope, measurable, constraints);
        }
    }

    // Selects which measure function invoke() calls.
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever measure function runs.
     */
    public final float weight;
}
